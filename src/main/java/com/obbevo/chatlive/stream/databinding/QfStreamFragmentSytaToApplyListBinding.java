/*
 * Binds the link-mic apply list layout, a LinearLayout root holding a RecyclerView and a
 * SmartRefreshLayout, so callers get typed references instead of doing their own lookups. Both
 * inflate overloads end in bind, which either builds the binding or throws, naming the first
 * required child it could not find.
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

public final class QfStreamFragmentSytaToApplyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView sytaToRecyclerView;

  @NonNull
  public final SmartRefreshLayout sytaToSmartRefreshLayout;

  private QfStreamFragmentSytaToApplyListBinding(@NonNull LinearLayout rootView,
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
  public static QfStreamFragmentSytaToApplyListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfStreamFragmentSytaToApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so that the addView below attaches only when asked. When
    // attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.qf_stream_fragment_link_mic_apply_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfStreamFragmentSytaToApplyListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the view being
    // searched for. For example, if the RecyclerView is found but the refresh layout is not, id
    // stays R.id.sytaToSmartRefreshLayout and the message names that entry.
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

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new QfStreamFragmentSytaToApplyListBinding((LinearLayout) rootView,
          sytaToRecyclerView, sytaToSmartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
