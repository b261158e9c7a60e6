/*
 * Binds a product detail item whose ShadowLayout root holds a count text, a price text and a
 * LinearLayout. bind first takes the root itself as container, then requires the three children by
 * ID in the order count, ll, price. The constructor stores them only once all are found. A missing
 * child becomes a NullPointerException that names its ID.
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

public final class ItemProductDetailBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  /**
   * The same object as rootView, because bind passes the root in both positions, so container and
   * getRoot() are always identical.
   */
  @NonNull
  public final ShadowLayout container;

  @NonNull
  public final TextView count;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView price;

  private ItemProductDetailBinding(@NonNull ShadowLayout rootView,
      @NonNull ShadowLayout container, @NonNull TextView count, @NonNull LinearLayout ll,
      @NonNull TextView price) {
    this.rootView = rootView;
    this.container = container;
    this.count = count;
    this.ll = ll;
    this.price = price;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup. A root of another class fails here with
      // ClassCastException, while a null root passes the cast and then fails at the first
      // findViewById.
      ShadowLayout container = (ShadowLayout) rootView;

      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      return new ItemProductDetailBinding((ShadowLayout) rootView, container, count, ll, price);
    }
    // Reached only by a break. id then holds the first ID not found; for example, R.id.ll if count
    // exists but ll does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
