/*
 * Binds the item_mine_bottom_default layout, whose root is a RelativeLayout holding two text
 * views, two image views and a plain View. inflate creates the tree and passes it to bind. bind
 * casts the root, then checks each child by id in order and throws on the first one that is
 * missing. The bound views stay reachable through the public final fields.
 */
package com.obbevo.chatlive.libcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.libcenter.R;

public final class ItemMineBottomDefaultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the cast root in for both.
   */
  @NonNull
  public final RelativeLayout bgLayout;

  @NonNull
  public final TextView shareBgTv;

  @NonNull
  public final ImageView shareGuideIv;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final TextView tvView;

  @NonNull
  public final View plainView;

  private ItemMineBottomDefaultBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bgLayout, @NonNull TextView shareBgTv,
      @NonNull ImageView shareGuideIv, @NonNull ImageView imageIv, @NonNull TextView tvView,
      @NonNull View plainView) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.shareBgTv = shareBgTv;
    this.shareGuideIv = shareGuideIv;
    this.imageIv = imageIv;
    this.tvView = tvView;
    this.plainView = plainView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineBottomDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineBottomDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached; with attachToParent true it is added to parent
    // afterwards, so parent must not be null then.
    View root = inflater.inflate(R.layout.item_mine_bottom_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineBottomDefaultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any id is assigned, so a root that is not a RelativeLayout throws
      // ClassCastException rather than the missing-view exception.
      RelativeLayout bgLayout = (RelativeLayout) rootView;

      // From here on, id is set before every lookup so that a break reports exactly which view was
      // absent.
      id = R.id.h5_share_bg;
      TextView shareBgTv = rootView.findViewById(id);
      if (shareBgTv == null) {
        break missingId;
      }

      id = R.id.h5_share_guide;
      ImageView shareGuideIv = rootView.findViewById(id);
      if (shareGuideIv == null) {
        break missingId;
      }

      id = R.id.im;
      ImageView imageIv = rootView.findViewById(id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tvView = rootView.findViewById(id);
      if (tvView == null) {
        break missingId;
      }

      // The view is looked up as a plain View, so any widget type carrying this id satisfies the
      // check.
      id = R.id.view;
      View plainView = rootView.findViewById(id);
      if (plainView == null) {
        break missingId;
      }

      // rootView is cast a second time and passed as the root, alongside bgLayout, which is the
      // same reference.
      return new ItemMineBottomDefaultBinding((RelativeLayout) rootView, bgLayout, shareBgTv,
          shareGuideIv, imageIv, tvView, plainView);
    }
    // Only reached through a break, when id holds the first id that findViewById returned null
    // for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
