/*
 * Binds the rc_extension_input_panel layout. It exposes the RongEditText text field; the add,
 * emoji, voice-toggle, GIF and gift image buttons; the send Button; the add-or-send
 * ConstraintLayout; and the press-to-speech TextView. inflate creates the view tree and hands it
 * to bind, which finds all nine children by id and casts them to their declared types before
 * calling the private constructor. No view is optional: one missing id stops binding with a
 * NullPointerException. The instance holds no other state, and bind only reads the tree, so a
 * binding can be rebuilt from the same root at any time.
 */
package com.obbevo.libchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obbevo.libchat.R;
import com.obbevo.libchat.widget.RongEditText;

public final class RcExtensionInputPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as RongEditText, so the view under edit_btn must be that class or a subclass; a plain
   * EditText there makes bind throw ClassCastException.
   */
  @NonNull
  public final RongEditText editBtn;

  @NonNull
  public final ImageView inputPanelAddBtn;

  @NonNull
  public final ConstraintLayout inputPanelAddOrSend;

  @NonNull
  public final ImageView inputPanelEmojiBtn;

  @NonNull
  public final Button inputPanelSendBtn;

  @NonNull
  public final ImageView inputPanelVoiceToggle;

  @NonNull
  public final ImageView ivMessageInputGif;

  @NonNull
  public final ImageView ivMessageInputGift;

  @NonNull
  public final TextView pressToSpeechBtn;

  private RcExtensionInputPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull RongEditText editBtn, @NonNull ImageView inputPanelAddBtn,
      @NonNull ConstraintLayout inputPanelAddOrSend, @NonNull ImageView inputPanelEmojiBtn,
      @NonNull Button inputPanelSendBtn, @NonNull ImageView inputPanelVoiceToggle,
      @NonNull ImageView ivMessageInputGif, @NonNull ImageView ivMessageInputGift,
      @NonNull TextView pressToSpeechBtn) {
    this.rootView = rootView;
    this.editBtn = editBtn;
    this.inputPanelAddBtn = inputPanelAddBtn;
    this.inputPanelAddOrSend = inputPanelAddOrSend;
    this.inputPanelEmojiBtn = inputPanelEmojiBtn;
    this.inputPanelSendBtn = inputPanelSendBtn;
    this.inputPanelVoiceToggle = inputPanelVoiceToggle;
    this.ivMessageInputGif = ivMessageInputGif;
    this.ivMessageInputGift = ivMessageInputGift;
    this.pressToSpeechBtn = pressToSpeechBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcExtensionInputPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcExtensionInputPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation, not by the inflater, and bind runs after any
    // addView. So when attaching, the returned binding refers to views that are already in the
    // parent's hierarchy.
    View root = inflater.inflate(R.layout.rc_extension_input_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcExtensionInputPanelBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so when the block is left early the name printed below
    // is that of the view just searched for. For example, if edit_btn through input_panel_send_btn
    // are present but input_panel_voice_toggle is absent, the message names
    // input_panel_voice_toggle.
    missingId: {
      id = R.id.edit_btn;
      RongEditText editBtn = (RongEditText) rootView.findViewById(id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.input_panel_add_btn;
      ImageView inputPanelAddBtn = (ImageView) rootView.findViewById(id);
      if (inputPanelAddBtn == null) {
        break missingId;
      }

      id = R.id.input_panel_add_or_send;
      ConstraintLayout inputPanelAddOrSend = (ConstraintLayout) rootView.findViewById(id);
      if (inputPanelAddOrSend == null) {
        break missingId;
      }

      id = R.id.input_panel_emoji_btn;
      ImageView inputPanelEmojiBtn = (ImageView) rootView.findViewById(id);
      if (inputPanelEmojiBtn == null) {
        break missingId;
      }

      id = R.id.input_panel_send_btn;
      Button inputPanelSendBtn = (Button) rootView.findViewById(id);
      if (inputPanelSendBtn == null) {
        break missingId;
      }

      id = R.id.input_panel_voice_toggle;
      ImageView inputPanelVoiceToggle = (ImageView) rootView.findViewById(id);
      if (inputPanelVoiceToggle == null) {
        break missingId;
      }

      id = R.id.iv_message_input_gif;
      ImageView ivMessageInputGif = (ImageView) rootView.findViewById(id);
      if (ivMessageInputGif == null) {
        break missingId;
      }

      id = R.id.iv_message_input_gift;
      ImageView ivMessageInputGift = (ImageView) rootView.findViewById(id);
      if (ivMessageInputGift == null) {
        break missingId;
      }

      id = R.id.press_to_speech_btn;
      TextView pressToSpeechBtn = (TextView) rootView.findViewById(id);
      if (pressToSpeechBtn == null) {
        break missingId;
      }

      return new RcExtensionInputPanelBinding((ConstraintLayout) rootView, editBtn, inputPanelAddBtn,
          inputPanelAddOrSend, inputPanelEmojiBtn, inputPanelSendBtn, inputPanelVoiceToggle,
          ivMessageInputGif, ivMessageInputGift, pressToSpeechBtn);
    }
    // getResourceName turns the numeric id into its package:type/entry form, which makes the
    // message readable; it runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
