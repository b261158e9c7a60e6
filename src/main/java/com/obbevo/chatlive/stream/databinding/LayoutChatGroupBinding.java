/*
 * Holds the views of layout_chat_group: a RecyclerView list, an editor frame with a text field, a
 * send button, a length label and a view named viewRv. inflate builds the tree detached from any
 * parent and then defers to bind. bind looks up the six children in declaration order and throws
 * on the first one missing, so a binding exists only when every field resolved. The root is kept
 * private and returned through getRoot.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.stream.R;

public final class LayoutChatGroupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final Button btSend;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final FrameLayout frameMessageEdit;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final View viewRv;

  private LayoutChatGroupBinding(@NonNull FrameLayout rootView, @NonNull Button btSend,
      @NonNull EditText etMessage, @NonNull FrameLayout frameMessageEdit,
      @NonNull RecyclerView rvList, @NonNull TextView tvLength, @NonNull View viewRv) {
    this.root = rootView;
    this.btSend = btSend;
    this.etMessage = etMessage;
    this.frameMessageEdit = frameMessageEdit;
    this.rvList = rvList;
    this.tvLength = tvLength;
    this.viewRv = viewRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutChatGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching the tree while parent still supplies layout
    // params; attaching then happens once, below, and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_chat_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatGroupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block turns each null lookup into a jump to the error path with id still set;
    // the lookup order decides which id is reported when several are absent.
    missingId: {
      id = R.id.btSend;
      Button btSend = rootView.findViewById(id);
      if (btSend == null) {
        break missingId;
      }

      id = R.id.etMessage;
      EditText etMessage = rootView.findViewById(id);
      if (etMessage == null) {
        break missingId;
      }

      // This id is written with an underscore, unlike the field frameMessageEdit it fills.
      id = R.id.frame_message_edit;
      FrameLayout frameMessageEdit = rootView.findViewById(id);
      if (frameMessageEdit == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvLength;
      TextView tvLength = rootView.findViewById(id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.viewRv;
      View viewRv = rootView.findViewById(id);
      if (viewRv == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout, so the layout root must be a FrameLayout or this line
      // throws ClassCastException.
      return new LayoutChatGroupBinding((FrameLayout) rootView, btSend, etMessage,
          frameMessageEdit, rvList, tvLength, viewRv);
    }
    // getResourceName turns the int id into its full resource name for the message, and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
