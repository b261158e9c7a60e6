/*
 * Binds the conversation input panel, whose views are inflated straight into a caller-supplied
 * parent rather than under a root of their own. The only inflate overload requires that parent,
 * adds the layout's views to it and then binds against the parent. The binding's root is therefore
 * the parent, and every lookup searches the parent's whole tree. The panel includes a message
 * EditText, add, GIF and gift buttons, a disabled-input tip, a bottom extension area and an input
 * container.
 */
package com.obbevo.libchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obbevo.libchat.R;

public final class ChatLayoutConversationInputPanelBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView disableInputTip;

  @NonNull
  public final EditText editMessageInput;

  @NonNull
  public final ImageView inputAdd;

  @NonNull
  public final ImageView inputGif;

  @NonNull
  public final ImageView inputGift;

  @NonNull
  public final View bottomExt;

  @NonNull
  public final ConstraintLayout inputContainer;

  private ChatLayoutConversationInputPanelBinding(@NonNull View rootView,
      @NonNull TextView disableInputTip, @NonNull EditText editMessageInput,
      @NonNull ImageView inputAdd, @NonNull ImageView inputGif, @NonNull ImageView inputGift,
      @NonNull View bottomExt, @NonNull ConstraintLayout inputContainer) {
    this.rootView = rootView;
    this.disableInputTip = disableInputTip;
    this.editMessageInput = editMessageInput;
    this.inputAdd = inputAdd;
    this.inputGif = inputGif;
    this.inputGift = inputGift;
    this.bottomExt = bottomExt;
    this.inputContainer = inputContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLayoutConversationInputPanelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at run time, so a null parent is rejected here with a clear message
    // before inflate would use it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent attaches the layout's views to it, so no addView call follows.
    inflater.inflate(R.layout.chat_layout_conversation_input_panel, parent);
    // Binds against the parent, so any view in the parent's tree with a matching id can satisfy a
    // lookup, not only views from this layout.
    return bind(parent);
  }

  @NonNull
  public static ChatLayoutConversationInputPanelBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A missing view breaks out with id still set, so the error names the first required id that
    // was not found.
    missingId: {
      id = R.id.disableInputTipTextView;
      TextView disableInputTip = rootView.findViewById(id);
      if (disableInputTip == null) {
        break missingId;
      }

      id = R.id.edit_message_input_text;
      EditText editMessageInput = rootView.findViewById(id);
      if (editMessageInput == null) {
        break missingId;
      }

      id = R.id.iv_message_input_add;
      ImageView inputAdd = rootView.findViewById(id);
      if (inputAdd == null) {
        break missingId;
      }

      id = R.id.iv_message_input_gif;
      ImageView inputGif = rootView.findViewById(id);
      if (inputGif == null) {
        break missingId;
      }

      id = R.id.iv_message_input_gift;
      ImageView inputGift = rootView.findViewById(id);
      if (inputGift == null) {
        break missingId;
      }

      id = R.id.layout_bottom_ext;
      View bottomExt = rootView.findViewById(id);
      if (bottomExt == null) {
        break missingId;
      }

      id = R.id.layout_inputContainer;
      ConstraintLayout inputContainer = rootView.findViewById(id);
      if (inputContainer == null) {
        break missingId;
      }

      // rootView is passed without a cast because the root may be any kind of View.
      return new ChatLayoutConversationInputPanelBinding(rootView, disableInputTip,
          editMessageInput, inputAdd, inputGif, inputGift, bottomExt, inputContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
