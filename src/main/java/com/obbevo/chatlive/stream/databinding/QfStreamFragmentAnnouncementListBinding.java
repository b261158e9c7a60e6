/*
 * Binds the qf_stream_fragment_announcement_list layout, whose root is a SmartRefreshLayout
 * wrapping a RecyclerView. inflate creates the tree and bind looks up the list by id, then hands
 * both views to the private constructor.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.stream.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class QfStreamFragmentAnnouncementListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The same object as the root returned by getRoot; it is never looked up separately.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private QfStreamFragmentAnnouncementListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView announcementRecyclerView,
      @NonNull SmartRefreshLayout announcementSmartRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = announcementRecyclerView;
    this.refreshLayout = announcementSmartRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QfStreamFragmentAnnouncementListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so parent only supplies layout parameters. addView attaches the
   * root afterwards when attachToParent is true, so parent must then be non-null.
   */
  @NonNull
  public static QfStreamFragmentAnnouncementListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qf_stream_fragment_announcement_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming announcementRecyclerView if the list is absent, and
   * ClassCastException if rootView is not a SmartRefreshLayout.
   */
  @NonNull
  public static QfStreamFragmentAnnouncementListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.announcementRecyclerView;
      RecyclerView announcementRecyclerView = rootView.findViewById(id);
      if (announcementRecyclerView == null) {
        break missingId;
      }

      // The root doubles as the refresh layout, so this step needs no lookup and no id update.
      SmartRefreshLayout announcementSmartRefreshLayout = (SmartRefreshLayout) rootView;

      return new QfStreamFragmentAnnouncementListBinding((SmartRefreshLayout) rootView,
          announcementRecyclerView, announcementSmartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
