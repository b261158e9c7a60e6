/*
 * Binds the layout for editing a sign text to typed view fields. The root is a RelativeLayout
 * holding a container, an error label, an EditText, a limit label and a toolbar view. Both inflate
 * overloads route into bind. bind either returns a binding with every view non-null or throws,
 * naming the first id that could not be found.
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

public final class DialogUpdateSignBinding implements ViewBinding {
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
  public final View toolbar;

  private DialogUpdateSignBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull TextView errorTv, @NonNull EditText et,
      @NonNull TextView limit, @NonNull View toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.errorTv = errorTv;
    this.et = et;
    this.limit = limit;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout_* attributes have no parent
    // to take effect against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, so the returned view is always the layout
    // root that bind expects. The parent, when given, only supplies layout params; addView then
    // attaches it explicitly.
    View root = inflater.inflate(R.layout.dialog_update_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateSignBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // findViewById searches rootView and its descendants, so an id that sits on the root itself
    // also counts. Checks run container, error_tv, et, limit, toolbar, and a failure at any step
    // skips every later lookup.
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

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException here,
      // even after all lookups have succeeded.
      return new DialogUpdateSignBinding((RelativeLayout) rootView, container, errorTv, et, limit,
          toolbar);
    }
    // Reached only through a break, so id holds the id that was just found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
