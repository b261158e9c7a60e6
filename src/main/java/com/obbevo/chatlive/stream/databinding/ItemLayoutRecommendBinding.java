/*
 * Wraps the item_layout_recommend layout in a typed holder that exposes its background image and
 * title text. Callers either inflate the layout, which always passes through bind, or call bind on
 * a root that is already inflated. bind looks up each child by id once and fails fast with the
 * missing id's resource name, so every public field is non-null once an instance exists.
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

public final class ItemLayoutRecommendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final TextView tvTitle;

  private ItemLayoutRecommendBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bg,
      @NonNull TextView tvTitle) {
    this.root = rootView;
    this.bg = bg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemLayoutRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a given parent still supplies layout params, then attaches by
    // hand only if asked; with attachToParent true, a null parent throws on addView.
    View root = inflater.inflate(R.layout.item_layout_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutRecommendBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bg;
      ImageView bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ItemLayoutRecommendBinding((RelativeLayout) rootView, bg, tvTitle);
    }
    // Only reached through a break, so id still holds the failed lookup, e.g. R.id.tvTitle when bg
    // was found but the title was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
