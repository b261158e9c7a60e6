/*
 * Binds the fragment_contribution_member layout: the same flEmpty, refresh and rvList views as the
 * member_1 variant, plus a diamond icon and two diamond text views, all under a FrameLayout root.
 * bind checks the six ids in declaration order and only then calls the private constructor, so
 * every public field is set and non-null once a binding exists.
 */
package com.obbevo.chatlive.stream.databinding;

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

import com.obbevo.chatlive.stream.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentContributionMemberBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout emptyContainer;

  /**
   * Held from the id ivDiamond.
   */
  @NonNull
  public final ImageView diamondImage;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView list;

  /**
   * From tvDiamond; diamondTipText below comes from tvDiamondTip.
   */
  @NonNull
  public final TextView diamondText;

  @NonNull
  public final TextView diamondTipText;

  /**
   * Parameter order must match the argument order in bind. tvDiamond and tvDiamondTip are both
   * TextViews, so reordering them would swap them silently.
   */
  private FragmentContributionMemberBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flEmpty, @NonNull ImageView ivDiamond,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvList, @NonNull TextView tvDiamond,
      @NonNull TextView tvDiamondTip) {
    this.root = rootView;
    this.emptyContainer = flEmpty;
    this.diamondImage = ivDiamond;
    this.refresh = refresh;
    this.list = rvList;
    this.diamondText = tvDiamond;
    this.diamondTipText = tvDiamondTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentContributionMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContributionMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_contribution_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContributionMemberBinding bind(@NonNull View rootView) {
    int id;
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

      // Checks run in the order flEmpty, ivDiamond, refresh, rvList, tvDiamond, tvDiamondTip. When
      // several views are absent, the exception names whichever comes first in that order.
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

      // Last check; passing it means all six lookups returned views.
      id = R.id.tvDiamondTip;
      TextView tvDiamondTip = rootView.findViewById(id);
      if (tvDiamondTip == null) {
        break missingId;
      }

      return new FragmentContributionMemberBinding((FrameLayout) rootView, flEmpty, ivDiamond,
          refresh, rvList, tvDiamond, tvDiamondTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
