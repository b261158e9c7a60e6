/*
 * Binds the qf_stream_layout_kicked_out_voice_room layout, which is inflated directly into a
 * required parent; that parent then serves as root and must contain an ImageView under iv_close.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.stream.R;

import java.util.Objects;

public final class QfStreamLayoutKickedOutVoiceRoomBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivClose;

  private QfStreamLayoutKickedOutVoiceRoomBinding(@NonNull View rootView,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static QfStreamLayoutKickedOutVoiceRoomBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws NullPointerException with message "parent" before inflating, since the root comes
    // from the parent.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.qf_stream_layout_kicked_out_voice_room, parent);
    // Searches the parent, which now holds the inflated views, so getRoot returns that parent
    // rather than a view of this layout.
    return QfStreamLayoutKickedOutVoiceRoomBinding.bind(parent);
  }

  @NonNull
  public static QfStreamLayoutKickedOutVoiceRoomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required view if it is missing.
    int id;
    missingId: {
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        id = R.id.iv_close;
        break missingId;
      }

      return new QfStreamLayoutKickedOutVoiceRoomBinding(rootView, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
