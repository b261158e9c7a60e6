/*
 * Binds the rc_fr_image layout: a FrameLayout holding a count-down TextView, a failure ImageView,
 * a SubsamplingScaleImageView for the photo, a ProgressBar and a text view. inflate and bind form
 * one path: the layout is inflated, optionally added to a parent, then each child is looked up and
 * cast before the binding is built. Any absent child stops construction and raises a
 * NullPointerException naming it.
 */
package com.obbevo.libchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.libchat.R;
import com.obbevo.libchat.picture.widget.longimage.SubsamplingScaleImageView;

public final class RcFrImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView rcCountDown;

  @NonNull
  public final ImageView rcFailImage;

  /**
   * Typed as SubsamplingScaleImageView rather than ImageView, so callers can use that class's own
   * API without casting. The layout must declare this class or a subclass under rc_photoView.
   */
  @NonNull
  public final SubsamplingScaleImageView rcPhotoView;

  @NonNull
  public final ProgressBar rcProgress;

  @NonNull
  public final TextView rcTxt;

  private RcFrImageBinding(@NonNull FrameLayout rootView, @NonNull TextView rcCountDown,
      @NonNull ImageView rcFailImage, @NonNull SubsamplingScaleImageView rcPhotoView,
      @NonNull ProgressBar rcProgress, @NonNull TextView rcTxt) {
    this.rootView = rootView;
    this.rcCountDown = rcCountDown;
    this.rcFailImage = rcFailImage;
    this.rcPhotoView = rcPhotoView;
    this.rcProgress = rcProgress;
    this.rcTxt = rcTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcFrImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcFrImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rc_fr_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcFrImageBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run in the order the fields are declared; the first null leaves the block
    // with id still set to that view's id.
    missingId: {
      id = R.id.rc_count_down;
      TextView rcCountDown = (TextView) rootView.findViewById(id);
      if (rcCountDown == null) {
        break missingId;
      }

      id = R.id.rc_fail_image;
      ImageView rcFailImage = (ImageView) rootView.findViewById(id);
      if (rcFailImage == null) {
        break missingId;
      }

      id = R.id.rc_photoView;
      SubsamplingScaleImageView rcPhotoView = (SubsamplingScaleImageView) rootView.findViewById(id);
      if (rcPhotoView == null) {
        break missingId;
      }

      id = R.id.rc_progress;
      ProgressBar rcProgress = (ProgressBar) rootView.findViewById(id);
      if (rcProgress == null) {
        break missingId;
      }

      id = R.id.rc_txt;
      TextView rcTxt = (TextView) rootView.findViewById(id);
      if (rcTxt == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded, so every constructor argument is non-null,
      // as the annotations require.
      return new RcFrImageBinding((FrameLayout) rootView, rcCountDown, rcFailImage, rcPhotoView,
          rcProgress, rcTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
