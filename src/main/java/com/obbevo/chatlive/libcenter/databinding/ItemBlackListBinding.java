/*
 * Holds typed references to the views of the item_black_list layout, whose root is a
 * ConstraintLayout. The two inflate methods build the view tree and pass it to bind, and bind is
 * the only place instances are created. bind looks up each child by its id in a fixed order and
 * fails fast on the first id it can't find. After that, callers reach the views through the public
 * final fields and getRoot without any further lookups.
 */
package com.obbevo.chatlive.libcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.libcenter.R;
import com.obbevo.libuikit.widget.CircleImageView;
import com.obbevo.lorrerix.widget.level.LeveUserCell;

public final class ItemBlackListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LeveUserCell cellLevel;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final CircleImageView portraitIv;

  @NonNull
  public final TextView removeBlackTv;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so every instance comes from bind, which has already checked that each view is
   * non-null.
   */
  private ItemBlackListBinding(@NonNull ConstraintLayout rootView, @NonNull LeveUserCell cellLevel,
      @NonNull TextView contentTv, @NonNull CircleImageView portraitIv,
      @NonNull TextView removeBlackTv, @NonNull ImageView sex, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cellLevel = cellLevel;
    this.contentTv = contentTv;
    this.portraitIv = portraitIv;
    this.removeBlackTv = removeBlackTv;
    this.sex = sex;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so no layout params are taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach false, and attaching is done by hand below so that
    // the root can still be passed to bind. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlackListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before the null check, so a break leaves id naming the first
    // missing view. For example, if contentTv is absent, id is R.id.contentTv and the exception
    // names that resource.
    missingId: {
      id = R.id.cell_level;
      LeveUserCell cellLevel = rootView.findViewById(id);
      if (cellLevel == null) {
        break missingId;
      }

      id = R.id.contentTv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.portraitIv;
      CircleImageView portraitIv = rootView.findViewById(id);
      if (portraitIv == null) {
        break missingId;
      }

      id = R.id.removeBlackTv;
      TextView removeBlackTv = rootView.findViewById(id);
      if (removeBlackTv == null) {
        break missingId;
      }

      id = R.id.sex;
      ImageView sex = rootView.findViewById(id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemBlackListBinding((ConstraintLayout) rootView, cellLevel, contentTv,
          portraitIv, removeBlackTv, sex, titleTv);
    }
    // The lookup is reached only through a break, so id has always been assigned by this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
