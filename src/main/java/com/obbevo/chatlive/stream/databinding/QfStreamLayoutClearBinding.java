/*
 * Gives typed access to a layout whose root LinearLayout holds a close image. Both inflate
 * overloads build the view tree and pass it to bind, which looks up the required child by id and
 * throws if it is absent.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.stream.R;

public final class QfStreamLayoutClearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCloseClear;

  @NonNull
  public final LinearLayout llClearScreen;

  private QfStreamLayoutClearBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCloseClear, @NonNull LinearLayout llClearScreen) {
    this.rootView = rootView;
    this.imgCloseClear = imgCloseClear;
    this.llClearScreen = llClearScreen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QfStreamLayoutClearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfStreamLayoutClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply the root's layout
    // parameters. Attaching happens in addView, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.qf_stream_layout_clear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfStreamLayoutClearBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.img_close_clear;
      ImageView imgCloseClear = rootView.findViewById(id);
      if (imgCloseClear == null) {
        break missingId;
      }

      // The clear-screen layout is the root itself, so this field and getRoot return the same
      // object.
      LinearLayout llClearScreen = (LinearLayout) rootView;

      return new QfStreamLayoutClearBinding((LinearLayout) rootView, imgCloseClear,
          llClearScreen);
    }
    // id still holds the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
