/*
 * Holds the live room screen's FrameLayout root together with its guide frame and vertical pager.
 * Either inflate overload builds the tree from the layout resource and passes its root to bind.
 * bind finds flGuide and then vpPager, and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.live.view.layout.VerticalViewPager;
import com.obbevo.chatlive.stream.R;

/**
 * 直播间界面
 */
public final class QfStreamLiveActivityLiveRoomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flGuide;

  @NonNull
  public final VerticalViewPager vpPager;

  private QfStreamLiveActivityLiveRoomBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flGuide, @NonNull VerticalViewPager vpPager) {
    this.rootView = rootView;
    this.flGuide = flGuide;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QfStreamLiveActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfStreamLiveActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params for the root but is never attached here. When
    // attachToParent is true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.qf_stream_live_activity_live_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfStreamLiveActivityLiveRoomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flGuide;
      FrameLayout flGuide = rootView.findViewById(id);
      if (flGuide == null) {
        break missingId;
      }

      id = R.id.vpPager;
      VerticalViewPager vpPager = rootView.findViewById(id);
      if (vpPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout. Any other root type throws
      // ClassCastException even though both children were found.
      return new QfStreamLiveActivityLiveRoomBinding((FrameLayout) rootView, flGuide, vpPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
