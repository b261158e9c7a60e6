/*
 * Binds a tab item whose ShadowLayout root doubles as the container field, with one TextView
 * child. bind casts the root, then looks up tv and throws naming its id when it is absent.
 */
package com.obbevo.libchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.libchat.R;
import com.lihang.ShadowLayout;

/**
 * A view binding class for the layout file <code>R.layout.item_tab</code>
 */
public final class ItemTabBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout root;

  @NonNull
  public final ShadowLayout container;

  @NonNull
  public final TextView tv;

  private ItemTabBinding(@NonNull ShadowLayout rootView, @NonNull ShadowLayout container,
      @NonNull TextView tv) {
    this.root = rootView;
    this.container = container;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields an unattached tab view; the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabBinding bind(@NonNull View rootView) {
    // Cast before the lookup, so a root of another type throws ClassCastException even if tv is
    // present; root and container then refer to the same view.
    ShadowLayout container = (ShadowLayout) rootView;

    int id;
    // With only one lookup, id at the break is always R.id.tv.
    missingId: {
      id = R.id.tv;
      TextView tv = (TextView) rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      return new ItemTabBinding((ShadowLayout) rootView, container, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
