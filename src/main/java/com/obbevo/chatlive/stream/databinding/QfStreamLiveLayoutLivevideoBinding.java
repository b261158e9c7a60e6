/*
 * Binds the live video layout by attaching it to a given parent and finding its single
 * BasePlayerView, which is stored as playerView. The parent becomes the root returned by getRoot.
 * If the player view is absent, bind throws a NullPointerException naming its id.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.live.view.layout.BasePlayerView;
import com.obbevo.chatlive.stream.R;

import java.util.Objects;

public final class QfStreamLiveLayoutLivevideoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BasePlayerView playerView;

  private QfStreamLiveLayoutLivevideoBinding(@NonNull View rootView,
      @NonNull BasePlayerView playerView) {
    this.rootView = rootView;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static QfStreamLiveLayoutLivevideoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before inflating, because the layout is always attached to it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.qf_stream_live_layout_livevideo, parent);
    return bind(parent);
  }

  @NonNull
  public static QfStreamLiveLayoutLivevideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the view if it is missing.
    int id;
    missingId: {
      // The player view is looked up under R.id.textureview, so the field name and the id name
      // differ.
      id = R.id.textureview;
      BasePlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      return new QfStreamLiveLayoutLivevideoBinding(rootView, playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
