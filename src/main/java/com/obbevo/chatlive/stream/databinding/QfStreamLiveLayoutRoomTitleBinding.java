/*
 * Binds the room title layout, whose root must be a LinearLayout holding a MarqueeTextListenerView
 * under R.id.tv_room_title. Unlike the attach-always bindings, this one inflates detached and lets
 * the caller choose whether to add the root to a parent.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.stream.R;
import com.obbevo.libuikit.layout.MarqueeTextListenerView;

public final class QfStreamLiveLayoutRoomTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MarqueeTextListenerView roomTitleView;

  private QfStreamLiveLayoutRoomTitleBinding(@NonNull LinearLayout rootView,
      @NonNull MarqueeTextListenerView roomTitleView) {
    this.rootView = rootView;
    this.roomTitleView = roomTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QfStreamLiveLayoutRoomTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached binding with no parent, so layout params are left to whoever adds the
    // root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfStreamLiveLayoutRoomTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with attach set to false, so the root gets layout params that fit that parent
    // while staying detached. Setting attachToParent to true requires a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.qf_stream_live_layout_room_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfStreamLiveLayoutRoomTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the view if it is missing.
    int id;
    missingId: {
      id = R.id.tv_room_title;
      MarqueeTextListenerView roomTitleView = rootView.findViewById(id);
      if (roomTitleView == null) {
        break missingId;
      }

      // The cast means bind accepts only a LinearLayout root. Any other root type throws a
      // ClassCastException.
      return new QfStreamLiveLayoutRoomTitleBinding((LinearLayout) rootView, roomTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
