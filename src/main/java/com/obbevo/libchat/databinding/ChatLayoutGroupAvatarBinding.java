/*
 * Binds a LinearLayout holding four RoundedImageView slots, groupAvatar1 to groupAvatar4, used
 * together as a group avatar. inflate creates the layout and passes its root to bind, which finds
 * the four images by id in numeric order. Every slot is required, so bind either returns all four
 * or throws, naming the first absent id. The slots are public fields, so callers fill them
 * directly.
 */
package com.obbevo.libchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.libchat.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ChatLayoutGroupAvatarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView groupAvatar1;

  @NonNull
  public final RoundedImageView groupAvatar2;

  @NonNull
  public final RoundedImageView groupAvatar3;

  @NonNull
  public final RoundedImageView groupAvatar4;

  private ChatLayoutGroupAvatarBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView groupAvatar1, @NonNull RoundedImageView groupAvatar2,
      @NonNull RoundedImageView groupAvatar3, @NonNull RoundedImageView groupAvatar4) {
    this.rootView = rootView;
    this.groupAvatar1 = groupAvatar1;
    this.groupAvatar2 = groupAvatar2;
    this.groupAvatar3 = groupAvatar3;
    this.groupAvatar4 = groupAvatar4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLayoutGroupAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLayoutGroupAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; addView below attaches the root once, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_layout_group_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLayoutGroupAvatarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Any failed lookup leaves the block with id set to that slot, skipping the constructor.
    missingId: {
      // Slot 1 is checked first, so a layout missing slots 1 and 3 reports slot 1.
      id = R.id.groupAvatar1;
      RoundedImageView groupAvatar1 = rootView.findViewById(id);
      if (groupAvatar1 == null) {
        break missingId;
      }

      id = R.id.groupAvatar2;
      RoundedImageView groupAvatar2 = rootView.findViewById(id);
      if (groupAvatar2 == null) {
        break missingId;
      }

      id = R.id.groupAvatar3;
      RoundedImageView groupAvatar3 = rootView.findViewById(id);
      if (groupAvatar3 == null) {
        break missingId;
      }

      id = R.id.groupAvatar4;
      RoundedImageView groupAvatar4 = rootView.findViewById(id);
      if (groupAvatar4 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast after all four lookups succeed.
      return new ChatLayoutGroupAvatarBinding((LinearLayout) rootView, groupAvatar1, groupAvatar2,
          groupAvatar3, groupAvatar4);
    }
    // Builds the message from the resource name of the slot that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
