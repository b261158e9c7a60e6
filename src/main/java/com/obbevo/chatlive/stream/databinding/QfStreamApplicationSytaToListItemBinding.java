/*
 * Wraps the inflated link-mic application row so callers get typed references to its delete
 * button, avatar, VIP icon, the three relative layouts and the index, level, name and gender-age
 * texts. Either inflate overload builds the row from its layout and passes the root to bind. bind
 * looks up every child and returns a binding only when all are present; otherwise it throws. The
 * root is a SwipeMenuView, and it is exposed twice: through getRoot() and through swipeLayout.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.stream.R;
import com.obbevo.libuikit.layout.SwipeMenuView;

public final class QfStreamApplicationSytaToListItemBinding implements ViewBinding {
  /**
   * Root of the row as cast in bind; getRoot() returns it, and it is the same object held by
   * swipeLayout.
   */
  @NonNull
  private final SwipeMenuView rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final TextView genderAge;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final RelativeLayout rlAccept;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlNews;

  /**
   * Not a child lookup: bind casts the root view itself into this field, so it always equals
   * getRoot().
   */
  @NonNull
  public final SwipeMenuView swipeLayout;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind, after every child has been found non-null.
   */
  private QfStreamApplicationSytaToListItemBinding(@NonNull SwipeMenuView rootView,
      @NonNull Button btnDelete, @NonNull TextView genderAge, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivVip, @NonNull RelativeLayout rlAccept, @NonNull RelativeLayout rlName,
      @NonNull RelativeLayout rlNews, @NonNull SwipeMenuView swipeLayout, @NonNull TextView tvIndex,
      @NonNull TextView tvLevel, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.genderAge = genderAge;
    this.ivAvatar = ivAvatar;
    this.ivVip = ivVip;
    this.rlAccept = rlAccept;
    this.rlName = rlName;
    this.rlNews = rlNews;
    this.swipeLayout = swipeLayout;
    this.tvIndex = tvIndex;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public SwipeMenuView getRoot() {
    return rootView;
  }

  @NonNull
  public static QfStreamApplicationSytaToListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container and the
    // row stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfStreamApplicationSytaToListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the returned view is the row root and not the
    // parent, which bind needs as its search root.
    View root = inflater.inflate(R.layout.qf_stream_application_link_mic_list_item, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfStreamApplicationSytaToListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id names it in the error.
    int id;
    // Any break leaves this block before the constructor call and reaches the throw below, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.btn_delete;
      Button btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.gender_age;
      TextView genderAge = rootView.findViewById(id);
      if (genderAge == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.rl_accept;
      RelativeLayout rlAccept = rootView.findViewById(id);
      if (rlAccept == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = rootView.findViewById(id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rl_news;
      RelativeLayout rlNews = rootView.findViewById(id);
      if (rlNews == null) {
        break missingId;
      }

      // If the root is not a SwipeMenuView, this cast throws ClassCastException instead of the
      // missing-view error.
      SwipeMenuView swipeLayout = (SwipeMenuView) rootView;

      id = R.id.tv_index;
      TextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new QfStreamApplicationSytaToListItemBinding((SwipeMenuView) rootView, btnDelete,
          genderAge, ivAvatar, ivVip, rlAccept, rlName, rlNews, swipeLayout, tvIndex, tvLevel,
          tvName);
    }
    // getResourceName gives the full "package:id/entry" form, so a failed tv_name lookup ends the
    // message with "id/tv_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
