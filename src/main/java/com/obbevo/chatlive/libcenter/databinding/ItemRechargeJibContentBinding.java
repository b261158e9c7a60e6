/*
 * Holds typed references to the views of the item_recharge_jib_content layout, whose root is a
 * ShadowLayout containing count and price text views and a LinearLayout. Both inflate overloads
 * end in bind, which looks up each child once and stores it in a final field that never changes
 * afterwards.
 */
package com.obbevo.chatlive.libcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.libcenter.R;
import com.lihang.ShadowLayout;

public final class ItemRechargeJibContentBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ShadowLayout container;

  @NonNull
  public final TextView count;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView price;

  private ItemRechargeJibContentBinding(@NonNull ShadowLayout rootView,
      @NonNull ShadowLayout container, @NonNull TextView count,
      @NonNull LinearLayout linearLayout, @NonNull TextView price) {
    this.rootView = rootView;
    this.container = container;
    this.count = count;
    this.linearLayout = linearLayout;
    this.price = price;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeJibContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeJibContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that matching layout params can be built. Attaching is done by
    // hand below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recharge_jib_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeJibContentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // The root itself is the container, so container and getRoot() return the same object. A
      // root that is not a ShadowLayout throws ClassCastException here.
      ShadowLayout container = (ShadowLayout) rootView;

      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      return new ItemRechargeJibContentBinding((ShadowLayout) rootView, container, count,
          linearLayout, price);
    }
    // id still holds the first lookup that failed, so the message names that view. For example, if
    // count is found but ll is not, the ll name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
