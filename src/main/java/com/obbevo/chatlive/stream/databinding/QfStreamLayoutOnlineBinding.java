/*
 * Binds the qf_stream_layout_online layout and holds its count TextView and its RecyclerView once
 * both are found. The inflate overloads create the view tree and hand its root to bind. bind
 * resolves onlineNumTxt, then onlineRecyclerView, and throws NullPointerException naming the first
 * id it cannot find.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.stream.R;

/** A view binding over {@link R.layout#qf_stream_layout_online}. */
@SuppressWarnings("WeakerAccess")
public final class QfStreamLayoutOnlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Resolved from R.id.onlineNumTxt, whose name differs from the field's, so search by the id when
   * editing the layout.
   */
  @NonNull
  public final TextView onlineNumText;

  @NonNull
  public final RecyclerView onlineRecyclerView;

  private QfStreamLayoutOnlineBinding(@NonNull LinearLayout rootView,
      @NonNull TextView onlineNumTxt, @NonNull RecyclerView onlineRecyclerView) {
    this.root = rootView;
    this.onlineNumText = onlineNumTxt;
    this.onlineRecyclerView = onlineRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static QfStreamLayoutOnlineBinding bind(@NonNull View rootView) {
    int id;
    // If onlineNumTxt is present but onlineRecyclerView is not, id still holds
    // R.id.onlineRecyclerView at the break, so that name appears in the message.
    missingId: {
      id = R.id.onlineNumTxt;
      TextView onlineNumTxt = rootView.findViewById(id);
      if (onlineNumTxt == null) {
        break missingId;
      }

      id = R.id.onlineRecyclerView;
      RecyclerView onlineRecyclerView = rootView.findViewById(id);
      if (onlineRecyclerView == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new QfStreamLayoutOnlineBinding((LinearLayout) rootView, onlineNumTxt,
          onlineRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static QfStreamLayoutOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root receives no layout params
    // from a container until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfStreamLayoutOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only shapes the layout params; with attachToParent true, parent must be
    // non-null because addView follows.
    View root = inflater.inflate(R.layout.qf_stream_layout_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
