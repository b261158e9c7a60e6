/*
 * Wraps the single RelativeLayout with ID rl_broadcast_content found inside a caller-supplied
 * container. inflate adds the qf_stream_layout_broadcast_gift views directly into that parent and
 * binds the parent itself, so getRoot returns the caller's container. bind fails with an exception
 * naming the ID if that view is absent.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.stream.R;

import java.util.Objects;

public final class QfStreamLayoutBroadcastGiftBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout broadcastContent;

  private QfStreamLayoutBroadcastGiftBinding(@NonNull View rootView,
      @NonNull RelativeLayout rlBroadcastContent) {
    this.rootView = rootView;
    this.broadcastContent = rlBroadcastContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static QfStreamLayoutBroadcastGiftBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflation, because the parent both receives the views and
    // becomes the root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.qf_stream_layout_broadcast_gift, parent);
    return bind(parent);
  }

  @NonNull
  public static QfStreamLayoutBroadcastGiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rl_broadcast_content;
      RelativeLayout broadcastContent = rootView.findViewById(id);
      if (broadcastContent == null) {
        break missingId;
      }

      return new QfStreamLayoutBroadcastGiftBinding(rootView, broadcastContent);
    }
    // Reached only when the lookup broke out of the block, with id still holding
    // R.id.rl_broadcast_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
