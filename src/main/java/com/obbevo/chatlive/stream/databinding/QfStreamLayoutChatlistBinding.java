/*
 * Binds the chat list views that qf_stream_layout_chatlist places directly into a caller's
 * container: a new-chat RelativeLayout, a FadingRecyclerView message list and a text view. inflate
 * attaches the layout to the required parent and binds that parent, so the root is the container
 * rather than a new view. bind throws, naming the first missing ID.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.base.view.layout.FadingRecyclerView;
import com.obbevo.chatlive.stream.R;

import java.util.Objects;

public final class QfStreamLayoutChatlistBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout newChatLayout;

  /**
   * Typed as FadingRecyclerView, so the view found under room_message_list must be that class; a
   * view of another class under that ID throws ClassCastException at the assignment.
   */
  @NonNull
  public final FadingRecyclerView messageList;

  @NonNull
  public final TextView newChatText;

  private QfStreamLayoutChatlistBinding(@NonNull View rootView,
      @NonNull RelativeLayout rlNewChat, @NonNull FadingRecyclerView roomMessageList,
      @NonNull TextView tvNewChat) {
    this.rootView = rootView;
    this.newChatLayout = rlNewChat;
    this.messageList = roomMessageList;
    this.newChatText = tvNewChat;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static QfStreamLayoutChatlistBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Required because inflate attaches into the parent and bind searches it; a null parent throws
    // with the message "parent".
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.qf_stream_layout_chatlist, parent);
    return bind(parent);
  }

  @NonNull
  public static QfStreamLayoutChatlistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rl_new_chat;
      RelativeLayout newChatLayout = rootView.findViewById(id);
      if (newChatLayout == null) {
        break missingId;
      }

      id = R.id.room_message_list;
      FadingRecyclerView messageList = rootView.findViewById(id);
      if (messageList == null) {
        break missingId;
      }

      id = R.id.tv_new_chat;
      TextView newChatText = rootView.findViewById(id);
      if (newChatText == null) {
        break missingId;
      }

      return new QfStreamLayoutChatlistBinding(rootView, newChatLayout, messageList, newChatText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
