/*
 * Inflates or wraps the recharge dialog layout and gives typed access to its thirteen views:
 * rootView plus twelve public fields. Both inflate overloads end in bind, which is the one place
 * views are looked up and checked. bind looks up each id in a fixed order and builds the object
 * only when every view is present. Otherwise it throws before any binding exists. All fields are
 * final and set once in the private constructor, so a binding always holds a complete set of
 * views.
 */
package com.obbevo.chatlive.libcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.libcenter.R;
import com.lihang.ShadowLayout;

public final class DialogRechargeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bobContainer;

  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final ShadowLayout btn;

  @NonNull
  public final TextView btnTv;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView im;

  @NonNull
  public final View ivImage1;

  @NonNull
  public final View ivImage2;

  @NonNull
  public final LinearLayout jidContainer;

  @NonNull
  public final RecyclerView recy;

  /**
   * Holds the same RelativeLayout object as rootView; bind takes it from the root itself instead
   * of looking it up by id.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ShadowLayout sh;

  private DialogRechargeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bobContainer, @NonNull RelativeLayout bottom,
      @NonNull ShadowLayout btn, @NonNull TextView btnTv, @NonNull TextView count,
      @NonNull ImageView im, @NonNull View ivImage1, @NonNull View ivImage2,
      @NonNull LinearLayout jidContainer, @NonNull RecyclerView recy, @NonNull RelativeLayout root,
      @NonNull ShadowLayout sh) {
    this.rootView = rootView;
    this.bobContainer = bobContainer;
    this.bottom = bottom;
    this.btn = btn;
    this.btnTv = btnTv;
    this.count = count;
    this.im = im;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.jidContainer = jidContainer;
    this.recy = recy;
    this.root = root;
    this.sh = sh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the outermost view of the layout, which is what a caller places into a dialog or
    // parent container.
    return rootView;
  }

  @NonNull
  public static DialogRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build layout params from, so the root's
    // own layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent only supplies layout params. If
    // true were passed, inflate would return the parent instead of the layout root, and bind would
    // then search the wrong view.
    View root = inflater.inflate(R.layout.dialog_recharge, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRechargeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Every failed check breaks out of this block to the throw below; only the return at its end
    // skips that path. Lookups run in field order, so the first missing id is the one reported: if
    // both btn and count are absent, the message names btn.
    missingId: {
      id = R.id.bob_container;
      LinearLayout bobContainer = rootView.findViewById(id);
      if (bobContainer == null) {
        break missingId;
      }

      id = R.id.bottom;
      RelativeLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btn;
      ShadowLayout btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btn_tv;
      TextView btnTv = rootView.findViewById(id);
      if (btnTv == null) {
        break missingId;
      }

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

      id = R.id.ivImage1;
      View ivImage1 = rootView.findViewById(id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.ivImage2;
      View ivImage2 = rootView.findViewById(id);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.id.jid_container;
      LinearLayout jidContainer = rootView.findViewById(id);
      if (jidContainer == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = rootView.findViewById(id);
      if (recy == null) {
        break missingId;
      }

      // The root view is cast here instead of being looked up. A root that is not a RelativeLayout
      // fails with ClassCastException before sh is checked.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.sh;
      ShadowLayout sh = rootView.findViewById(id);
      if (sh == null) {
        break missingId;
      }

      return new DialogRechargeBinding((RelativeLayout) rootView, bobContainer, bottom, btn, btnTv,
          count, im, ivImage1, ivImage2, jidContainer, recy, root, sh);
    }
    // getResourceName turns the int id back into its package:type/entry name so the message names
    // the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
