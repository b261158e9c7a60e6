/*
 * Binds the host admin list dialog: a LinearLayout root wrapping one RecyclerView. inflate builds
 * the layout and passes the root to bind. bind returns a binding with the list only if the
 * RecyclerView is found, and otherwise throws naming rv_admin_list.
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

public final class QfStreamDialogHostAdminListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The list found by rv_admin_list; the binding only holds the reference.
   */
  @NonNull
  public final RecyclerView rvAdminList;

  private QfStreamDialogHostAdminListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAdminList) {
    this.rootView = rootView;
    this.rvAdminList = rvAdminList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QfStreamDialogHostAdminListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfStreamDialogHostAdminListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned root can be bound; a non-null parent only shapes layout
    // params.
    View root = inflater.inflate(R.layout.qf_stream_dialog_host_admin_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfStreamDialogHostAdminListBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id names it in the error.
    int id;
    missingId: {
      id = R.id.rv_admin_list;
      RecyclerView rvAdminList = rootView.findViewById(id);
      if (rvAdminList == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; any other root type throws ClassCastException here.
      return new QfStreamDialogHostAdminListBinding((LinearLayout) rootView, rvAdminList);
    }
    // The sole lookup is rv_admin_list, so any error from this throw names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
