/*
 * Holds typed references to the four RoundedImageView slots of the layout_group_avatar layout,
 * which sit under a LinearLayout root. Both inflate overloads end in bind, which resolves the four
 * images in order and stores them in final fields numbered 1 to 4.
 */
package com.obbevo.chatlive.libcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.libcenter.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutGroupAvatarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView avatar1;

  @NonNull
  public final RoundedImageView avatar2;

  @NonNull
  public final RoundedImageView avatar3;

  @NonNull
  public final RoundedImageView avatar4;

  private LayoutGroupAvatarBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView avatar1, @NonNull RoundedImageView avatar2,
      @NonNull RoundedImageView avatar3, @NonNull RoundedImageView avatar4) {
    this.rootView = rootView;
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.avatar3 = avatar3;
    this.avatar4 = avatar4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroupAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGroupAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_group_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGroupAvatarBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Ids are checked from groupAvatar1 to groupAvatar4, and each step updates id first. If
      // slots 3 and 4 are both absent, only groupAvatar3 is reported.
      id = R.id.groupAvatar1;
      // Each result is cast to RoundedImageView. A view with this id but another type throws
      // ClassCastException rather than the missing-view error.
      RoundedImageView avatar1 = rootView.findViewById(id);
      if (avatar1 == null) {
        break missingId;
      }

      id = R.id.groupAvatar2;
      RoundedImageView avatar2 = rootView.findViewById(id);
      if (avatar2 == null) {
        break missingId;
      }

      id = R.id.groupAvatar3;
      RoundedImageView avatar3 = rootView.findViewById(id);
      if (avatar3 == null) {
        break missingId;
      }

      id = R.id.groupAvatar4;
      RoundedImageView avatar4 = rootView.findViewById(id);
      if (avatar4 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four images are found, so a wrong root
      // type fails only when every image exists.
      return new LayoutGroupAvatarBinding((LinearLayout) rootView, avatar1, avatar2, avatar3,
          avatar4);
    }
    // id names the first missing image, and getResourceName turns it into readable text for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
