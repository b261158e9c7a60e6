/*
 * Binds the activity_fans_group_list layout, exposing its toolbar and a FrameLayout found under id
 * fm. inflate creates the tree and passes it to bind, which looks up both views and throws if
 * either is missing.
 */
package com.obbevo.chatlive.libcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.libcenter.R;

public final class ActivityFansGroupListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final View toolbar;

  /**
   * The fm parameter is stored as frameLayout, so the public field name differs from the layout
   * id.
   */
  private ActivityFansGroupListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fm, @NonNull View toolbar) {
    this.rootView = rootView;
    this.frameLayout = fm;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFansGroupListBinding bind(@NonNull View rootView) {
    int id;
    // fm is checked before toolbar, so when both are absent the exception names fm.
    missingId: {
      id = R.id.fm;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different top-level view type ends in a
      // ClassCastException rather than the missing-view message.
      return new ActivityFansGroupListBinding((LinearLayout) rootView, frameLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityFansGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFansGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fans_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
