/*
 * Binds the announcement bar layout: a RelativeLayout root with an announcement text, an icon and
 * a close icon. inflate builds the view and hands it to bind, which looks up the three children by
 * id and throws, naming the first one missing. The root itself is also exposed as llAnnouce, so
 * callers can show or hide the whole bar through that field.
 */
package com.obbevo.libchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.libchat.R;

public final class ChatLayoutViewAnnouceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView announceTv;

  @NonNull
  public final ImageView ivAnnounce;

  @NonNull
  public final ImageView ivAnnounceClose;

  /**
   * This is the same object as the root, because bind casts the root for it instead of looking it
   * up.
   */
  @NonNull
  public final RelativeLayout llAnnouce;

  private ChatLayoutViewAnnouceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView announceTv, @NonNull ImageView ivAnnounce,
      @NonNull ImageView ivAnnounceClose, @NonNull RelativeLayout llAnnouce) {
    this.rootView = rootView;
    this.announceTv = announceTv;
    this.ivAnnounce = ivAnnounce;
    this.ivAnnounceClose = ivAnnounceClose;
    this.llAnnouce = llAnnouce;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLayoutViewAnnouceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLayoutViewAnnouceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the root joins parent at most once.
    View root = inflater.inflate(R.layout.chat_layout_view_annouce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLayoutViewAnnouceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A failed lookup exits here with id naming the absent view, so the constructor below is never
    // called with a null child.
    missingId: {
      id = R.id.announceTv;
      TextView announceTv = rootView.findViewById(id);
      if (announceTv == null) {
        break missingId;
      }

      id = R.id.iv_announce;
      ImageView ivAnnounce = rootView.findViewById(id);
      if (ivAnnounce == null) {
        break missingId;
      }

      id = R.id.iv_announce_close;
      ImageView ivAnnounceClose = rootView.findViewById(id);
      if (ivAnnounceClose == null) {
        break missingId;
      }

      // The cast comes after all three lookups, so a root of the wrong type throws
      // ClassCastException only when every child was found.
      RelativeLayout llAnnouce = (RelativeLayout) rootView;

      return new ChatLayoutViewAnnouceBinding((RelativeLayout) rootView, announceTv, ivAnnounce,
          ivAnnounceClose, llAnnouce);
    }
    // Names the missing view in the exception through its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
