/*
 * Binds the single text view of a LinearLayout-rooted row built from
 * R.layout.qf_stream_adapter_start_live_setting. bind checks that one child before construction,
 * so a returned instance never holds a null view.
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

public final class QfStreamAdapterStartLiveSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView startLiveFreeTimeTxt;

  private QfStreamAdapterStartLiveSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView startLiveFreeTimeTxt) {
    this.rootLayout = rootView;
    this.startLiveFreeTimeTxt = startLiveFreeTimeTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static QfStreamAdapterStartLiveSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfStreamAdapterStartLiveSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the inflater returning the row root; attaching by hand needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.qf_stream_adapter_start_live_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfStreamAdapterStartLiveSettingBinding bind(@NonNull View rootView) {
    // One required child needs no labelled block; absence throws at once, naming the id.
    int id = R.id.startLiveFreeTimeTxt;
    TextView startLiveFreeTimeTxt = rootView.findViewById(id);
    if (startLiveFreeTimeTxt == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root other than LinearLayout throws ClassCastException here.
    return new QfStreamAdapterStartLiveSettingBinding((LinearLayout) rootView, startLiveFreeTimeTxt);
  }
}
