/*
 * Binds the qf_stream_fragment_gif_list layout, whose LinearLayout root contains a
 * SmartRefreshLayout and a RecyclerView. inflate builds the tree, and bind finds both views by id
 * before calling the private constructor.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.stream.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class QfStreamFragmentGifListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Unlike the announcement list binding, this refresh layout is a child found by id, not the
   * root.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private QfStreamFragmentGifListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView gifRecyclerView,
      @NonNull SmartRefreshLayout gifSmartRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = gifRecyclerView;
    this.refreshLayout = gifSmartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QfStreamFragmentGifListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so parent only lends layout parameters. addView attaches the root
   * when attachToParent is true, so parent must then be non-null.
   */
  @NonNull
  public static QfStreamFragmentGifListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qf_stream_fragment_gif_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches for the list before the refresh layout, so when both are missing the message names
   * gifRecyclerView. The cast of rootView to LinearLayout happens only after both are found.
   */
  @NonNull
  public static QfStreamFragmentGifListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.gifRecyclerView;
      RecyclerView gifRecyclerView = rootView.findViewById(id);
      if (gifRecyclerView == null) {
        break missingId;
      }

      id = R.id.gifSmartRefreshLayout;
      SmartRefreshLayout gifSmartRefreshLayout = rootView.findViewById(id);
      if (gifSmartRefreshLayout == null) {
        break missingId;
      }

      return new QfStreamFragmentGifListBinding((LinearLayout) rootView, gifRecyclerView,
          gifSmartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
