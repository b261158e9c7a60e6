/*
 * Binds the qf_stream_layout_sendmessage layout, whose root is a KPSwitchRootLinearLayout, to nine
 * typed child fields. The inflate overloads inflate the layout and hand the root to bind. bind
 * checks each id in turn and either returns a complete binding or throws with the name of the
 * first missing view. All fields are final and set once in the private constructor.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.dreamtobe.kpswitch.widget.KPSwitchRootLinearLayout;

import com.obbevo.chatlive.live.view.layout.LiveCommonInteractionLayout;
import com.obbevo.chatlive.stream.R;

/**
 * Only bind constructs this class, so an instance always holds all nine children and the root.
 */
public final class QfStreamLayoutSendmessageBinding implements ViewBinding {
  @NonNull
  private final KPSwitchRootLinearLayout rootView;

  @NonNull
  public final ImageView bottomInputGiftImg;

  @NonNull
  public final TextView bottomInputTextNumTxt;

  @NonNull
  public final LinearLayout frameMessageEdit;

  @NonNull
  public final LiveCommonInteractionLayout internalLayout;

  @NonNull
  public final ImageView ivMasterRoomChatFly;

  @NonNull
  public final LinearLayout llMsgContainer;

  @NonNull
  public final RelativeLayout rlMessageLayout;

  @NonNull
  public final EditText roomMessageInput;

  @NonNull
  public final Button roomMessageSent;

  /**
   * Arguments arrive in the same order bind looked them up, and each is stored unchanged.
   */
  private QfStreamLayoutSendmessageBinding(@NonNull KPSwitchRootLinearLayout rootView,
      @NonNull ImageView bottomInputGiftImg, @NonNull TextView bottomInputTextNumTxt,
      @NonNull LinearLayout frameMessageEdit, @NonNull LiveCommonInteractionLayout internalLayout,
      @NonNull ImageView ivMasterRoomChatFly, @NonNull LinearLayout llMsgContainer,
      @NonNull RelativeLayout rlMessageLayout, @NonNull EditText roomMessageInput,
      @NonNull Button roomMessageSent) {
    this.rootView = rootView;
    this.bottomInputGiftImg = bottomInputGiftImg;
    this.bottomInputTextNumTxt = bottomInputTextNumTxt;
    this.frameMessageEdit = frameMessageEdit;
    this.internalLayout = internalLayout;
    this.ivMasterRoomChatFly = ivMasterRoomChatFly;
    this.llMsgContainer = llMsgContainer;
    this.rlMessageLayout = rlMessageLayout;
    this.roomMessageInput = roomMessageInput;
    this.roomMessageSent = roomMessageSent;
  }

  @Override
  @NonNull
  public KPSwitchRootLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QfStreamLayoutSendmessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfStreamLayoutSendmessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attachment happens on the next lines so the
    // returned root is the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.qf_stream_layout_sendmessage, parent, false);
    // With true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfStreamLayoutSendmessageBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one leaves the block with its id.
    int id;
    // Every successful lookup continues; a null result breaks out with id naming that view.
    missingId: {
      id = R.id.bottomInputGiftImg;
      ImageView bottomInputGiftImg = rootView.findViewById(id);
      if (bottomInputGiftImg == null) {
        break missingId;
      }

      id = R.id.bottomInputTextNumTxt;
      TextView bottomInputTextNumTxt = rootView.findViewById(id);
      if (bottomInputTextNumTxt == null) {
        break missingId;
      }

      // Several ids in this layout use underscores, and each field is the camel-case form of its
      // id, for example frame_message_edit becomes frameMessageEdit.
      id = R.id.frame_message_edit;
      LinearLayout frameMessageEdit = rootView.findViewById(id);
      if (frameMessageEdit == null) {
        break missingId;
      }

      id = R.id.internal_layout;
      // The lookup is cast to the app's own LiveCommonInteractionLayout, so a view of another
      // class under internal_layout fails with ClassCastException rather than the missing-view
      // error.
      LiveCommonInteractionLayout internalLayout = rootView.findViewById(id);
      if (internalLayout == null) {
        break missingId;
      }

      id = R.id.iv_master_room_chat_fly;
      ImageView ivMasterRoomChatFly = rootView.findViewById(id);
      if (ivMasterRoomChatFly == null) {
        break missingId;
      }

      id = R.id.ll_msg_container;
      LinearLayout llMsgContainer = rootView.findViewById(id);
      if (llMsgContainer == null) {
        break missingId;
      }

      id = R.id.rlMessageLayout;
      RelativeLayout rlMessageLayout = rootView.findViewById(id);
      if (rlMessageLayout == null) {
        break missingId;
      }

      id = R.id.room_message_input;
      EditText roomMessageInput = rootView.findViewById(id);
      if (roomMessageInput == null) {
        break missingId;
      }

      id = R.id.room_message_sent;
      // Reached only if the previous eight ids resolved; a null here still discards all of them.
      Button roomMessageSent = rootView.findViewById(id);
      if (roomMessageSent == null) {
        break missingId;
      }

      // The root must actually be a KPSwitchRootLinearLayout; the cast runs only after all nine
      // children are found.
      return new QfStreamLayoutSendmessageBinding((KPSwitchRootLinearLayout) rootView,
          bottomInputGiftImg, bottomInputTextNumTxt, frameMessageEdit, internalLayout,
          ivMasterRoomChatFly, llMsgContainer, rlMessageLayout, roomMessageInput,
          roomMessageSent);
    }
    // Only reached through a break, so id is always the first child that was not found, resolved
    // to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
