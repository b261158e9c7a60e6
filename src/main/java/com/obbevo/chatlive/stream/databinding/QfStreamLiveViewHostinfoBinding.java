/*
 * Binds the host info view. inflate attaches the layout to a required parent, then bind fetches
 * the fans club and follow images, the name row, the avatar and the username text. The parent is
 * kept as the root. Lookups run in a fixed order, and the first missing id stops the build with a
 * NullPointerException naming that id.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.stream.R;
import com.obbevo.lorrerix.widget.CustomAvatarView;

import java.util.Objects;

public final class QfStreamLiveViewHostinfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Field names differ from their ids. For example, fansClubImage comes from
   * R.id.hostInfoFansClubImg and avatarView from R.id.iv_room_master_headimg.
   */
  @NonNull
  public final ImageView fansClubImage;

  @NonNull
  public final ImageView followImage;

  @NonNull
  public final LinearLayout infoNameLayout;

  @NonNull
  public final CustomAvatarView avatarView;

  @NonNull
  public final TextView usernameText;

  private QfStreamLiveViewHostinfoBinding(@NonNull View rootView,
      @NonNull ImageView fansClubImage, @NonNull ImageView followImage,
      @NonNull LinearLayout infoNameLayout, @NonNull CustomAvatarView avatarView,
      @NonNull TextView usernameText) {
    this.rootView = rootView;
    this.fansClubImage = fansClubImage;
    this.followImage = followImage;
    this.infoNameLayout = infoNameLayout;
    this.avatarView = avatarView;
    this.usernameText = usernameText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static QfStreamLiveViewHostinfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent, because the views are always attached to it and it serves as the
    // binding's root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.qf_stream_live_view_hostinfo, parent);
    return bind(parent);
  }

  @NonNull
  public static QfStreamLiveViewHostinfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Order matters for errors. If both images are missing, the message names
      // hostInfoFansClubImg, not hostInfoFollowImg.
      id = R.id.hostInfoFansClubImg;
      ImageView fansClubImage = rootView.findViewById(id);
      if (fansClubImage == null) {
        break missingId;
      }

      id = R.id.hostInfoFollowImg;
      ImageView followImage = rootView.findViewById(id);
      if (followImage == null) {
        break missingId;
      }

      id = R.id.hostInfoInfoNameLayout;
      LinearLayout infoNameLayout = rootView.findViewById(id);
      if (infoNameLayout == null) {
        break missingId;
      }

      id = R.id.iv_room_master_headimg;
      // A view found under this id that is not a CustomAvatarView fails at this assignment with a
      // ClassCastException instead.
      CustomAvatarView avatarView = rootView.findViewById(id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.tv_master_room_username;
      TextView usernameText = rootView.findViewById(id);
      if (usernameText == null) {
        break missingId;
      }

      return new QfStreamLiveViewHostinfoBinding(rootView, fansClubImage, followImage,
          infoNameLayout, avatarView, usernameText);
    }
    // Turns the failed id into its full resource name. For example, the name ends in
    // id/tv_master_room_username when the username text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
