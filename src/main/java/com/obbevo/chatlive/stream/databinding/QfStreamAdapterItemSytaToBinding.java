/*
 * Holds direct references to eight child views of one inflated item layout whose root is a
 * RelativeLayout, so callers set them without repeated lookups. Both inflate overloads build the
 * tree from R.layout.qf_stream_adapter_item_link_mic and pass it to bind, the only route to the
 * private constructor. bind resolves each child in a fixed order and either returns a fully filled
 * instance or throws, so a returned binding never holds a null view.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.stream.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class QfStreamAdapterItemSytaToBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Filled from the view with id layout, not an id matching the field name, so renaming that id in
   * the layout makes bind throw.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final RoundedImageView sytaToAvatar;

  @NonNull
  public final ImageView sytaToBtn1;

  @NonNull
  public final ImageView sytaToBtn2;

  @NonNull
  public final ImageView sytaToBtn3;

  @NonNull
  public final ImageView sytaToGenderImg;

  @NonNull
  public final TextView sytaToLevelTxt;

  @NonNull
  public final TextView sytaToNickName;

  private QfStreamAdapterItemSytaToBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull RoundedImageView sytaToAvatar,
      @NonNull ImageView sytaToBtn1, @NonNull ImageView sytaToBtn2, @NonNull ImageView sytaToBtn3,
      @NonNull ImageView sytaToGenderImg, @NonNull TextView sytaToLevelTxt,
      @NonNull TextView sytaToNickName) {
    this.rootLayout = rootView;
    this.containerLayout = containerLayout;
    this.sytaToAvatar = sytaToAvatar;
    this.sytaToBtn1 = sytaToBtn1;
    this.sytaToBtn2 = sytaToBtn2;
    this.sytaToBtn3 = sytaToBtn3;
    this.sytaToGenderImg = sytaToGenderImg;
    this.sytaToLevelTxt = sytaToLevelTxt;
    this.sytaToNickName = sytaToNickName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static QfStreamAdapterItemSytaToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfStreamAdapterItemSytaToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach so that it returns the layout's own root rather than
    // parent; attaching is done by hand after, and attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.qf_stream_adapter_item_link_mic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfStreamAdapterItemSytaToBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block while id still holds the id that was not
    // found, so only the first missing view in lookup order is reported; with sytaToBtn1 and
    // sytaToBtn3 both absent, the message names sytaToBtn1.
    missingId: {
      id = R.id.layout;
      LinearLayout containerLayout = rootView.findViewById(id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.sytaToAvatar;
      RoundedImageView sytaToAvatar = rootView.findViewById(id);
      if (sytaToAvatar == null) {
        break missingId;
      }

      id = R.id.sytaToBtn1;
      ImageView sytaToBtn1 = rootView.findViewById(id);
      if (sytaToBtn1 == null) {
        break missingId;
      }

      id = R.id.sytaToBtn2;
      ImageView sytaToBtn2 = rootView.findViewById(id);
      if (sytaToBtn2 == null) {
        break missingId;
      }

      id = R.id.sytaToBtn3;
      ImageView sytaToBtn3 = rootView.findViewById(id);
      if (sytaToBtn3 == null) {
        break missingId;
      }

      id = R.id.sytaToGenderImg;
      ImageView sytaToGenderImg = rootView.findViewById(id);
      if (sytaToGenderImg == null) {
        break missingId;
      }

      id = R.id.sytaToLevelTxt;
      TextView sytaToLevelTxt = rootView.findViewById(id);
      if (sytaToLevelTxt == null) {
        break missingId;
      }

      id = R.id.sytaToNickName;
      TextView sytaToNickName = rootView.findViewById(id);
      if (sytaToNickName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new QfStreamAdapterItemSytaToBinding((RelativeLayout) rootView, containerLayout,
          sytaToAvatar, sytaToBtn1, sytaToBtn2, sytaToBtn3, sytaToGenderImg, sytaToLevelTxt,
          sytaToNickName);
    }
    // getResourceName turns the numeric id into its full resource name so the exception message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
