/*
 * Binds the preview game layout: a LinearLayout root and one GameSelectView that is required.
 * inflate creates the root and may attach it, then passes it to bind, which returns the binding or
 * throws, naming the missing id.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.game.view.GameSelectView;
import com.obbevo.chatlive.stream.R;

public final class QfStreamFragmentPreviewGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GameSelectView gameSelectView;

  private QfStreamFragmentPreviewGameBinding(@NonNull LinearLayout rootView,
      @NonNull GameSelectView gameSelectView) {
    this.rootView = rootView;
    this.gameSelectView = gameSelectView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QfStreamFragmentPreviewGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfStreamFragmentPreviewGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the addView below. A true attachToParent with a null parent
    // throws there.
    View root = inflater.inflate(R.layout.qf_stream_fragment_preview_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfStreamFragmentPreviewGameBinding bind(@NonNull View rootView) {
    int id;
    // With only one required child, id can only be R.id.gameSelectView when the break is taken, so
    // a failure always names that view.
    missingId: {
      id = R.id.gameSelectView;
      GameSelectView gameSelectView = rootView.findViewById(id);
      if (gameSelectView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Otherwise it throws ClassCastException.
      return new QfStreamFragmentPreviewGameBinding((LinearLayout) rootView, gameSelectView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
