/*
 * Wraps the contribution-member fragment layout, whose root is a FrameLayout. The layout holds an
 * empty-state frame, a SmartRefreshLayout, a RecyclerView, and a diamond icon with two labels.
 * inflate creates the views and hands the root to bind. bind resolves each id once and stores the
 * views in final fields, so a caller looks them up only once per inflated layout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.libcenter.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentContributionMemberBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound alongside rvList; the binding itself sets no visibility, so showing one or the other is
   * left to the caller.
   */
  @NonNull
  public final FrameLayout flEmpty;

  @NonNull
  public final ImageView ivDiamond;

  /**
   * Typed as the SmartRefreshLayout class; a view with this id of an incompatible class fails at
   * the assignment in bind.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvDiamondTip;

  private FragmentContributionMemberBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flEmpty, @NonNull ImageView ivDiamond,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvList,
      @NonNull TextView tvDiamond, @NonNull TextView tvDiamondTip) {
    this.rootView = rootView;
    this.flEmpty = flEmpty;
    this.ivDiamond = ivDiamond;
    this.refresh = refresh;
    this.rvList = rvList;
    this.tvDiamond = tvDiamond;
    this.tvDiamondTip = tvDiamondTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout that bind cast from the view it was given.
    return rootView;
  }

  @NonNull
  public static FragmentContributionMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params declared on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContributionMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that inflate returns the FrameLayout root itself. The parent,
    // if present, only shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_contribution_member, parent, false);
    // This path needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContributionMemberBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Lookups stop at the first null, and the throw below reports that id. If a layout repeats an
    // id, findViewById returns the first match in its depth-first search, so only that view is
    // bound.
    missingId: {
      id = R.id.flEmpty;
      FrameLayout flEmpty = rootView.findViewById(id);
      if (flEmpty == null) {
        break missingId;
      }

      id = R.id.ivDiamond;
      ImageView ivDiamond = rootView.findViewById(id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvDiamond;
      TextView tvDiamond = rootView.findViewById(id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tvDiamondTip;
      TextView tvDiamondTip = rootView.findViewById(id);
      if (tvDiamondTip == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException even though every
      // child was found.
      return new FragmentContributionMemberBinding((FrameLayout) rootView, flEmpty, ivDiamond,
          refresh, rvList, tvDiamond, tvDiamondTip);
    }
    // id still holds the failed lookup, which getResourceName converts to a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
