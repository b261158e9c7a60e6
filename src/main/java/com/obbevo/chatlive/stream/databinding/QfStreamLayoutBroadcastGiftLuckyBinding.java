/*
 * Binds the qf_stream_layout_broadcast_gift_lucky layout, whose RelativeLayout root holds a horn
 * image and a text view. Either inflate overload ends in bind on the freshly inflated root. bind
 * returns a holder only when both IDs resolve.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.stream.R;

public final class QfStreamLayoutBroadcastGiftLuckyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView luckyHorn;

  @NonNull
  public final TextView luckyText;

  private QfStreamLayoutBroadcastGiftLuckyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imLuckyHorn, @NonNull TextView txLuckyText) {
    this.rootView = rootView;
    this.luckyHorn = imLuckyHorn;
    this.luckyText = txLuckyText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QfStreamLayoutBroadcastGiftLuckyBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so nothing is attached and the root's own layout_
    // attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfStreamLayoutBroadcastGiftLuckyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qf_stream_layout_broadcast_gift_lucky, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfStreamLayoutBroadcastGiftLuckyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.im_lucky_horn;
      ImageView imLuckyHorn = rootView.findViewById(id);
      if (imLuckyHorn == null) {
        break missingId;
      }

      // Reached only if im_lucky_horn was found; if tx_lucky_text is then absent, the error names
      // tx_lucky_text.
      id = R.id.tx_lucky_text;
      TextView txLuckyText = rootView.findViewById(id);
      if (txLuckyText == null) {
        break missingId;
      }

      // Casting the root is what lets getRoot return a RelativeLayout; a different root type
      // throws ClassCastException.
      return new QfStreamLayoutBroadcastGiftLuckyBinding((RelativeLayout) rootView, imLuckyHorn,
          txLuckyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
