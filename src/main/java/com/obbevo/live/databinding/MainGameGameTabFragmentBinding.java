/*
 * Wraps the main_game_game_tab_fragment layout in a typed holder. inflate builds the view tree and
 * passes its root to bind, which looks up the three required children by id and keeps them in
 * final fields. bind also works on a root that is already inflated. Either path fails with a
 * NullPointerException that names the first missing id.
 */
package com.obbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.live.R;

public final class MainGameGameTabFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView tvGameHot;

  @NonNull
  public final TextView tvGameRank;

  private MainGameGameTabFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull TextView tvGameHot,
      @NonNull TextView tvGameRank) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.tvGameHot = tvGameHot;
    this.tvGameRank = tvGameRank;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainGameGameTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainGameGameTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, and parent only supplies layout params. When
    // attachToParent is true, addView attaches the root afterwards.
    View root = inflater.inflate(R.layout.main_game_game_tab_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainGameGameTabFragmentBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id still set to that view. For example, a missing
    // tvGameHot leaves id at R.id.tvGameHot, and the message names it.
    missingId: {
      id = R.id.flContainer;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.tvGameHot;
      TextView tvGameHot = rootView.findViewById(id);
      if (tvGameHot == null) {
        break missingId;
      }

      id = R.id.tvGameRank;
      TextView tvGameRank = rootView.findViewById(id);
      if (tvGameRank == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException after all
      // lookups have succeeded.
      return new MainGameGameTabFragmentBinding((FrameLayout) rootView, flContainer, tvGameHot,
          tvGameRank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
