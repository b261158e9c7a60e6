/*
 * Binds the announcement popup layout, whose root must be a RelativeLayout holding an
 * AnnouncementLiveView. It inflates detached and adds the root to a parent only when asked. bind
 * then finds the announcement view and stores it.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.live.view.layout.AnnouncementLiveView;
import com.obbevo.chatlive.stream.R;

public final class QfStreamPopwindowAnnouncementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AnnouncementLiveView announcementView;

  private QfStreamPopwindowAnnouncementBinding(@NonNull RelativeLayout rootView,
      @NonNull AnnouncementLiveView announcementView) {
    this.rootView = rootView;
    this.announcementView = announcementView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QfStreamPopwindowAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached binding with no parent, leaving layout params to whoever adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfStreamPopwindowAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and attaching happens below. Asking to
    // attach requires a non-null parent.
    View root = inflater.inflate(R.layout.qf_stream_popwindow_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfStreamPopwindowAnnouncementBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the view if it is missing.
    int id;
    missingId: {
      // Uses the same id, R.id.liveRoomInfoAnnouncementLiveView, as the announcement view in the
      // interaction layout binding.
      id = R.id.liveRoomInfoAnnouncementLiveView;
      AnnouncementLiveView announcementView = rootView.findViewById(id);
      if (announcementView == null) {
        break missingId;
      }

      // The cast means bind accepts only a RelativeLayout root. Any other root type throws a
      // ClassCastException.
      return new QfStreamPopwindowAnnouncementBinding((RelativeLayout) rootView,
          announcementView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
