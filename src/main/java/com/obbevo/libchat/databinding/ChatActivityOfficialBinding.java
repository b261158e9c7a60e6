/*
 * Wraps the inflated chat_activity_official layout so its root ConstraintLayout and four child
 * views can be reached as typed final fields. Both inflate overloads load the layout and pass the
 * root to bind, which can also be called on a view inflated elsewhere. bind looks up each child by
 * id in a fixed order and calls the private constructor only once every lookup succeeds, so an
 * instance always holds all four views. A missing child stops the lookup and raises a
 * NullPointerException that names that child's resource.
 */
package com.obbevo.libchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obbevo.libchat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ChatActivityOfficialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View toolbar;

  private ChatActivityOfficialBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout container, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull View toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatActivityOfficialBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and stays detached, so the caller
    // must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatActivityOfficialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attaching is always
    // left to the check below, so bind receives the same root either way.
    View root = inflater.inflate(R.layout.chat_activity_official, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here on addView, so a parent is
      // required whenever attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatActivityOfficialBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.container;
      RelativeLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type raises
      // ClassCastException instead of the missing-view error.
      return new ChatActivityOfficialBinding((ConstraintLayout) rootView, container, recyclerView,
          refreshLayout, toolbar);
    }
    // id still holds the last id tried, so if both container and toolbar are absent the message
    // names container, the earlier one in order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
