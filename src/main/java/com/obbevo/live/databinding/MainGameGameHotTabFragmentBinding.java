/*
 * Binds main_game_game_hot_tab_fragment, whose FrameLayout root contains a FrameLayout flEmpty, a
 * CustomSmartRefreshLayout refresh and a RecyclerView rvList. Callers inflate through either
 * overload, which ends in bind, or bind an existing view. Each view is resolved once and kept in a
 * final field, so a recreated view tree needs a new binding.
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

public final class MainGameGameHotTabFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout flEmpty;

  @NonNull
  public final CustomSmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  private MainGameGameHotTabFragmentBinding(@NonNull FrameLayout root,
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
  public static MainGameGameHotTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainGameGameHotTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The single-argument overload passes a null parent, so the root is created without parent
    // layout params and is never attached.
    View root = inflater.inflate(R.layout.main_game_game_hot_tab_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainGameGameHotTabFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup must succeed before the next one runs. The first null breaks out with id still
    // set to that lookup: a tree with flEmpty but no refresh ends with the refresh resource name
    // in the exception.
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

      return new MainGameGameHotTabFragmentBinding((FrameLayout) rootView, flEmpty, refresh,
          rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
