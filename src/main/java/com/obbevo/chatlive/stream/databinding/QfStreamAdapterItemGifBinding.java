/*
 * Binds the GIF emoticon item layout, a RelativeLayout that holds an ImageView and a
 * ClickTextView, to typed fields. The inflate overloads create the view and always pass it to
 * bind. bind looks up the image first, then the text. It throws, naming the first missing ID, and
 * otherwise builds the binding.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.stream.R;
import com.obbevo.libuikit.widget.ClickTextView;

/**
 * GIF表情
 */
public final class QfStreamAdapterItemGifBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up through the gifImg ID.
   */
  @NonNull
  public final ImageView gifImage;

  /**
   * Looked up through the generic textView ID, shared with the common item binding in this
   * package.
   */
  @NonNull
  public final ClickTextView itemTextView;

  private QfStreamAdapterItemGifBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView gifImage, @NonNull ClickTextView itemTextView) {
    this.rootView = rootView;
    this.gifImage = gifImage;
    this.itemTextView = itemTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QfStreamAdapterItemGifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfStreamAdapterItemGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qf_stream_adapter_item_gif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfStreamAdapterItemGifBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Looked up first, so when both children are missing the exception names gifImg.
      id = R.id.gifImg;
      ImageView gifImage = rootView.findViewById(id);
      if (gifImage == null) {
        break missingId;
      }

      // Reached only after gifImg is found; if this lookup fails, id already holds R.id.textView
      // for the message.
      id = R.id.textView;
      ClickTextView itemTextView = rootView.findViewById(id);
      if (itemTextView == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a layout with another root type throws
      // ClassCastException here.
      return new QfStreamAdapterItemGifBinding((RelativeLayout) rootView, gifImage, itemTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
