/*
 * Holds the two buttons and the toolbar of the activity_google_test layout. Callers get an
 * instance from inflate, or from bind on an existing root. bind either finds all three views or
 * throws, so a returned instance never has null fields.
 */
package com.obbevo.chatlive.libcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.libcenter.R;

public final class ActivityGoogleTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from id btn1, just as button2 is filled from btn2, so the field names do not follow the
   * ids.
   */
  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final View toolbar;

  private ActivityGoogleTestBinding(@NonNull LinearLayout rootView, @NonNull Button button1,
      @NonNull Button button2, @NonNull View toolbar) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoogleTestBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is a single exit for failed lookups: any break jumps past the return to
    // the code that reports id, the last id assigned.
    missingId: {
      id = R.id.btn1;
      Button button1 = rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      Button button2 = rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityGoogleTestBinding((LinearLayout) rootView, button1, button2, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityGoogleTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoogleTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the caller must supply a non-null parent, since addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.activity_google_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
