/*
 * Binds the rc_item_live_share_message layout, whose ShadowLayout root holds a background
 * ImageView, a lock ImageView and a name TextView. inflate inflates the layout, attaches it to a
 * parent when asked, and calls bind. bind finds the three children in order and builds the
 * binding. If any child is absent it throws a NullPointerException naming the first missing id.
 */
package com.obbevo.libchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.libchat.R;
import com.lihang.ShadowLayout;

public final class RcItemLiveShareMessageBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final TextView name;

  private RcItemLiveShareMessageBinding(@NonNull ShadowLayout rootView, @NonNull ImageView bg,
      @NonNull ImageView lock, @NonNull TextView name) {
    this.rootView = rootView;
    this.bg = bg;
    this.lock = lock;
    this.name = name;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    // Returns the ShadowLayout itself, so the caller can use that library's own methods without
    // casting.
    return rootView;
  }

  @NonNull
  public static RcItemLiveShareMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcItemLiveShareMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rc_item_live_share_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcItemLiveShareMessageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go bg, then lock, then name. If bg is found but lock is not, id is left at R.id.lock
    // and the exception names it.
    missingId: {
      id = R.id.bg;
      ImageView bg = (ImageView) rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.lock;
      ImageView lock = (ImageView) rootView.findViewById(id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      return new RcItemLiveShareMessageBinding((ShadowLayout) rootView, bg, lock, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
