/*
 * Binds the conversation_activity_conversation layout to typed fields: a FrameLayout root holding
 * an ImageView, a FrameLayout named rongContent and an AnnouceView. The inflate overloads create
 * the tree and pass its root to bind(), which looks up the three children by ID. bind() throws
 * with the missing view's resource name if any lookup fails, so callers get either a fully
 * populated binding or an exception.
 */
package com.obbevo.libchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.libchat.R;
import com.obbevo.libchat.widget.AnnouceView;

public final class ConversationActivityConversationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final FrameLayout rongContent;

  @NonNull
  public final AnnouceView viewAnnouce;

  private ConversationActivityConversationBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView img, @NonNull FrameLayout rongContent, @NonNull AnnouceView viewAnnouce) {
    this.rootView = rootView;
    this.img = img;
    this.rongContent = rongContent;
    this.viewAnnouce = viewAnnouce;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationActivityConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. When requested, the root is attached
    // afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.conversation_activity_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationActivityConversationBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a break it identifies the view that was not found.
    missingId: {
      id = R.id.img;
      ImageView img = (ImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.rong_content;
      // The view with ID rong_content must be a FrameLayout. The cast fails with a
      // ClassCastException if the layout declares another type under that ID.
      FrameLayout rongContent = (FrameLayout) rootView.findViewById(id);
      if (rongContent == null) {
        break missingId;
      }

      id = R.id.view_annouce;
      AnnouceView viewAnnouce = (AnnouceView) rootView.findViewById(id);
      if (viewAnnouce == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws even though every child was
      // found.
      return new ConversationActivityConversationBinding((FrameLayout) rootView, img, rongContent,
          viewAnnouce);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
