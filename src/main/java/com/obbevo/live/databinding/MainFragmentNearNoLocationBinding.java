/*
 * Binds the main_fragment_near_no_location layout, a LinearLayout root holding two TextViews found
 * by the ids tvJumpHot and tvOpenLocation. The inflate overloads build the tree and defer to bind,
 * which resolves both views once and stores them in final fields.
 */
package com.obbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.live.R;

public final class MainFragmentNearNoLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvJumpHot;

  @NonNull
  public final TextView tvOpenLocation;

  private MainFragmentNearNoLocationBinding(@NonNull LinearLayout root,
      @NonNull TextView tvJumpHot, @NonNull TextView tvOpenLocation) {
    this.root = root;
    this.tvJumpHot = tvJumpHot;
    this.tvOpenLocation = tvOpenLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MainFragmentNearNoLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentNearNoLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_fragment_near_no_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentNearNoLocationBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches the root and all its descendants. The result is cast to TextView at
    // assignment, so a view of another class under that id throws ClassCastException rather than
    // being skipped.
    missingId: {
      id = R.id.tvJumpHot;
      TextView tvJumpHot = rootView.findViewById(id);
      if (tvJumpHot == null) {
        break missingId;
      }

      id = R.id.tvOpenLocation;
      TextView tvOpenLocation = rootView.findViewById(id);
      if (tvOpenLocation == null) {
        break missingId;
      }

      return new MainFragmentNearNoLocationBinding((LinearLayout) rootView, tvJumpHot,
          tvOpenLocation);
    }
    // getResourceName returns the full package:id/entry name, so a missing tvOpenLocation yields a
    // message ending in id/tvOpenLocation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
