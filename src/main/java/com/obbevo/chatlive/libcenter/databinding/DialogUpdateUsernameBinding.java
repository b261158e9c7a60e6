/*
 * Binds the username-edit dialog layout to typed fields: an EditText with error and limit labels,
 * a right-side image, a toolbar view and a container, all under a RelativeLayout root. Callers
 * either inflate a fresh copy or pass an existing root to bind. Both paths end in bind's ordered
 * lookups. A single missing view aborts the whole binding with a NullPointerException, so no
 * half-filled object is ever returned.
 */
package com.obbevo.chatlive.libcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.libcenter.R;

public final class DialogUpdateUsernameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final EditText et;

  @NonNull
  public final TextView limit;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final View toolbar;

  private DialogUpdateUsernameBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull TextView errorTv, @NonNull EditText et,
      @NonNull TextView limit, @NonNull ImageView rightImage, @NonNull View toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.errorTv = errorTv;
    this.et = et;
    this.limit = limit;
    this.rightImage = rightImage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root that was cast in bind; callers use it as the content view for the dialog.
    return rootView;
  }

  @NonNull
  public static DialogUpdateUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument form with no parent, for callers that attach the view
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching so inflate returns the layout root rather than the parent.
    // Attaching happens in the next step only when asked.
    View root = inflater.inflate(R.layout.dialog_update_username, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, after the layout has
    // already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateUsernameBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Any null lookup jumps to the throw after this block. The six ids are checked in a fixed
    // order, so if right_image and toolbar were both missing, only right_image would be reported.
    missingId: {
      id = R.id.container;
      RelativeLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.error_tv;
      TextView errorTv = rootView.findViewById(id);
      if (errorTv == null) {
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

      // right_image is the only lookup this layout has beyond the sign dialog's set, so a layout
      // lacking it fails at this step.
      id = R.id.right_image;
      ImageView rightImage = rootView.findViewById(id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast makes RelativeLayout a required root type; any other root throws
      // ClassCastException here.
      return new DialogUpdateUsernameBinding((RelativeLayout) rootView, container, errorTv, et,
          limit, rightImage, toolbar);
    }
    // Resolves the failed id to its resource name so the error text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
