/*
 * Binds main_game_game_rank_total_tab_fragment: a FrameLayout root with flEmpty, the
 * CustomSmartRefreshLayout refresh and the RecyclerView rvList. bind finds these once, and the
 * public final fields keep them for the life of the binding. The inflate overloads only build the
 * tree and optionally attach it first.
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

public final class MainGameGameRankTotalTabFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout flEmpty;

  @NonNull
  public final CustomSmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  private MainGameGameRankTotalTabFragmentBinding(@NonNull FrameLayout root,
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
  public static MainGameGameRankTotalTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). The root's layout attributes get no parent to
    // be applied against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainGameGameRankTotalTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_game_game_rank_total_tab_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainGameGameRankTotalTabFragmentBinding bind(@NonNull View rootView) {
    // A null rootView is not checked here. It fails at the first findViewById call with a
    // NullPointerException, before any id message is built.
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

      // Only a complete set of three views reaches the constructor, which is why every field can
      // be marked NonNull.
      return new MainGameGameRankTotalTabFragmentBinding((FrameLayout) rootView, flEmpty, refresh,
          rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
