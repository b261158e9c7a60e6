/*
 * Binds the visitor-in item layout, which is inflated straight into a caller's container, not into
 * a root of its own. There is no one-argument inflate and no attach flag: the layout is always
 * added to the given parent, and that parent becomes the binding's root. bind then looks up two
 * RelativeLayouts and two TextViews by id under that root and throws, naming the first one
 * missing.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.stream.R;

public final class QfStreamItemVisitorInMasterRoomBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout rlVisitorContent;

  @NonNull
  public final RelativeLayout rlVisitorIn;

  @NonNull
  public final TextView tvUserLevel;

  @NonNull
  public final TextView tvUserName;

  private QfStreamItemVisitorInMasterRoomBinding(@NonNull View rootView,
      @NonNull RelativeLayout rlVisitorContent, @NonNull RelativeLayout rlVisitorIn,
      @NonNull TextView tvUserLevel, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.rlVisitorContent = rlVisitorContent;
    this.rlVisitorIn = rlVisitorIn;
    this.tvUserLevel = tvUserLevel;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static QfStreamItemVisitorInMasterRoomBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required, because the inflated views go into it and it is the view searched by
    // bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing a non-null root to this two-argument inflate attaches the inflated content to
    // parent. That is why the result is ignored and parent itself is handed to bind.
    inflater.inflate(R.layout.qf_stream_item_visitor_in_master_room, parent);
    // Binding the parent makes getRoot return the caller's container. A later lookup by the same
    // ids runs over the whole parent, including any views it held before.
    return bind(parent);
  }

  @NonNull
  public static QfStreamItemVisitorInMasterRoomBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go rl_visitor_content, rl_visitor_in, tv_user_level, then tv_user_name, and stop at
    // the first null. The id assigned last before the break is the one the exception reports.
    missingId: {
      id = R.id.rl_visitor_content;
      RelativeLayout rlVisitorContent = rootView.findViewById(id);
      if (rlVisitorContent == null) {
        break missingId;
      }

      id = R.id.rl_visitor_in;
      RelativeLayout rlVisitorIn = rootView.findViewById(id);
      if (rlVisitorIn == null) {
        break missingId;
      }

      id = R.id.tv_user_level;
      TextView tvUserLevel = rootView.findViewById(id);
      if (tvUserLevel == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // No cast is needed, because the root is kept as a plain View, so any view type is accepted
      // as root.
      return new QfStreamItemVisitorInMasterRoomBinding(rootView, rlVisitorContent, rlVisitorIn,
          tvUserLevel, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
