/*
 * Binds a vertical LinearLayout that holds three RelativeLayout areas: an attached-info container,
 * a board container and an input container. inflate builds the layout and hands the root to bind,
 * which finds each area by id and returns them together or throws, naming the first id that is
 * missing.
 */
package com.obbevo.libchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.libchat.R;

public final class ChatLayoutExtensionBoardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout attachedInfoContainer;

  @NonNull
  public final RelativeLayout boardContainer;

  @NonNull
  public final RelativeLayout inputContainer;

  private ChatLayoutExtensionBoardBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout attachedInfoContainer, @NonNull RelativeLayout boardContainer,
      @NonNull RelativeLayout inputContainer) {
    this.rootView = rootView;
    this.attachedInfoContainer = attachedInfoContainer;
    this.boardContainer = boardContainer;
    this.inputContainer = inputContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLayoutExtensionBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLayoutExtensionBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root, and the optional addView below attaches it
    // once.
    View root = inflater.inflate(R.layout.chat_layout_extension_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLayoutExtensionBoardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in the order attached info, board, input, so when several are missing, the first
    // in this order is the one reported.
    missingId: {
      id = R.id.rc_ext_attached_info_container;
      RelativeLayout attachedInfoContainer = rootView.findViewById(id);
      if (attachedInfoContainer == null) {
        break missingId;
      }

      id = R.id.rc_ext_board_container;
      RelativeLayout boardContainer = rootView.findViewById(id);
      if (boardContainer == null) {
        break missingId;
      }

      id = R.id.rc_ext_input_container;
      RelativeLayout inputContainer = rootView.findViewById(id);
      if (inputContainer == null) {
        break missingId;
      }

      // The cast means a root that is not a LinearLayout throws ClassCastException, even when all
      // three containers were found.
      return new ChatLayoutExtensionBoardBinding((LinearLayout) rootView, attachedInfoContainer,
          boardContainer, inputContainer);
    }
    // Reports the missing view by its resource name, not its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
