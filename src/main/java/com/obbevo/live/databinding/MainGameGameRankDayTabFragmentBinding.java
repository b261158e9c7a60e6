/*
 * Binds main_game_game_rank_day_tab_fragment, which has the same three ids as the hot and total
 * tab layouts: flEmpty, refresh and rvList under a FrameLayout root. bind checks the ids in that
 * order and builds the instance only when all three are found. inflate adds nothing beyond
 * creating the tree and optionally attaching it.
 */
package com.obbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obbevo.live.R;
import com.obbevo.lorrerix.widget.CustomSmartRefreshLayout;

public final class MainGameGameRankDayTabFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout flEmpty;

  @NonNull
  public final CustomSmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  private MainGameGameRankDayTabFragmentBinding(@NonNull FrameLayout root,
      @NonNull FrameLayout flEmpty, @NonNull CustomSmartRefreshLayout refresh,
      @NonNull RecyclerView rvList) {
    this.root = root;
    this.flEmpty = flEmpty;
    this.refresh = refresh;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static MainGameGameRankDayTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainGameGameRankDayTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params are derived from parent when it is non-null, even though attachToRoot is
    // false. When attachToParent is true, the root is added to parent after inflation, at the end
    // of its children.
    View root = inflater.inflate(R.layout.main_game_game_rank_day_tab_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainGameGameRankDayTabFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flEmpty;
      FrameLayout flEmpty = rootView.findViewById(id);
      if (flEmpty == null) {
        break missingId;
      }

      id = R.id.refresh;
      CustomSmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      return new MainGameGameRankDayTabFragmentBinding((FrameLayout) rootView, flEmpty, refresh,
          rvList);
    }
    // Reached only through a break, so id holds a resource that was looked up and not found. The
    // NullPointerException carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
