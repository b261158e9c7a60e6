/*
 * Binds the birthday cell layout, whose root is a ShadowLayout, and exposes a count TextView and
 * an ImageView found inside it. The inflate overloads delegate to bind, which fails with a named
 * id when either child is missing.
 */
package com.obbevo.chatlive.libcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.libcenter.R;
import com.lihang.ShadowLayout;

public final class CellBirthdayBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  /**
   * This is the same object as rootView, exposed as a public field so callers can reach the root
   * without calling getRoot.
   */
  @NonNull
  public final ShadowLayout containerLayout;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView im;

  private CellBirthdayBinding(@NonNull ShadowLayout rootView,
      @NonNull ShadowLayout containerLayout, @NonNull TextView count, @NonNull ImageView im) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.count = count;
    this.im = im;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root layout params from the parent.
    // The root is only added when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.cell_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellBirthdayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    ShadowLayout containerLayout = (ShadowLayout) rootView;

    int id;
    // Unlike the other child lookups, the root cast to ShadowLayout happens before this block. A
    // root of the wrong type therefore throws ClassCastException before any missing-id check runs.
    missingId: {
      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.im;
      ImageView im = rootView.findViewById(id);
      if (im == null) {
        break missingId;
      }

      // rootView and containerLayout are passed as the same instance here.
      return new CellBirthdayBinding((ShadowLayout) rootView, containerLayout, count, im);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
