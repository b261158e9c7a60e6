/*
 * Holds typed references to the views of the item_recharge_jid_content layout: a ShadowLayout
 * root, two text views for count and price, and a LinearLayout. Callers either inflate the layout
 * or pass an inflated root to bind. bind resolves every child once and builds a holder whose
 * fields stay fixed.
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

public final class ItemRechargeJidContentBinding implements ViewBinding {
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

  private ItemRechargeJidContentBinding(@NonNull ShadowLayout rootView,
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
  public static ItemRechargeJidContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeJidContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build fitting layout params without attaching. The
    // manual addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recharge_jid_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeJidContentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // container is the root cast, so it is the same object that getRoot() returns. A root of
      // another type throws ClassCastException before any lookup.
      ShadowLayout container = (ShadowLayout) rootView;

      // findViewById searches the root and its descendants. Each step sets id before looking up,
      // so a failure leaves that id for the error message.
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

      return new ItemRechargeJidContentBinding((ShadowLayout) rootView, container, count,
          linearLayout, price);
    }
    // getResourceName turns the numeric id back into its resource name. For example, a missing
    // price view reports the price id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
