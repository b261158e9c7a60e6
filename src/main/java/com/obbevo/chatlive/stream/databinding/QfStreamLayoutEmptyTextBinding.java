/*
 * Binds the empty-state layout: a LinearLayout root with an action button, the layout around it,
 * an image and a text. inflate builds the tree, and bind resolves all four children by id in a
 * fixed order before it builds the binding, so a binding never holds a null view.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.stream.R;

public final class QfStreamLayoutEmptyTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button emptyBtnAction;

  @NonNull
  public final LinearLayout emptyLayoutAction;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvEmpty;

  private QfStreamLayoutEmptyTextBinding(@NonNull LinearLayout rootView,
      @NonNull Button emptyBtnAction, @NonNull LinearLayout emptyLayoutAction,
      @NonNull ImageView ivEmpty, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.emptyBtnAction = emptyBtnAction;
    this.emptyLayoutAction = emptyLayoutAction;
    this.ivEmpty = ivEmpty;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QfStreamLayoutEmptyTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfStreamLayoutEmptyTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached but with the parent's layout parameters. When attachToParent
    // is true the root is added below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.qf_stream_layout_empty_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfStreamLayoutEmptyTextBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss, so id always names the first absent
      // view. For example, if the button is present but emptyLayoutAction is missing, id is left
      // at R.id.emptyLayoutAction.
      id = R.id.emptyBtnAction;
      Button emptyBtnAction = rootView.findViewById(id);
      if (emptyBtnAction == null) {
        break missingId;
      }

      id = R.id.emptyLayoutAction;
      LinearLayout emptyLayoutAction = rootView.findViewById(id);
      if (emptyLayoutAction == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even when all four
      // children were found.
      return new QfStreamLayoutEmptyTextBinding((LinearLayout) rootView, emptyBtnAction,
          emptyLayoutAction, ivEmpty, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
