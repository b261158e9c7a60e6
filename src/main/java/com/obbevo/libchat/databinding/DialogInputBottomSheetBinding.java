/*
 * Holds typed references to an input dialog layout: an EditText and two TextViews under a
 * ConstraintLayout root. Either inflate method produces the view and hands it to bind, which looks
 * up each child by id and fails fast on the first one missing.
 */
package com.obbevo.libchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obbevo.libchat.R;

/**
 * A view binding class for the layout file <code>R.layout.dialog_input_bottom_sheet</code>
 */
public final class DialogInputBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ConstraintLayout layoutInputContainer;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSend;

  /**
   * Private, so every instance passes through bind's checks, which guarantee that no field is
   * null.
   */
  private DialogInputBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etInput,
      @NonNull ConstraintLayout layoutInputContainer, @NonNull TextView tvCount,
      @NonNull TextView tvSend) {
    this.root = rootView;
    this.etInput = etInput;
    this.layoutInputContainer = layoutInputContainer;
    this.tvCount = tvCount;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogInputBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_input_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to one shared error path; id always holds the
    // id last tried, so the message names the first missing view.
    missingId: {
      id = R.id.et_input;
      EditText etInput = (EditText) rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      // The container is the root itself rather than a child, so it is cast instead of looked up;
      // a root of another type throws ClassCastException here, after et_input was already found.
      ConstraintLayout layoutInputContainer = (ConstraintLayout) rootView;

      id = R.id.tv_count;
      TextView tvCount = (TextView) rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = (TextView) rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      return new DialogInputBottomSheetBinding((ConstraintLayout) rootView, etInput,
          layoutInputContainer, tvCount, tvSend);
    }
    // Example: if et_input and tv_count exist but tv_send does not, id is R.id.tv_send here, so
    // the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
