/*
 * Binds the audience-exit dialog: a RelativeLayout root with a close image, a rounded avatar, two
 * texts and an info sub-layout. inflate builds the tree and bind resolves each child by id. bind
 * returns a binding only when all five lookups succeed. The root itself also fills llHostTools, so
 * getRoot() and llHostTools return the same view.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.stream.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class QfStreamDialogAudienceExitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView liveAudienceCloseImg;

  @NonNull
  public final TextView liveAudienceExitAndFollowTxt;

  @NonNull
  public final RoundedImageView liveAudienceExitAvatar;

  @NonNull
  public final TextView liveAudienceExitTxt;

  @NonNull
  public final RelativeLayout liveAudienceInfoLayout;

  /**
   * Set in bind by casting the root, not by an id lookup, so it is never a distinct child view.
   */
  @NonNull
  public final RelativeLayout llHostTools;

  private QfStreamDialogAudienceExitBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView liveAudienceCloseImg, @NonNull TextView liveAudienceExitAndFollowTxt,
      @NonNull RoundedImageView liveAudienceExitAvatar, @NonNull TextView liveAudienceExitTxt,
      @NonNull RelativeLayout liveAudienceInfoLayout, @NonNull RelativeLayout llHostTools) {
    this.rootView = rootView;
    this.liveAudienceCloseImg = liveAudienceCloseImg;
    this.liveAudienceExitAndFollowTxt = liveAudienceExitAndFollowTxt;
    this.liveAudienceExitAvatar = liveAudienceExitAvatar;
    this.liveAudienceExitTxt = liveAudienceExitTxt;
    this.liveAudienceInfoLayout = liveAudienceInfoLayout;
    this.llHostTools = llHostTools;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QfStreamDialogAudienceExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfStreamDialogAudienceExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so inflate returns the dialog root itself, which bind
    // requires.
    View root = inflater.inflate(R.layout.qf_stream_dialog_audience_exit, parent, false);
    // Passing true requires a non-null parent; with null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfStreamDialogAudienceExitBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id names it in the error.
    int id;
    // Five lookups in declaration order; the first null one ends the block and is the one
    // reported.
    missingId: {
      id = R.id.liveAudienceCloseImg;
      ImageView liveAudienceCloseImg = rootView.findViewById(id);
      if (liveAudienceCloseImg == null) {
        break missingId;
      }

      id = R.id.liveAudienceExitAndFollowTxt;
      TextView liveAudienceExitAndFollowTxt = rootView.findViewById(id);
      if (liveAudienceExitAndFollowTxt == null) {
        break missingId;
      }

      // Typed as RoundedImageView; if the view with this id is another type, the assignment fails
      // with ClassCastException rather than a null result.
      id = R.id.liveAudienceExitAvatar;
      RoundedImageView liveAudienceExitAvatar = rootView.findViewById(id);
      if (liveAudienceExitAvatar == null) {
        break missingId;
      }

      id = R.id.liveAudienceExitTxt;
      TextView liveAudienceExitTxt = rootView.findViewById(id);
      if (liveAudienceExitTxt == null) {
        break missingId;
      }

      id = R.id.liveAudienceInfoLayout;
      RelativeLayout liveAudienceInfoLayout = rootView.findViewById(id);
      if (liveAudienceInfoLayout == null) {
        break missingId;
      }

      // Reuses the root as llHostTools; the root must be a RelativeLayout or this cast throws.
      RelativeLayout llHostTools = (RelativeLayout) rootView;

      // The same root is passed twice, once as rootView and once as llHostTools.
      return new QfStreamDialogAudienceExitBinding((RelativeLayout) rootView, liveAudienceCloseImg,
          liveAudienceExitAndFollowTxt, liveAudienceExitAvatar, liveAudienceExitTxt,
          liveAudienceInfoLayout, llHostTools);
    }
    // Reached only by a break; the id variable still holds the failed lookup, which
    // getResourceName turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
