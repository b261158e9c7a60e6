/*
 * Binds the activity_test layout, a LinearLayout with five buttons, a text view and a toolbar
 * view. The inflate overloads build it unattached, attach it to parent on request and delegate to
 * bind, which looks up the seven views by id in field order and throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.obbevo.chatlive.libcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.libcenter.R;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn2;

  @NonNull
  public final Button btn3;

  @NonNull
  public final Button btn5;

  @NonNull
  public final Button btn6;

  /**
   * Plain View, so bind applies no cast to it.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tv;

  /**
   * Five Button parameters in a row mean a reordered call in bind would compile yet bind the wrong
   * buttons.
   */
  private ActivityTestBinding(@NonNull LinearLayout rootView, @NonNull Button btn1,
      @NonNull Button btn2, @NonNull Button btn3, @NonNull Button btn5, @NonNull Button btn6,
      @NonNull View toolbar, @NonNull TextView tv) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.toolbar = toolbar;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root because attachToRoot is false; parent, if given, only provides
    // layout params at this point.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    // parent must be non-null whenever this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // Always the id of the latest lookup; the throw below turns it into a resource name.
    int id;
    missingId: {
      id = R.id.btn1;
      Button btn1 = (Button) rootView.findViewById(id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      Button btn2 = (Button) rootView.findViewById(id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      Button btn3 = (Button) rootView.findViewById(id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn5;
      Button btn5 = (Button) rootView.findViewById(id);
      if (btn5 == null) {
        break missingId;
      }

      id = R.id.btn6;
      Button btn6 = (Button) rootView.findViewById(id);
      if (btn6 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = (TextView) rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new ActivityTestBinding((LinearLayout) rootView, btn1, btn2, btn3, btn5, btn6, toolbar,
          tv);
    }
    // If btn5 is absent, id equals R.id.btn5 here and btn6, toolbar and tv are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
