/*
 * Binds the rc_item_gif_message layout, whose root is an RCMessageFrameLayout holding one
 * ImageView. inflate builds the view tree and passes it to bind. bind finds the image by id and
 * creates the binding, or throws a NullPointerException naming the id when the image is absent.
 */
package com.obbevo.libchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.libchat.R;
import com.obbevo.libchat.widget.RCMessageFrameLayout;

public final class RcItemGifMessageBinding implements ViewBinding {
  @NonNull
  private final RCMessageFrameLayout rootView;

  @NonNull
  public final ImageView rcImg;

  private RcItemGifMessageBinding(@NonNull RCMessageFrameLayout rootView, @NonNull ImageView rcImg) {
    this.rootView = rootView;
    this.rcImg = rcImg;
  }

  @Override
  @NonNull
  public RCMessageFrameLayout getRoot() {
    // Returns the root with its own type, so callers get the RCMessageFrameLayout without casting.
    return rootView;
  }

  @NonNull
  public static RcItemGifMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcItemGifMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rc_item_gif_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcItemGifMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rc_img;
      ImageView rcImg = (ImageView) rootView.findViewById(id);
      if (rcImg == null) {
        break missingId;
      }

      // bind must receive a view whose root is an RCMessageFrameLayout or a subclass; any other
      // root makes this cast throw ClassCastException.
      return new RcItemGifMessageBinding((RCMessageFrameLayout) rootView, rcImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
