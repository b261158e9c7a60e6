/*
 * Binds the qf_stream_layout_start_stream_game layout, a LinearLayout root holding three
 * RecyclerViews, to typed fields. inflate produces the view tree and passes its root to bind. bind
 * checks each RecyclerView id in order and either builds the binding or throws naming the first
 * absent one.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.stream.R;

/**
 * Only bind creates instances, so all three RecyclerView fields are non-null; adapters and layout
 * managers are left to the caller.
 */
public final class QfStreamLayoutStartStreamGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView gameConfigRecyclerView;

  @NonNull
  public final RecyclerView gamePersonNumRecyclerView;

  @NonNull
  public final RecyclerView gameTypeRecyclerView;

  private QfStreamLayoutStartStreamGameBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView gameConfigRecyclerView,
      @NonNull RecyclerView gamePersonNumRecyclerView,
      @NonNull RecyclerView gameTypeRecyclerView) {
    this.rootView = rootView;
    this.gameConfigRecyclerView = gameConfigRecyclerView;
    this.gamePersonNumRecyclerView = gamePersonNumRecyclerView;
    this.gameTypeRecyclerView = gameTypeRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QfStreamLayoutStartStreamGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfStreamLayoutStartStreamGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, provides LayoutParams while attaching is done below, so bind always
    // receives the layout root.
    View root = inflater.inflate(R.layout.qf_stream_layout_start_stream_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfStreamLayoutStartStreamGameBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one leaves the block with its id.
    int id;
    // A null lookup breaks out with id holding that RecyclerView's id; for example, a missing
    // gameTypeRecyclerView drops the two already found.
    missingId: {
      id = R.id.gameConfigRecyclerView;
      RecyclerView gameConfigRecyclerView = rootView.findViewById(id);
      if (gameConfigRecyclerView == null) {
        break missingId;
      }

      id = R.id.gamePersonNumRecyclerView;
      RecyclerView gamePersonNumRecyclerView = rootView.findViewById(id);
      if (gamePersonNumRecyclerView == null) {
        break missingId;
      }

      id = R.id.gameTypeRecyclerView;
      RecyclerView gameTypeRecyclerView = rootView.findViewById(id);
      if (gameTypeRecyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; this cast runs only after all three lookups succeed.
      return new QfStreamLayoutStartStreamGameBinding((LinearLayout) rootView,
          gameConfigRecyclerView, gamePersonNumRecyclerView, gameTypeRecyclerView);
    }
    // The integer id is turned into its full resource name so the exception names which
    // RecyclerView was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
