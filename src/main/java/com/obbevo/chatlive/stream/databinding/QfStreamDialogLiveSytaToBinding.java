/*
 * Binds the qf_stream_dialog_live_link_mic layout, a LinearLayout root holding one RtlViewPager,
 * to a typed field. inflate creates the tree, optionally attaches it, and passes it to bind. bind
 * checks the single pager ID and either returns the binding or throws a NullPointerException
 * naming that ID.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.stream.R;
import com.obbevo.libuikit.layout.rtlviewpager.RtlViewPager;

public final class QfStreamDialogLiveSytaToBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RtlViewPager viewPager;

  private QfStreamDialogLiveSytaToBinding(@NonNull LinearLayout rootView,
      @NonNull RtlViewPager sytaToViewpager) {
    this.rootView = rootView;
    this.viewPager = sytaToViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QfStreamDialogLiveSytaToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfStreamDialogLiveSytaToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the layout root is returned and bound; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.qf_stream_dialog_live_link_mic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfStreamDialogLiveSytaToBinding bind(@NonNull View rootView) {
    // With only one required view there is no labeled block. A null lookup throws right here, and
    // the message gives sytaToViewpager through its resource name.
    int id = R.id.sytaToViewpager;
    RtlViewPager sytaToViewpager = rootView.findViewById(id);
    if (sytaToViewpager == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast comes after the lookup, so a missing pager is reported before a root that is not a
    // LinearLayout fails with ClassCastException.
    return new QfStreamDialogLiveSytaToBinding((LinearLayout) rootView, sytaToViewpager);
  }
}
