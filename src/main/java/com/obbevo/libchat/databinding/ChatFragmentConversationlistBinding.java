/*
 * Inflates the conversation-list fragment layout and keeps typed references to ten of its child
 * views plus its RelativeLayout root. Both inflate overloads end in bind, which looks each view up
 * by ID in a fixed order. bind either returns a binding with every field filled or throws an error
 * naming the first ID it could not find. Because the constructor is private and only bind calls
 * it, every public field on a returned binding is non-null.
 */
package com.obbevo.libchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obbevo.libchat.R;
import com.obbevo.libuikit.layout.CommonTitleBarWithStatusBar;
import com.obbevo.libuikit.widget.GradientTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ChatFragmentConversationlistBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView background;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView markReadIcon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView conversationList;

  @NonNull
  public final CommonTitleBarWithStatusBar titleBar;

  @NonNull
  public final GradientTextView title;

  @NonNull
  public final TextView unreadNumView;

  private ChatFragmentConversationlistBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bg, @NonNull RelativeLayout container,
      @NonNull ImageView ivConversationlistMarkread, @NonNull ImageView ivImage,
      @NonNull LinearLayout layoutConversationlistTitle, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvConversationlist, @NonNull CommonTitleBarWithStatusBar titleBar,
      @NonNull GradientTextView tvTitle, @NonNull TextView unreadNumTv) {
    this.root = rootView;
    this.background = bg;
    this.container = container;
    this.markReadIcon = ivConversationlistMarkread;
    this.image = ivImage;
    this.titleLayout = layoutConversationlistTitle;
    this.refreshLayout = refreshLayout;
    this.conversationList = rvConversationlist;
    this.titleBar = titleBar;
    this.title = tvTitle;
    this.unreadNumView = unreadNumTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatFragmentConversationlistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds the view without layout params taken from a parent and
    // attaches it nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatFragmentConversationlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build layout params
    // and returns the layout's own root view. The attach step is done separately below.
    View root = inflater.inflate(R.layout.chat_fragment_conversationlist, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    // Binding runs after the add, so if a view is missing, the exception is thrown with the new
    // view already attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatFragmentConversationlistBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this block, and control falls to the code after it with id
    // still holding the view that failed. For example, if R.id.container is absent, id equals
    // R.id.container and none of the later IDs are looked up. findViewById searches only rootView
    // and its descendants.
    missingId: {
      id = R.id.bg;
      ImageView bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_conversationlist_markread;
      ImageView ivConversationlistMarkread = rootView.findViewById(id);
      if (ivConversationlistMarkread == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.layout_conversationlist_title;
      LinearLayout layoutConversationlistTitle = rootView.findViewById(id);
      if (layoutConversationlistTitle == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_conversationlist;
      RecyclerView rvConversationlist = rootView.findViewById(id);
      if (rvConversationlist == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBarWithStatusBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      GradientTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.unreadNumTv;
      TextView unreadNumTv = rootView.findViewById(id);
      if (unreadNumTv == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout. Any other root type throws a
      // ClassCastException here, after all ten lookups have succeeded.
      return new ChatFragmentConversationlistBinding((RelativeLayout) rootView, bg, container,
          ivConversationlistMarkread, ivImage, layoutConversationlistTitle, refreshLayout,
          rvConversationlist, titleBar, tvTitle, unreadNumTv);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
