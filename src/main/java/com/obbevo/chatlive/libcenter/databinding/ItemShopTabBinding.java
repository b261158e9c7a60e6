/*
 * Holds typed references to the views of the item_shop_tab layout, whose ShadowLayout root
 * contains a single text view. Both inflate overloads end in bind, which casts the root and looks
 * up that one child.
 */
package com.obbevo.chatlive.libcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.libcenter.R;
import com.lihang.ShadowLayout;

public final class ItemShopTabBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ShadowLayout container;

  @NonNull
  public final TextView text;

  private ItemShopTabBinding(@NonNull ShadowLayout rootView, @NonNull ShadowLayout container,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.container = container;
    this.text = text;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shop_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopTabBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // container is the root itself, so it is the same object that getRoot() returns. A root that
      // is not a ShadowLayout throws ClassCastException before the lookup.
      ShadowLayout container = (ShadowLayout) rootView;

      // This is the only required child. If it is missing, id still equals the tv id, so the error
      // names it.
      id = R.id.tv;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new ItemShopTabBinding((ShadowLayout) rootView, container, text);
    }
    // Reached only when the tv lookup returns null. The int id is turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
