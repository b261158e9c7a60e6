/*
 * Binds main_game_game_rank_tab_fragment, a ConstraintLayout root holding a FrameLayout
 * flContainer, a ScrollRecyclerView rvHorList and two TextViews, tvDay and tvTotal. Both inflate
 * overloads create the tree and call bind, which resolves the four views in that order and stores
 * them in final fields. getRoot returns the ConstraintLayout itself, so callers get the concrete
 * type without a cast.
 */
package com.obbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obbevo.libuikit.widget.ScrollRecyclerView;
import com.obbevo.live.R;

public final class MainGameGameRankTabFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ScrollRecyclerView rvHorList;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvTotal;

  private MainGameGameRankTabFragmentBinding(@NonNull ConstraintLayout root,
      @NonNull FrameLayout flContainer, @NonNull ScrollRecyclerView rvHorList,
      @NonNull TextView tvDay, @NonNull TextView tvTotal) {
    this.root = root;
    this.flContainer = flContainer;
    this.rvHorList = rvHorList;
    this.tvDay = tvDay;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MainGameGameRankTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainGameGameRankTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the call returns the layout's own root rather than
    // parent. bind needs that root to find the children and to cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.main_game_game_rank_tab_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainGameGameRankTabFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit. A null from any lookup jumps past the constructor
    // to the throw, with id naming that lookup; for example, a missing tvDay gives a message
    // ending in id/tvDay.
    missingId: {
      id = R.id.flContainer;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.rvHorList;
      ScrollRecyclerView rvHorList = rootView.findViewById(id);
      if (rvHorList == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      return new MainGameGameRankTabFragmentBinding((ConstraintLayout) rootView, flContainer,
          rvHorList, tvDay, tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
