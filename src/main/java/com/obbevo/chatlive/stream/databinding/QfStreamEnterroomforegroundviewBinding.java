/*
 * Binds the single avatar ImageView of the qf_stream_enterroomforegroundview layout, which is
 * inflated straight into a parent the caller supplies. inflate attaches the views and then binds
 * against that parent, so getRoot returns the parent rather than a separate root.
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

public final class QfStreamEnterroomforegroundviewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView avatarImage;

  private QfStreamEnterroomforegroundviewBinding(@NonNull View rootView,
      @NonNull ImageView ivForegroundAvatar) {
    this.rootView = rootView;
    this.avatarImage = ivForegroundAvatar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Objects.requireNonNull fails at once with the message "parent". The two-argument inflate
   * attaches the inflated views to parent immediately, which is why bind searches parent itself.
   */
  @NonNull
  public static QfStreamEnterroomforegroundviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.qf_stream_enterroomforegroundview, parent);
    return bind(parent);
  }

  @NonNull
  public static QfStreamEnterroomforegroundviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Only one lookup can fail here, so a thrown message always names iv_foreground_avatar.
    missingId: {
      id = R.id.iv_foreground_avatar;
      ImageView ivForegroundAvatar = rootView.findViewById(id);
      if (ivForegroundAvatar == null) {
        break missingId;
      }

      return new QfStreamEnterroomforegroundviewBinding(rootView, ivForegroundAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
