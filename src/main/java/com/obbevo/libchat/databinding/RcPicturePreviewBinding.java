/*
 * Binds a ConstraintLayout screen that combines a ViewPager2 of pages with a top bar and a bottom
 * select bar, exposing eight children as typed fields. inflate builds the screen and passes the
 * root to bind, which resolves the children by id one after another and stops at the first absent
 * one, throwing with its resource name. A returned binding thus holds every child, and the root is
 * cast to ConstraintLayout, so the layout's top element must be of that type.
 */
package com.obbevo.libchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.obbevo.libchat.R;

public final class RcPicturePreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnCheck is a plain View while check is a separate TextView, so the two ids name different
   * views and both must exist for bind to succeed.
   */
  @NonNull
  public final View btnCheck;

  @NonNull
  public final CheckBox cbOriginal;

  @NonNull
  public final TextView check;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ImageView pictureLeftBack;

  /**
   * The binding sets no adapter on previewPager; that and any page callbacks are the caller's job.
   */
  @NonNull
  public final ViewPager2 previewPager;

  @NonNull
  public final FrameLayout selectBarLayout;

  @NonNull
  public final TextView tvOk;

  private RcPicturePreviewBinding(@NonNull ConstraintLayout rootView, @NonNull View btnCheck,
      @NonNull CheckBox cbOriginal, @NonNull TextView check, @NonNull FrameLayout flTop,
      @NonNull ImageView pictureLeftBack, @NonNull ViewPager2 previewPager,
      @NonNull FrameLayout selectBarLayout, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.cbOriginal = cbOriginal;
    this.check = check;
    this.flTop = flTop;
    this.pictureLeftBack = pictureLeftBack;
    this.previewPager = previewPager;
    this.selectBarLayout = selectBarLayout;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcPicturePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcPicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the ConstraintLayout root as the returned view, which bind casts; the parent
    // still supplies its layout params, and addView attaches only when asked.
    View root = inflater.inflate(R.layout.rc_picture_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcPicturePreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Eight lookups run in this order; e.g. if both cb_original and tv_ok are absent the checks
      // break at cb_original, so only that id appears in the message.
      id = R.id.btnCheck;
      View btnCheck = rootView.findViewById(id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.cb_original;
      CheckBox cbOriginal = rootView.findViewById(id);
      if (cbOriginal == null) {
        break missingId;
      }

      id = R.id.check;
      TextView check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout flTop = rootView.findViewById(id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.picture_left_back;
      ImageView pictureLeftBack = rootView.findViewById(id);
      if (pictureLeftBack == null) {
        break missingId;
      }

      id = R.id.preview_pager;
      ViewPager2 previewPager = rootView.findViewById(id);
      if (previewPager == null) {
        break missingId;
      }

      id = R.id.select_bar_layout;
      FrameLayout selectBarLayout = rootView.findViewById(id);
      if (selectBarLayout == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      return new RcPicturePreviewBinding((ConstraintLayout) rootView, btnCheck, cbOriginal, check,
          flTop, pictureLeftBack, previewPager, selectBarLayout, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
