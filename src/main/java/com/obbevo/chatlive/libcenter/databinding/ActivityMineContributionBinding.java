/*
 * Binds the activity_mine_contribution layout, whose root is a ConstraintLayout, exposing a
 * FrameLayout container, an ImageView from ivBack and a TextView from tvTitle. inflate creates the
 * tree and calls bind. bind checks the three ids in order and throws on the first one it cannot
 * find.
 */
package com.obbevo.chatlive.libcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.libcenter.R;

public final class ActivityMineContributionBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout roots elsewhere in this package, the cast in bind here expects a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView titleText;

  /**
   * ivBack and tvTitle are stored as backIcon and titleText, so the field names differ from the
   * ids they come from.
   */
  private ActivityMineContributionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull ImageView ivBack, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.backIcon = ivBack;
    this.titleText = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineContributionBinding bind(@NonNull View rootView) {
    int id;
    // container is searched first, then ivBack, then tvTitle. The id variable always holds the id
    // of the view searched most recently.
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new ActivityMineContributionBinding((ConstraintLayout) rootView, container, backIcon,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityMineContributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is decided by attachToParent below.
    View root = inflater.inflate(R.layout.activity_mine_contribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
