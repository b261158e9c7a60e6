/*
 * Wraps the root of the qf_stream_layout_live_announcement layout and keeps direct references to
 * its three child views, so callers do not have to look them up again. Both inflate overloads
 * inflate the layout and end in bind, and callers with a tree already inflated can call bind
 * directly. bind resolves every child by id and throws if any is absent. All references are final
 * and set once, so a binding stays tied to the view tree it was built from.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.stream.R;

/** A view binding over {@link R.layout#qf_stream_layout_live_announcement}. */
@SuppressWarnings("WeakerAccess")
public final class QfStreamLayoutLiveAnnouncementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Resolved from R.id.announcementLiveMoreTxt; the field name differs from the id, so search by
   * the id when editing the layout.
   */
  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final RecyclerView recyclerView;

  private QfStreamLayoutLiveAnnouncementBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView announcementLiveMoreTxt, @NonNull TextView announcementLiveNoDataTxt,
      @NonNull RecyclerView announcementLiveRecyclerView) {
    this.root = rootView;
    this.moreText = announcementLiveMoreTxt;
    this.noDataText = announcementLiveNoDataTxt;
    this.recyclerView = announcementLiveRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static QfStreamLayoutLiveAnnouncementBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to one shared error path. id always holds the
    // last id tried, so if moreText is found but announcementLiveNoDataTxt is not, the message
    // names announcementLiveNoDataTxt.
    missingId: {
      id = R.id.announcementLiveMoreTxt;
      TextView moreText = rootView.findViewById(id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.announcementLiveNoDataTxt;
      TextView noDataText = rootView.findViewById(id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.announcementLiveRecyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new QfStreamLayoutLiveAnnouncementBinding((RelativeLayout) rootView, moreText,
          noDataText, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static QfStreamLayoutLiveAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfStreamLayoutLiveAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root while attachToRoot stays
    // false. When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.qf_stream_layout_live_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
