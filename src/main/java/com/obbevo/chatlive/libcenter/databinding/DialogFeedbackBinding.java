/*
 * Binds the feedback dialog layout, exposing its cancel and submit text views, a container, an
 * EditText, a limit label and a title as typed fields over a ShadowLayout root. inflate creates
 * the hierarchy and hands it to bind. Bind checks each required id in order and only then builds
 * the instance, so every field is non-null once construction succeeds.
 */
package com.obbevo.chatlive.libcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.libcenter.R;
import com.lihang.ShadowLayout;

public final class DialogFeedbackBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RelativeLayout container;

  /**
   * This is the only editable view in the binding; the remaining children are plain TextViews and
   * a RelativeLayout container.
   */
  @NonNull
  public final EditText et;

  @NonNull
  public final TextView limit;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView title;

  private DialogFeedbackBinding(@NonNull ShadowLayout rootView, @NonNull TextView cancel,
      @NonNull RelativeLayout container, @NonNull EditText et, @NonNull TextView limit,
      @NonNull TextView submit, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.container = container;
    this.et = et;
    this.limit = limit;
    this.submit = submit;
    this.title = title;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even when not attached. With attachToParent true and a
    // null parent, addView throws NullPointerException before bind runs.
    View root = inflater.inflate(R.layout.dialog_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id is assigned before each lookup so that breaking out on a null result leaves the
    // failing id available for the exception message.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.et;
      EditText et = rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

      id = R.id.limit;
      TextView limit = rootView.findViewById(id);
      if (limit == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // This line is reached only after all six lookups succeed. The root cast to ShadowLayout
      // comes last, so a wrong root type surfaces as ClassCastException after the children are
      // found.
      return new DialogFeedbackBinding((ShadowLayout) rootView, cancel, container, et, limit,
          submit, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If several ids are missing, only the first in lookup order, cancel through title, is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
