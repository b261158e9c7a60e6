/*
 * Binds a layout with a RelativeLayout root holding a background image, a title bar, two
 * LinearLayout title containers, three more image views, two gradient title texts, an unread count
 * text and a CommonViewPager. bind resolves eleven ids in fixed order and throws on the first
 * absent one, so all fields of any instance are non-null. Callers either inflate through this
 * class or pass an already inflated root to bind.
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
import androidx.viewbinding.ViewBinding;

import com.obbevo.libchat.R;
import com.obbevo.libuikit.layout.CommonTitleBarWithStatusBar;
import com.obbevo.libuikit.widget.GradientTextView;
import com.obbevo.lorrerix.widget.CommonViewPager;

/**
 * A view binding class for the layout file <code>R.layout.fragment_message</code>
 */
public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView ivConversationlistMarkread;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivImage2;

  @NonNull
  public final LinearLayout layoutConversationlistTitle;

  @NonNull
  public final LinearLayout layoutConversationlistTitle2;

  @NonNull
  public final CommonTitleBarWithStatusBar titleBar;

  @NonNull
  public final GradientTextView tvTitle;

  @NonNull
  public final GradientTextView tvTitle2;

  @NonNull
  public final TextView unreadNumTv;

  @NonNull
  public final CommonViewPager vp;

  /**
   * Only bind calls this, after every lookup succeeded, so the constructor does no checks of its
   * own.
   */
  private FragmentMessageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bg,
      @NonNull ImageView ivConversationlistMarkread, @NonNull ImageView ivImage,
      @NonNull ImageView ivImage2, @NonNull LinearLayout layoutConversationlistTitle,
      @NonNull LinearLayout layoutConversationlistTitle2,
      @NonNull CommonTitleBarWithStatusBar titleBar, @NonNull GradientTextView tvTitle,
      @NonNull GradientTextView tvTitle2, @NonNull TextView unreadNumTv,
      @NonNull CommonViewPager vp) {
    this.root = rootView;
    this.bg = bg;
    this.ivConversationlistMarkread = ivConversationlistMarkread;
    this.ivImage = ivImage;
    this.ivImage2 = ivImage2;
    this.layoutConversationlistTitle = layoutConversationlistTitle;
    this.layoutConversationlistTitle2 = layoutConversationlistTitle2;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.unreadNumTv = unreadNumTv;
    this.vp = vp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to add the returned root
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup searches from rootView down, so an id is found anywhere in the tree; if an id
    // appears more than once, findViewById returns the first match. The labeled block gives all
    // eleven failures one exit.
    missingId: {
      id = R.id.bg;
      ImageView bg = (ImageView) rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.iv_conversationlist_markread;
      ImageView ivConversationlistMarkread = (ImageView) rootView.findViewById(id);
      if (ivConversationlistMarkread == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = (ImageView) rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivImage2;
      ImageView ivImage2 = (ImageView) rootView.findViewById(id);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.id.layout_conversationlist_title;
      LinearLayout layoutConversationlistTitle = (LinearLayout) rootView.findViewById(id);
      if (layoutConversationlistTitle == null) {
        break missingId;
      }

      id = R.id.layout_conversationlist_title2;
      LinearLayout layoutConversationlistTitle2 = (LinearLayout) rootView.findViewById(id);
      if (layoutConversationlistTitle2 == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // This cast and the GradientTextView and CommonViewPager casts below throw
      // ClassCastException if the view with that id is of another type, unlike a missing view,
      // which takes the break.
      CommonTitleBarWithStatusBar titleBar = (CommonTitleBarWithStatusBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      GradientTextView tvTitle = (GradientTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      GradientTextView tvTitle2 = (GradientTextView) rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // Example: with every view up to tvTitle2 present and unreadNumTv absent, id holds
      // R.id.unreadNumTv at the break and vp is never looked up.
      id = R.id.unreadNumTv;
      TextView unreadNumTv = (TextView) rootView.findViewById(id);
      if (unreadNumTv == null) {
        break missingId;
      }

      id = R.id.vp;
      CommonViewPager vp = (CommonViewPager) rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a RelativeLayout fails only after all
      // children were found.
      return new FragmentMessageBinding((RelativeLayout) rootView, bg, ivConversationlistMarkread,
          ivImage, ivImage2, layoutConversationlistTitle, layoutConversationlistTitle2, titleBar,
          tvTitle, tvTitle2, unreadNumTv, vp);
    }
    // id names the failed lookup; getResourceName turns it into the full resource name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
