/*
 * Binds the link-mic invite list layout, which has the same shape as the apply list: a
 * LinearLayout root with a RecyclerView and a SmartRefreshLayout found by the same two ids.
 * Inflating and binding work the same way as there, and bind fails fast on the first child it is
 * missing.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.stream.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class QfStreamFragmentSytaToInviteListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView sytaToRecyclerView;

  @NonNull
  public final SmartRefreshLayout sytaToSmartRefreshLayout;

  private QfStreamFragmentSytaToInviteListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView sytaToRecyclerView,
      @NonNull SmartRefreshLayout sytaToSmartRefreshLayout) {
    this.rootView = rootView;
    this.sytaToRecyclerView = sytaToRecyclerView;
    this.sytaToSmartRefreshLayout = sytaToSmartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QfStreamFragmentSytaToInviteListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, which suits callers that will add the root to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfStreamFragmentSytaToInviteListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. Attaching is done separately through addView, so a null
    // parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.qf_stream_fragment_link_mic_invite_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfStreamFragmentSytaToInviteListBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order and stop at the first null. Because id is updated before
    // each search, the message from getResourceName always names the view that was actually
    // missing, not an earlier one that was found.
    missingId: {
      id = R.id.sytaToRecyclerView;
      RecyclerView sytaToRecyclerView = rootView.findViewById(id);
      if (sytaToRecyclerView == null) {
        break missingId;
      }

      id = R.id.sytaToSmartRefreshLayout;
      SmartRefreshLayout sytaToSmartRefreshLayout = rootView.findViewById(id);
      if (sytaToSmartRefreshLayout == null) {
        break missingId;
      }

      // Only reached when both children were found, so every field of the binding is non-null. A
      // root that is not a LinearLayout fails here with ClassCastException.
      return new QfStreamFragmentSytaToInviteListBinding((LinearLayout) rootView,
          sytaToRecyclerView, sytaToSmartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
