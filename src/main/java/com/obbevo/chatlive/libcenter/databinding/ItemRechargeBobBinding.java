/*
 * Binds item_recharge_bob, a layout that is only a RecyclerView. bind checks the root for null,
 * casts it, and stores it both as rootView and as recy, so the list is reachable through either
 * field.
 */
package com.obbevo.chatlive.libcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.libcenter.R;

public final class ItemRechargeBobBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recy;

  private ItemRechargeBobBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView recy) {
    this.rootView = rootView;
    this.recy = recy;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeBobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeBobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true, the addView below requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_recharge_bob, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeBobBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens here. A root that is not a RecyclerView throws ClassCastException at
    // this cast, after the null check has already passed.
    RecyclerView recy = (RecyclerView) rootView;

    return new ItemRechargeBobBinding((RecyclerView) rootView, recy);
  }
}
