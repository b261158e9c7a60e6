/*
 * Binds the qf_stream_fragment_filter_setting layout: a RelativeLayout root holding a RecyclerView
 * of filters. inflate builds the tree, and bind finds the list by id before calling the private
 * constructor.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.stream.R;

public final class QfStreamFragmentFilterSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView filterList;

  /**
   * The root RelativeLayout itself, the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout selectBlock;

  private QfStreamFragmentFilterSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvFilterList, @NonNull RelativeLayout skinBeautySelectBlock) {
    this.rootView = rootView;
    this.filterList = rvFilterList;
    this.selectBlock = skinBeautySelectBlock;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QfStreamFragmentFilterSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters, because the inflater never attaches. addView attaches
   * the root when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static QfStreamFragmentFilterSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qf_stream_fragment_filter_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming rv_filter_list when the list is absent. Otherwise it casts
   * rootView, which throws ClassCastException unless it is a RelativeLayout.
   */
  @NonNull
  public static QfStreamFragmentFilterSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.rv_filter_list;
      RecyclerView rvFilterList = rootView.findViewById(id);
      if (rvFilterList == null) {
        break missingId;
      }

      // No lookup here: the root is reused, so id is not updated and this step cannot raise the
      // missing-view error.
      RelativeLayout skinBeautySelectBlock = (RelativeLayout) rootView;

      return new QfStreamFragmentFilterSettingBinding((RelativeLayout) rootView, rvFilterList,
          skinBeautySelectBlock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
