/*
 * Binds the qf_stream_dialog_link_mic layout, a LinearLayout root holding a MagicIndicator and an
 * RtlViewPager, to typed fields. inflate builds the tree and defers to bind. bind looks up both
 * children by ID in order and throws on the first one absent, so a returned instance always has
 * both views.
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

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class QfStreamDialogSytaToBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RtlViewPager viewPager;

  private QfStreamDialogSytaToBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator sytaToMagicindicator, @NonNull RtlViewPager sytaToViewpager) {
    this.rootView = rootView;
    this.magicIndicator = sytaToMagicindicator;
    this.viewPager = sytaToViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QfStreamDialogSytaToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfStreamDialogSytaToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.qf_stream_dialog_link_mic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfStreamDialogSytaToBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A break leaves id at the lookup that failed. For example, a layout that has the indicator
    // but lacks the pager reaches the throw with id equal to R.id.sytaToViewpager.
    missingId: {
      id = R.id.sytaToMagicindicator;
      MagicIndicator sytaToMagicindicator = rootView.findViewById(id);
      if (sytaToMagicindicator == null) {
        break missingId;
      }

      id = R.id.sytaToViewpager;
      RtlViewPager sytaToViewpager = rootView.findViewById(id);
      if (sytaToViewpager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, but only after both
      // lookups have succeeded.
      return new QfStreamDialogSytaToBinding((LinearLayout) rootView, sytaToMagicindicator,
          sytaToViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
