/*
 * Holds typed references to the rank screen's two empty-state layouts and its RecyclerView, all
 * found by ID under a RelativeLayout root. inflate creates the layout and passes its root to bind,
 * which looks up the three views in order and either builds the holder or throws an exception
 * naming the first missing ID.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.stream.R;

public final class QfStreamLiveFragmentRankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LinearLayout noRankLayout;

  @NonNull
  public final LinearLayout noRankLayout2;

  @NonNull
  public final RecyclerView recyclerView;

  private QfStreamLiveFragmentRankBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llNoRank, @NonNull LinearLayout llNoRank2,
      @NonNull RecyclerView recyclerview) {
    this.root = rootView;
    this.noRankLayout = llNoRank;
    this.noRankLayout2 = llNoRank2;
    this.recyclerView = recyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static QfStreamLiveFragmentRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfStreamLiveFragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through addView below, so the returned binding always wraps the
    // layout's own root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.qf_stream_live_fragment_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfStreamLiveFragmentRankBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the ID whose lookup failed. For example, if ll_no_rank is found but ll_no_rank2 is
    // not, the exception names ll_no_rank2 and recyclerview is never searched.
    missingId: {
      id = R.id.ll_no_rank;
      LinearLayout llNoRank = (LinearLayout) rootView.findViewById(id);
      if (llNoRank == null) {
        break missingId;
      }

      id = R.id.ll_no_rank2;
      LinearLayout llNoRank2 = (LinearLayout) rootView.findViewById(id);
      if (llNoRank2 == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      return new QfStreamLiveFragmentRankBinding((RelativeLayout) rootView, llNoRank, llNoRank2,
          recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
