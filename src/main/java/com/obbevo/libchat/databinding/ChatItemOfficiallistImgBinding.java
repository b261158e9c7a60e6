/*
 * Binds the chat_item_officiallist_img row, a LinearLayout root holding a round icon, a preview
 * image, an inner ConstraintLayout and six TextViews (name, title, content, check-detail, arrow,
 * time). inflate inflates the layout and forwards to bind; bind looks up each child by id in a
 * fixed order and throws on the first missing one, and only then runs the private constructor.
 * Unlike the other bindings here, no field aliases the root: getRoot() is the only way to reach
 * the LinearLayout.
 */
package com.obbevo.libchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obbevo.libchat.R;
import com.obbevo.libuikit.widget.CircleImageView;

public final class ChatItemOfficiallistImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A CircleImageView, so the view under iv_official_icon must be that type, or the assignment in
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final CircleImageView ivOfficialIcon;

  @NonNull
  public final ImageView ivOfficialMsgpreview;

  /**
   * A child looked up by id, not the root; it is distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayoutOfficial;

  @NonNull
  public final TextView tvOfficialArrow;

  @NonNull
  public final TextView tvOfficialCheckdetail;

  @NonNull
  public final TextView tvOfficialMsgcontent;

  @NonNull
  public final TextView tvOfficialMsgtitle;

  @NonNull
  public final TextView tvOfficialName;

  @NonNull
  public final TextView tvTime;

  private ChatItemOfficiallistImgBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivOfficialIcon, @NonNull ImageView ivOfficialMsgpreview,
      @NonNull ConstraintLayout rootLayoutOfficial, @NonNull TextView tvOfficialArrow,
      @NonNull TextView tvOfficialCheckdetail, @NonNull TextView tvOfficialMsgcontent,
      @NonNull TextView tvOfficialMsgtitle, @NonNull TextView tvOfficialName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivOfficialIcon = ivOfficialIcon;
    this.ivOfficialMsgpreview = ivOfficialMsgpreview;
    this.rootLayoutOfficial = rootLayoutOfficial;
    this.tvOfficialArrow = tvOfficialArrow;
    this.tvOfficialCheckdetail = tvOfficialCheckdetail;
    this.tvOfficialMsgcontent = tvOfficialMsgcontent;
    this.tvOfficialMsgtitle = tvOfficialMsgtitle;
    this.tvOfficialName = tvOfficialName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemOfficiallistImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, leaving the returned root detached and its layout_* attributes
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemOfficiallistImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only shapes the root's layout params; addView does the attaching, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.chat_item_officiallist_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemOfficiallistImgBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so the error names the first absent view. For example,
    // if both images and root_layout_official exist but tv_official_arrow does not, control leaves
    // the block there, the last five text lookups are skipped, and the message names
    // tv_official_arrow.
    missingId: {
      id = R.id.iv_official_icon;
      CircleImageView ivOfficialIcon = rootView.findViewById(id);
      if (ivOfficialIcon == null) {
        break missingId;
      }

      id = R.id.iv_official_msgpreview;
      ImageView ivOfficialMsgpreview = rootView.findViewById(id);
      if (ivOfficialMsgpreview == null) {
        break missingId;
      }

      id = R.id.root_layout_official;
      ConstraintLayout rootLayoutOfficial = rootView.findViewById(id);
      if (rootLayoutOfficial == null) {
        break missingId;
      }

      id = R.id.tv_official_arrow;
      TextView tvOfficialArrow = rootView.findViewById(id);
      if (tvOfficialArrow == null) {
        break missingId;
      }

      id = R.id.tv_official_checkdetail;
      TextView tvOfficialCheckdetail = rootView.findViewById(id);
      if (tvOfficialCheckdetail == null) {
        break missingId;
      }

      id = R.id.tv_official_msgcontent;
      TextView tvOfficialMsgcontent = rootView.findViewById(id);
      if (tvOfficialMsgcontent == null) {
        break missingId;
      }

      id = R.id.tv_official_msgtitle;
      TextView tvOfficialMsgtitle = rootView.findViewById(id);
      if (tvOfficialMsgtitle == null) {
        break missingId;
      }

      id = R.id.tv_official_name;
      TextView tvOfficialName = rootView.findViewById(id);
      if (tvOfficialName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all nine children are found, so a wrong root
      // type surfaces as ClassCastException only for an otherwise complete layout.
      return new ChatItemOfficiallistImgBinding((LinearLayout) rootView, ivOfficialIcon,
          ivOfficialMsgpreview, rootLayoutOfficial, tvOfficialArrow, tvOfficialCheckdetail,
          tvOfficialMsgcontent, tvOfficialMsgtitle, tvOfficialName, tvTime);
    }
    // Only a break reaches this point. getResourceName turns the id left by the failed lookup into
    // its resource name, which is carried in a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
