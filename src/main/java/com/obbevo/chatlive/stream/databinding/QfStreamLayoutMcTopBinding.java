/*
 * Binds the qf_stream_layout_mc_top layout, which holds two parallel groups of views, one prefixed
 * top and one prefixed bottom. Each group has a RelativeLayout container, a RoundedImageView
 * cover, an ImageView cover layout, a mic image, a mic text and a TextureView. The twelve
 * references are final and assigned once through the private constructor. Both inflate overloads
 * end in bind, which must find all twelve ids before any binding is created, so a partial binding
 * never exists.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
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

/** A view binding over {@link R.layout#qf_stream_layout_mc_top}. */
@SuppressWarnings("WeakerAccess")
public final class QfStreamLayoutMcTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * The field names drop the mc prefix and the Img or Txt suffix of their ids; this one comes from
   * R.id.mcBottomCoverImg.
   */
  @NonNull
  public final RoundedImageView bottomCoverImage;

  /**
   * Typed as ImageView, not as a container. The view under R.id.mcBottomCoverLayout must be an
   * ImageView, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView bottomCoverLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final ImageView bottomMicImage;

  @NonNull
  public final TextView bottomMicText;

  /**
   * This class only holds the TextureView references; it never sets a surface listener or draws
   * into either texture view.
   */
  @NonNull
  public final TextureView bottomTextureView;

  /**
   * The top group starts here and mirrors the bottom group field for field, using the ids
   * mcTopCoverImg through mcTopTextureView.
   */
  @NonNull
  public final RoundedImageView topCoverImage;

  @NonNull
  public final ImageView topCoverLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final ImageView topMicImage;

  @NonNull
  public final TextView topMicText;

  @NonNull
  public final TextureView topTextureView;

  /**
   * The parameters run bottom group first, then top group, each in the order cover image, cover
   * layout, layout, mic image, mic text, texture view. The call in bind must keep this order. Both
   * groups have the same types in the same places, so swapping a top view for a bottom one would
   * still compile.
   */
  private QfStreamLayoutMcTopBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView mcBottomCoverImg, @NonNull ImageView mcBottomCoverLayout,
      @NonNull RelativeLayout mcBottomLayout, @NonNull ImageView mcBottomMicImg,
      @NonNull TextView mcBottomMicTxt, @NonNull TextureView mcBottomTextureView,
      @NonNull RoundedImageView mcTopCoverImg, @NonNull ImageView mcTopCoverLayout,
      @NonNull RelativeLayout mcTopLayout, @NonNull ImageView mcTopMicImg,
      @NonNull TextView mcTopMicTxt, @NonNull TextureView mcTopTextureView) {
    this.root = rootView;
    this.bottomCoverImage = mcBottomCoverImg;
    this.bottomCoverLayout = mcBottomCoverLayout;
    this.bottomLayout = mcBottomLayout;
    this.bottomMicImage = mcBottomMicImg;
    this.bottomMicText = mcBottomMicTxt;
    this.bottomTextureView = mcBottomTextureView;
    this.topCoverImage = mcTopCoverImg;
    this.topCoverLayout = mcTopCoverLayout;
    this.topLayout = mcTopLayout;
    this.topMicImage = mcTopMicImg;
    this.topMicText = mcTopMicTxt;
    this.topTextureView = mcTopTextureView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static QfStreamLayoutMcTopBinding bind(@NonNull View rootView) {
    int id;
    // Twelve lookups in a row share one error exit, and id is overwritten before each. If
    // mcTopLayout is the first view missing, the eight lookups before it succeed and the message
    // names mcTopLayout.
    missingId: {
      id = R.id.mcBottomCoverImg;
      RoundedImageView mcBottomCoverImg = rootView.findViewById(id);
      if (mcBottomCoverImg == null) {
        break missingId;
      }

      id = R.id.mcBottomCoverLayout;
      ImageView mcBottomCoverLayout = rootView.findViewById(id);
      if (mcBottomCoverLayout == null) {
        break missingId;
      }

      id = R.id.mcBottomLayout;
      RelativeLayout mcBottomLayout = rootView.findViewById(id);
      if (mcBottomLayout == null) {
        break missingId;
      }

      id = R.id.mcBottomMicImg;
      ImageView mcBottomMicImg = rootView.findViewById(id);
      if (mcBottomMicImg == null) {
        break missingId;
      }

      id = R.id.mcBottomMicTxt;
      TextView mcBottomMicTxt = rootView.findViewById(id);
      if (mcBottomMicTxt == null) {
        break missingId;
      }

      id = R.id.mcBottomTextureView;
      TextureView mcBottomTextureView = rootView.findViewById(id);
      if (mcBottomTextureView == null) {
        break missingId;
      }

      id = R.id.mcTopCoverImg;
      RoundedImageView mcTopCoverImg = rootView.findViewById(id);
      if (mcTopCoverImg == null) {
        break missingId;
      }

      id = R.id.mcTopCoverLayout;
      ImageView mcTopCoverLayout = rootView.findViewById(id);
      if (mcTopCoverLayout == null) {
        break missingId;
      }

      id = R.id.mcTopLayout;
      RelativeLayout mcTopLayout = rootView.findViewById(id);
      if (mcTopLayout == null) {
        break missingId;
      }

      id = R.id.mcTopMicImg;
      ImageView mcTopMicImg = rootView.findViewById(id);
      if (mcTopMicImg == null) {
        break missingId;
      }

      id = R.id.mcTopMicTxt;
      TextView mcTopMicTxt = rootView.findViewById(id);
      if (mcTopMicTxt == null) {
        break missingId;
      }

      id = R.id.mcTopTextureView;
      TextureView mcTopTextureView = rootView.findViewById(id);
      if (mcTopTextureView == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast requires the layout root to be a
      // RelativeLayout.
      return new QfStreamLayoutMcTopBinding((RelativeLayout) rootView, mcBottomCoverImg,
          mcBottomCoverLayout, mcBottomLayout, mcBottomMicImg, mcBottomMicTxt, mcBottomTextureView,
          mcTopCoverImg, mcTopCoverLayout, mcTopLayout, mcTopMicImg, mcTopMicTxt, mcTopTextureView);
    }
    // id still holds the value that failed, so getResourceName turns it into the
    // package:type/entry form of that id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static QfStreamLayoutMcTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfStreamLayoutMcTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with attachToParent true it must be non-null,
    // because addView is called on it afterwards.
    View root = inflater.inflate(R.layout.qf_stream_layout_mc_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
