/*
 * Binds the rc_image_message_item layout: a RelativeLayout root with a background view, the image,
 * a ProgressBar, and a LinearLayout holding a progress TextView. bind looks up five children by
 * id, takes the root itself as rlContent, and builds the binding. inflate just inflates the
 * layout, optionally attaches it, and calls bind. A missing child gives a NullPointerException
 * naming its id.
 */
package com.obbevo.libchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.libchat.R;

public final class RcImageMessageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Kept as a plain View, so any view class can carry the main_bg id without a cast failing in
   * bind.
   */
  @NonNull
  public final View mainBg;

  @NonNull
  public final ImageView rcImage;

  @NonNull
  public final ProgressBar rcProgress;

  /**
   * Always the same object that getRoot returns, since bind passes the root for both.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final LinearLayout rlProgress;

  @NonNull
  public final TextView tvProgress;

  private RcImageMessageItemBinding(@NonNull RelativeLayout rootView, @NonNull View mainBg,
      @NonNull ImageView rcImage, @NonNull ProgressBar rcProgress,
      @NonNull RelativeLayout rlContent, @NonNull LinearLayout rlProgress,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.mainBg = mainBg;
    this.rcImage = rcImage;
    this.rcProgress = rcProgress;
    this.rlContent = rlContent;
    this.rlProgress = rlProgress;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcImageMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcImageMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rc_image_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcImageMessageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // mainBg is fetched without a cast, so this null check is the only way this lookup can fail.
      id = R.id.main_bg;
      View mainBg = rootView.findViewById(id);
      if (mainBg == null) {
        break missingId;
      }

      id = R.id.rc_image;
      ImageView rcImage = (ImageView) rootView.findViewById(id);
      if (rcImage == null) {
        break missingId;
      }

      id = R.id.rc_progress;
      ProgressBar rcProgress = (ProgressBar) rootView.findViewById(id);
      if (rcProgress == null) {
        break missingId;
      }

      // The root layout itself is the content container.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      // Because rlContent needs no lookup, id goes straight from rc_progress to rl_progress, and a
      // missing progress container is reported under rl_progress.
      id = R.id.rl_progress;
      LinearLayout rlProgress = (LinearLayout) rootView.findViewById(id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = (TextView) rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is passed twice: once as the binding's
      // root and once as rlContent.
      return new RcImageMessageItemBinding((RelativeLayout) rootView, mainBg, rcImage, rcProgress,
          rlContent, rlProgress, tvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
