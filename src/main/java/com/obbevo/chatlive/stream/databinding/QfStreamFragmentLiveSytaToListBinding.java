/*
 * Binds the live link-mic list layout, whose RelativeLayout root holds the shared RecyclerView and
 * SmartRefreshLayout plus two buttons, a RelativeLayout and a TextView. Callers get a binding from
 * inflate or bind and then work only through its fields. bind checks all six children before it
 * builds anything, so a binding never exists with only some of its views present.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.stream.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class QfStreamFragmentLiveSytaToListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView sytaToRecyclerView;

  @NonNull
  public final SmartRefreshLayout sytaToSmartRefreshLayout;

  @NonNull
  public final Button liveSytaToBtn;

  @NonNull
  public final Button liveSytaToGiveupBtn;

  @NonNull
  public final RelativeLayout liveSytaToMineGiveUpLayout;

  @NonNull
  public final TextView liveSytaToMineTxt;

  private QfStreamFragmentLiveSytaToListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView sytaToRecyclerView,
      @NonNull SmartRefreshLayout sytaToSmartRefreshLayout, @NonNull Button liveSytaToBtn,
      @NonNull Button liveSytaToGiveupBtn,
      @NonNull RelativeLayout liveSytaToMineGiveUpLayout, @NonNull TextView liveSytaToMineTxt) {
    this.rootView = rootView;
    this.sytaToRecyclerView = sytaToRecyclerView;
    this.sytaToSmartRefreshLayout = sytaToSmartRefreshLayout;
    this.liveSytaToBtn = liveSytaToBtn;
    this.liveSytaToGiveupBtn = liveSytaToGiveupBtn;
    this.liveSytaToMineGiveUpLayout = liveSytaToMineGiveUpLayout;
    this.liveSytaToMineTxt = liveSytaToMineTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QfStreamFragmentLiveSytaToListBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent. Its layout params are set only once a caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfStreamFragmentLiveSytaToListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true the addView below attaches the
    // root, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.qf_stream_fragment_live_link_mic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfStreamFragmentLiveSytaToListBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in the order of the fields and stop at the first child that is not
    // found. For example, if only liveSytaToGiveupBtn is absent, the first three lookups succeed,
    // id is set to R.id.liveSytaToGiveupBtn when the break happens, and the exception names that
    // id. Views later in the order are never searched.
    missingId: {
      id = R.id.sytaToRecyclerView;
      RecyclerView sytaToRecyclerView = rootView.findViewById(id);
      if (sytaToRecyclerView == null) {
        break missingId;
      }

      id = R.id.sytaToSmartRefreshLayout;
      SmartRefreshLayout sytaToSmartRefreshLayout = rootView.findViewById(id);
      if (sytaToSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.liveSytaToBtn;
      Button liveSytaToBtn = rootView.findViewById(id);
      if (liveSytaToBtn == null) {
        break missingId;
      }

      id = R.id.liveSytaToGiveupBtn;
      Button liveSytaToGiveupBtn = rootView.findViewById(id);
      if (liveSytaToGiveupBtn == null) {
        break missingId;
      }

      id = R.id.liveSytaToMineGiveUpLayout;
      // Looked up by id like the others, so the same id must exist in the layout even though this
      // child is a container and not a leaf view.
      RelativeLayout liveSytaToMineGiveUpLayout = rootView.findViewById(id);
      if (liveSytaToMineGiveUpLayout == null) {
        break missingId;
      }

      id = R.id.liveSytaToMineTxt;
      TextView liveSytaToMineTxt = rootView.findViewById(id);
      if (liveSytaToMineTxt == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, matching the type getRoot returns. A view of any other
      // type throws ClassCastException before a binding is built.
      return new QfStreamFragmentLiveSytaToListBinding((RelativeLayout) rootView,
          sytaToRecyclerView, sytaToSmartRefreshLayout, liveSytaToBtn, liveSytaToGiveupBtn,
          liveSytaToMineGiveUpLayout, liveSytaToMineTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
