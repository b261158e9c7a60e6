/*
 * Binds the qf_stream_layout_item_ambient_music layout, whose root must be a LinearLayout holding
 * an ImageView under iv_type and a TextView under tv_name; inflate builds the views and bind looks
 * them up, failing on the first that is absent.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.stream.R;

public final class QfStreamLayoutItemAmbientMusicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvName;

  private QfStreamLayoutItemAmbientMusicBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivType, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QfStreamLayoutItemAmbientMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters on the root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfStreamLayoutItemAmbientMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches; parent, when given, only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.qf_stream_layout_item_ambient_music, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfStreamLayoutItemAmbientMusicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      ImageView ivType = rootView.findViewById(R.id.iv_type);
      if (ivType == null) {
        id = R.id.iv_type;
        break missingId;
      }

      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        id = R.id.tv_name;
        break missingId;
      }

      // The cast fails with ClassCastException if the view given to bind is not a LinearLayout.
      return new QfStreamLayoutItemAmbientMusicBinding((LinearLayout) rootView, ivType, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
