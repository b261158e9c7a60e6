/*
 * Holds typed references to the refresh container and the list inside the fragment_live_stick
 * layout, whose root is a FrameLayout. Callers either inflate the layout, which then hands the new
 * view to bind, or bind a view that is already inflated. bind looks up each child by id and
 * returns the holder only when every child is found.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.stream.R;
import com.obbevo.lorrerix.widget.CustomSmartRefreshLayout;

public final class FragmentLiveStickBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomSmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so every instance comes from bind, which has already checked that both views are
   * present.
   */
  private FragmentLiveStickBinding(@NonNull FrameLayout rootView,
      @NonNull CustomSmartRefreshLayout refresh, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.refreshLayout = refresh;
    this.recyclerView = rvList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveStickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveStickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the returned view is the layout root rather than the parent,
    // and attaching is done separately below. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_live_stick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveStickBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one shared error path. id always holds the id
    // just tried, so the message names the first missing view. For example, if R.id.rvList is
    // absent, the exception carries that resource name.
    missingId: {
      id = R.id.refresh;
      CustomSmartRefreshLayout refresh = (CustomSmartRefreshLayout) rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // The cast requires the view passed in to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentLiveStickBinding((FrameLayout) rootView, refresh, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
