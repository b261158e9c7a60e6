/*
 * Binds the four text views of an announcement row whose root is a LinearLayout, built from
 * R.layout.qf_stream_adapter_live_announcement. inflate builds the tree and hands it to bind,
 * which looks up every child before the private constructor runs, so no field of a returned
 * instance is null. The object holds no state beyond these final view references.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.stream.R;

public final class QfStreamAdapterLiveAnnouncementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * 公告内容
   */
  @NonNull
  public final TextView announcementItemContentTxt;

  /**
   * 公告时间
   */
  @NonNull
  public final TextView announcementItemTimeTxt;

  /**
   * 公告 - 主播
   */
  @NonNull
  public final TextView liveAnnouncementAnchorTxt;

  @NonNull
  public final TextView liveAnnouncementNameTxt;

  private QfStreamAdapterLiveAnnouncementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView announcementItemContentTxt, @NonNull TextView announcementItemTimeTxt,
      @NonNull TextView liveAnnouncementAnchorTxt, @NonNull TextView liveAnnouncementNameTxt) {
    this.rootLayout = rootView;
    this.announcementItemContentTxt = announcementItemContentTxt;
    this.announcementItemTimeTxt = announcementItemTimeTxt;
    this.liveAnnouncementAnchorTxt = liveAnnouncementAnchorTxt;
    this.liveAnnouncementNameTxt = liveAnnouncementNameTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static QfStreamAdapterLiveAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfStreamAdapterLiveAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it always returns the row's own root; attaching afterwards
    // with attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.qf_stream_adapter_live_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfStreamAdapterLiveAnnouncementBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that finds nothing leaves the block with id set to the missing view, so the
    // later exception names the first absent child in the order content, time, anchor, name.
    missingId: {
      id = R.id.announcementItemContentTxt;
      TextView announcementItemContentTxt = rootView.findViewById(id);
      if (announcementItemContentTxt == null) {
        break missingId;
      }

      id = R.id.announcementItemTimeTxt;
      TextView announcementItemTimeTxt = rootView.findViewById(id);
      if (announcementItemTimeTxt == null) {
        break missingId;
      }

      id = R.id.liveAnnouncementAnchorTxt;
      TextView liveAnnouncementAnchorTxt = rootView.findViewById(id);
      if (liveAnnouncementAnchorTxt == null) {
        break missingId;
      }

      id = R.id.liveAnnouncementNameTxt;
      TextView liveAnnouncementNameTxt = rootView.findViewById(id);
      if (liveAnnouncementNameTxt == null) {
        break missingId;
      }

      // Runs only after all four views were found; the root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new QfStreamAdapterLiveAnnouncementBinding((LinearLayout) rootView,
          announcementItemContentTxt, announcementItemTimeTxt, liveAnnouncementAnchorTxt,
          liveAnnouncementNameTxt);
    }
    // The numeric id becomes its resource name here so the NullPointerException message identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
