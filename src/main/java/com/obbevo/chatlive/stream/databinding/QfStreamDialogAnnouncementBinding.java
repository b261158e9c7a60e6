/*
 * Binds the announcement dialog layout: a LinearLayout root holding a MagicIndicator tab strip and
 * an RtlViewPager. The inflate overloads build the layout and delegate to bind. bind requires both
 * children and fails on the first one it cannot find.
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
import com.obbevo.libuikit.layout.rtlviewpager.RtlViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class QfStreamDialogAnnouncementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator announcementMagicindicator;

  /**
   * Pager that the indicator above is laid out with; both are found under the same root in bind.
   */
  @NonNull
  public final RtlViewPager announcementViewpager;

  private QfStreamDialogAnnouncementBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator announcementMagicindicator,
      @NonNull RtlViewPager announcementViewpager) {
    this.rootView = rootView;
    this.announcementMagicindicator = announcementMagicindicator;
    this.announcementViewpager = announcementViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QfStreamDialogAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfStreamDialogAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be generated; attaching is done separately so
    // the row root is what bind receives.
    View root = inflater.inflate(R.layout.qf_stream_dialog_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfStreamDialogAnnouncementBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id names it in the error.
    int id;
    // A break here skips construction and falls to the throw, with id naming the view not found.
    missingId: {
      id = R.id.announcementMagicindicator;
      MagicIndicator announcementMagicindicator = rootView.findViewById(id);
      if (announcementMagicindicator == null) {
        break missingId;
      }

      id = R.id.announcementViewpager;
      RtlViewPager announcementViewpager = rootView.findViewById(id);
      if (announcementViewpager == null) {
        break missingId;
      }

      // Root is cast to LinearLayout; a layout whose root has another type throws
      // ClassCastException here.
      return new QfStreamDialogAnnouncementBinding((LinearLayout) rootView,
          announcementMagicindicator, announcementViewpager);
    }
    // The id left in the variable is the one that broke out, so the message names the exact
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
