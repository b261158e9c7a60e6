/*
 * Binds a small LinearLayout that holds a single text view. inflate builds the tree detached or
 * attached as asked, and bind looks up the one child by id. If that child is missing, bind throws
 * a NullPointerException that names it.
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

public final class QfStreamLayoutFansLightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fangLightTxt;

  private QfStreamLayoutFansLightBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fangLightTxt) {
    this.rootView = rootView;
    this.fangLightTxt = fangLightTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QfStreamLayoutFansLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfStreamLayoutFansLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here even when attachToParent is true. The addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.qf_stream_layout_fans_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfStreamLayoutFansLightBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.fangLightTxt;
      TextView fangLightTxt = rootView.findViewById(id);
      if (fangLightTxt == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it must be a LinearLayout or a
      // ClassCastException follows.
      return new QfStreamLayoutFansLightBinding((LinearLayout) rootView, fangLightTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
