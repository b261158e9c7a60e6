/*
 * Binds the activity pop item layout: a LinearLayout root and one required TextView with the id
 * tv_share_content. inflate creates the root, attaches it only on request, and hands it to bind,
 * which builds the binding or throws with the name of the missing id.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.stream.R;

public final class QfStreamItemActivityPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvShareContent;

  private QfStreamItemActivityPopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvShareContent) {
    this.rootView = rootView;
    this.tvShareContent = tvShareContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QfStreamItemActivityPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfStreamItemActivityPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, and the addView below attaches only when asked. A null parent
    // together with true for attachToParent throws there.
    View root = inflater.inflate(R.layout.qf_stream_item_activity_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfStreamItemActivityPopBinding bind(@NonNull View rootView) {
    int id;
    // tv_share_content is the only lookup, so any failure names that id. The field tvShareContent
    // keeps the converted name, but the lookup uses the underscored resource id.
    missingId: {
      id = R.id.tv_share_content;
      TextView tvShareContent = rootView.findViewById(id);
      if (tvShareContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new QfStreamItemActivityPopBinding((LinearLayout) rootView, tvShareContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
