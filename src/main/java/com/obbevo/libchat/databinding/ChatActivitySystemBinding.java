/*
 * Gives typed access to the chat_activity_system layout: a root ConstraintLayout plus a container,
 * a RecyclerView, a SmartRefreshLayout and a plain toolbar View. The inflate overloads create the
 * view tree and hand its root to bind. bind resolves the four children in order and builds the
 * instance only after all are found. Every field is set once in the private constructor, and bind
 * is the only place that calls it.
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

public final class ChatActivitySystemBinding implements ViewBinding {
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

  private ChatActivitySystemBinding(@NonNull ConstraintLayout rootView,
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
  public static ChatActivitySystemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root has no layout params from a container until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatActivitySystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; passing parent here only shapes the root's layout
    // params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.chat_activity_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatActivitySystemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.container;
      // findViewById searches rootView and all its descendants. Assigning the result to the typed
      // local casts it, so a view of another type under this id throws ClassCastException.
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

      // Reached only when all four lookups returned non-null, which is what makes the @NonNull
      // fields hold.
      return new ChatActivitySystemBinding((ConstraintLayout) rootView, container, recyclerView,
          refreshLayout, toolbar);
    }
    // Turns the numeric id into its full resource name for the message; the first id missing in
    // lookup order is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
