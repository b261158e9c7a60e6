/*
 * Binds the empty_recommend layout: an empty-state image and text inside a RelativeLayout root.
 * Callers get it from inflate, or from bind on a view already inflated from that layout; either
 * way, bind checks both ids first.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.stream.R;

public final class EmptyRecommendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Found under the id empty_im. The ids here are snake case, while the fields are camel case.
   */
  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyText;

  private EmptyRecommendBinding(@NonNull RelativeLayout rootView, @NonNull ImageView emptyIm,
      @NonNull TextView tvEmpty) {
    this.root = rootView;
    this.emptyImage = emptyIm;
    this.emptyText = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static EmptyRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyRecommendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_im;
      ImageView emptyIm = rootView.findViewById(id);
      if (emptyIm == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Unlike the ConstraintLayout bindings, this cast requires the layout's root to be a
      // RelativeLayout.
      return new EmptyRecommendBinding((RelativeLayout) rootView, emptyIm, tvEmpty);
    }
    // Reached only through a break. id still holds the lookup that failed, either empty_im or
    // tv_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
