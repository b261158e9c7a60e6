/*
 * Holds direct references to the views of the official list item layout that has no image, so
 * callers can set the icon, name, title, content, detail and arrow views without looking them up
 * again. Both inflate overloads build the view tree and pass its root to bind. bind finds each
 * required child by id and either returns a complete binding or throws, naming the first id it
 * could not find. The root also serves as rootLayoutOfficial, so no separate container is looked
 * up.
 */
package com.obbevo.libchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obbevo.libchat.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ChatItemOfficiallistNoimgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivOfficialIcon;

  /**
   * This is the same object as rootView, because bind assigns the cast root to both fields.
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

  private ChatItemOfficiallistNoimgBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivOfficialIcon, @NonNull ConstraintLayout rootLayoutOfficial,
      @NonNull TextView tvOfficialArrow, @NonNull TextView tvOfficialCheckdetail,
      @NonNull TextView tvOfficialMsgcontent, @NonNull TextView tvOfficialMsgtitle,
      @NonNull TextView tvOfficialName) {
    this.rootView = rootView;
    this.ivOfficialIcon = ivOfficialIcon;
    this.rootLayoutOfficial = rootLayoutOfficial;
    this.tvOfficialArrow = tvOfficialArrow;
    this.tvOfficialCheckdetail = tvOfficialCheckdetail;
    this.tvOfficialMsgcontent = tvOfficialMsgcontent;
    this.tvOfficialMsgtitle = tvOfficialMsgtitle;
    this.tvOfficialName = tvOfficialName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemOfficiallistNoimgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemOfficiallistNoimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, but the parent still supplies
    // layout params; the root is attached below only when asked, so it is never added twice.
    View root = inflater.inflate(R.layout.chat_item_officiallist_noimg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemOfficiallistNoimgBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the missing view,
    // so only a complete set of views reaches the return.
    missingId: {
      id = R.id.iv_official_icon;
      RoundedImageView ivOfficialIcon = rootView.findViewById(id);
      if (ivOfficialIcon == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout fails here with
      // ClassCastException rather than the missing-view message.
      ConstraintLayout rootLayoutOfficial = (ConstraintLayout) rootView;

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

      return new ChatItemOfficiallistNoimgBinding((ConstraintLayout) rootView, ivOfficialIcon,
          rootLayoutOfficial, tvOfficialArrow, tvOfficialCheckdetail, tvOfficialMsgcontent,
          tvOfficialMsgtitle, tvOfficialName);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
