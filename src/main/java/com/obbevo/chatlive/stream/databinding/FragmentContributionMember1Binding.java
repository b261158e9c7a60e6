/*
 * Binds the fragment_contribution_member_1 layout: an empty-state FrameLayout, a
 * SmartRefreshLayout and a RecyclerView under a FrameLayout root. Both inflate overloads lead into
 * bind. bind looks up the three views in that order and builds the holder only when all of them
 * are present.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.stream.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentContributionMember1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  /**
   * Taken from the id flEmpty. The list comes from rvList, while refresh keeps its id name.
   */
  @NonNull
  public final FrameLayout emptyContainer;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView list;

  private FragmentContributionMember1Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flEmpty, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rvList) {
    this.root = rootView;
    this.emptyContainer = flEmpty;
    this.refresh = refresh;
    this.list = rvList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentContributionMember1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContributionMember1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_contribution_member_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContributionMember1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flEmpty;
      FrameLayout flEmpty = rootView.findViewById(id);
      if (flEmpty == null) {
        break missingId;
      }

      id = R.id.refresh;
      // refresh is checked before rvList, so a layout missing both reports refresh.
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new FragmentContributionMember1Binding((FrameLayout) rootView, flEmpty, refresh,
          rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resource name, so it names the missing id
    // directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
