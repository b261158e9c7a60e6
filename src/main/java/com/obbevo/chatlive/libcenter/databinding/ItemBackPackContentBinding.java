/*
 * Binds one backpack content item layout to typed fields: three ShadowLayouts, an ImageView and
 * three TextViews under a RelativeLayout root. inflate produces a new copy of the layout and
 * passes it to bind. bind resolves every child by id and returns a fully filled binding or throws.
 * Because each binding holds its own views, one binding corresponds to one inflated copy of the
 * layout.
 */
package com.obbevo.chatlive.libcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.libcenter.R;
import com.lihang.ShadowLayout;

public final class ItemBackPackContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * One of three ShadowLayout fields; btn, containerContent and used each come from their own id,
   * so they are separate views.
   */
  @NonNull
  public final ShadowLayout btn;

  @NonNull
  public final ShadowLayout containerContent;

  @NonNull
  public final ImageView im;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tv;

  @NonNull
  public final ShadowLayout used;

  private ItemBackPackContentBinding(@NonNull RelativeLayout rootView, @NonNull ShadowLayout btn,
      @NonNull ShadowLayout containerContent, @NonNull ImageView im, @NonNull TextView name,
      @NonNull TextView time, @NonNull TextView tv, @NonNull ShadowLayout used) {
    this.rootView = rootView;
    this.btn = btn;
    this.containerContent = containerContent;
    this.im = im;
    this.name = name;
    this.time = time;
    this.tv = tv;
    this.used = used;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root of this item; the child fields all sit inside it.
    return rootView;
  }

  @NonNull
  public static ItemBackPackContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the item's root layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBackPackContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false gives the item its layout params from that parent
    // without adding it. This is the form a list container usually needs, because it attaches rows
    // itself.
    View root = inflater.inflate(R.layout.item_back_pack_content, parent, false);
    if (attachToParent) {
      // Adding by hand means the parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBackPackContentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // The seven lookups run in a fixed order, and the first null jumps to the throw. For example,
    // a layout without time and used reports time.
    missingId: {
      id = R.id.btn;
      ShadowLayout btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.container_content;
      ShadowLayout containerContent = rootView.findViewById(id);
      if (containerContent == null) {
        break missingId;
      }

      id = R.id.im;
      ImageView im = rootView.findViewById(id);
      if (im == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.used;
      ShadowLayout used = rootView.findViewById(id);
      if (used == null) {
        break missingId;
      }

      // The RelativeLayout cast is the last check; any other root type throws ClassCastException
      // here.
      return new ItemBackPackContentBinding((RelativeLayout) rootView, btn, containerContent, im,
          name, time, tv, used);
    }
    // Only reached through a break, so id is the failed lookup, named here for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
