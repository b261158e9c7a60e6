/*
 * Keeps references to an EditText, two TextViews and a toolbar from the activity_h5_test layout.
 * bind finds the four views by id under a LinearLayout root and wraps them, and inflate builds the
 * layout first and then calls bind. A missing id ends in an exception naming it, never in a partly
 * filled object.
 */
package com.obbevo.chatlive.libcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.libcenter.R;

public final class ActivityH5TestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by id et; likewise, textView and infoTextView come from tv and tv_info.
   */
  @NonNull
  public final EditText editText;

  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView infoTextView;

  /**
   * tv and tvInfo are both TextView, so swapping them in a call compiles but attaches each field
   * to the other view.
   */
  private ActivityH5TestBinding(@NonNull LinearLayout rootView, @NonNull EditText et,
      @NonNull View toolbar, @NonNull TextView tv, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.editText = et;
    this.toolbar = toolbar;
    this.textView = tv;
    this.infoTextView = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityH5TestBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow et, toolbar, tv, tv_info. If tv and tv_info are both missing, only tv is
    // reported, because the first failure ends the search.
    missingId: {
      id = R.id.et;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView infoTextView = rootView.findViewById(id);
      if (infoTextView == null) {
        break missingId;
      }

      return new ActivityH5TestBinding((LinearLayout) rootView, editText, toolbar, textView, infoTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityH5TestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityH5TestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_h5_test, parent, false);
    // Adding after inflation keeps the inflated view, not the parent, as the argument to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
