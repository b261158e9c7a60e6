/*
 * Wraps item_mine_end, an item layout that exposes no child views, so the binding keeps only its
 * root. The inflate overloads inflate the layout and pass it to bind, and bind rejects a null
 * root.
 */
package com.obbevo.chatlive.libcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.libcenter.R;

public final class ItemMineEndBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemMineEndBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineEndBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemMineEndBinding(rootView);
  }

  @NonNull
  public static ItemMineEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params while attaching stays a
    // separate step. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_mine_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
