/*
 * Binds a layout on a ShadowLayout root holding three RelativeLayout containers, three TextViews,
 * three icons and a view v1. bind checks ten ids in a fixed order and stops at the first absent
 * one, so every field of a returned instance is non-null. The inflate methods only create the view
 * and defer to bind.
 */
package com.obbevo.libchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.libchat.R;
import com.lihang.ShadowLayout;

/**
 * A view binding class for the layout file <code>R.layout.dialog_message_long_click</code>
 */
public final class DialogMessageLongClickBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout root;

  @NonNull
  public final RelativeLayout containerCopy;

  @NonNull
  public final RelativeLayout containerDelete;

  @NonNull
  public final RelativeLayout containerRefrence;

  @NonNull
  public final TextView copyTv;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final TextView refrenceTv;

  @NonNull
  public final View v1;

  /**
   * Takes the views already found by bind, in the same order as the lookups; callers cannot
   * construct one directly.
   */
  private DialogMessageLongClickBinding(@NonNull ShadowLayout rootView,
      @NonNull RelativeLayout containerCopy, @NonNull RelativeLayout containerDelete,
      @NonNull RelativeLayout containerRefrence, @NonNull TextView copyTv,
      @NonNull TextView deleteTv, @NonNull ImageView icon1, @NonNull ImageView icon2,
      @NonNull ImageView icon3, @NonNull TextView refrenceTv, @NonNull View v1) {
    this.root = rootView;
    this.containerCopy = containerCopy;
    this.containerDelete = containerDelete;
    this.containerRefrence = containerRefrence;
    this.copyTv = copyTv;
    this.deleteTv = deleteTv;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.refrenceTv = refrenceTv;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogMessageLongClickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only supplies layout params during inflation; attachment happens
   * afterwards via addView, so getRoot always returns the inflated layout.
   */
  @NonNull
  public static DialogMessageLongClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_message_long_click, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageLongClickBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, container_copy through v1, and each sets id before
    // searching, so the shared exit below always knows which id failed. Example: if icon2 is
    // absent, icon1 was found, id equals R.id.icon2, and the icon3, refrence_tv and v1 lookups
    // never run.
    missingId: {
      id = R.id.container_copy;
      RelativeLayout containerCopy = (RelativeLayout) rootView.findViewById(id);
      if (containerCopy == null) {
        break missingId;
      }

      id = R.id.container_delete;
      RelativeLayout containerDelete = (RelativeLayout) rootView.findViewById(id);
      if (containerDelete == null) {
        break missingId;
      }

      id = R.id.container_refrence;
      RelativeLayout containerRefrence = (RelativeLayout) rootView.findViewById(id);
      if (containerRefrence == null) {
        break missingId;
      }

      id = R.id.copy_tv;
      TextView copyTv = (TextView) rootView.findViewById(id);
      if (copyTv == null) {
        break missingId;
      }

      id = R.id.delete_tv;
      TextView deleteTv = (TextView) rootView.findViewById(id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageView icon1 = (ImageView) rootView.findViewById(id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = (ImageView) rootView.findViewById(id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      ImageView icon3 = (ImageView) rootView.findViewById(id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.refrence_tv;
      TextView refrenceTv = (TextView) rootView.findViewById(id);
      if (refrenceTv == null) {
        break missingId;
      }

      id = R.id.v1;
      // v1 is kept as a plain View, so any view type with this id satisfies the lookup; the other
      // lookups cast and throw ClassCastException on a type mismatch.
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      // The root cast happens only after all ten children are found, so a wrong root type surfaces
      // as ClassCastException rather than the missing-id message.
      return new DialogMessageLongClickBinding((ShadowLayout) rootView, containerCopy,
          containerDelete, containerRefrence, copyTv, deleteTv, icon1, icon2, icon3, refrenceTv,
          v1);
    }
    // Reached only through a break; the message joins the fixed prefix with the full resource name
    // for id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
