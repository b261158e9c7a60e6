/*
 * Wraps the main_game_live_tab_fragment layout in a typed holder of its FrameLayout root and three
 * required children, one of them a CustomSmartRefreshLayout. inflate builds the tree and hands the
 * root to bind. bind finds flEmpty, refresh and rvList in that order and throws a
 * NullPointerException naming the first id that is absent.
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

public final class MainGameLiveTabFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flEmpty;

  @NonNull
  public final CustomSmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  private MainGameLiveTabFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flEmpty, @NonNull CustomSmartRefreshLayout refresh,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.flEmpty = flEmpty;
    this.refresh = refresh;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainGameLiveTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainGameLiveTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent used only for layout params. addView attaches it
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.main_game_live_tab_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainGameLiveTabFragmentBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a missing view can be reported by name.
    int id;
    // Breaking out keeps id at the lookup that failed. For example, a missing rvList reports
    // R.id.rvList.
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

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException after all
      // lookups have succeeded.
      return new MainGameLiveTabFragmentBinding((FrameLayout) rootView, flEmpty, refresh, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
