/*
 * Binds the qf_stream_layout_broadcast_gift_lucky_common layout: a RelativeLayout root plus a
 * RelativeLayout background, a horn image and a text view. inflate inflates the layout detached,
 * attaches it when asked, and forwards the new root to bind. bind resolves the three IDs in order
 * and throws, naming the first one absent. It reuses the im_lucky_horn and tx_lucky_text IDs of
 * the lucky binding, but searches only inside its own root.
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

public final class QfStreamLayoutBroadcastGiftLuckyCommonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Comes from a lookup of broadcastGiftBg, whereas the root is taken as given by bind without any
   * ID check.
   */
  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final ImageView luckyHorn;

  @NonNull
  public final TextView luckyText;

  private QfStreamLayoutBroadcastGiftLuckyCommonBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout broadcastGiftBg, @NonNull ImageView imLuckyHorn,
      @NonNull TextView txLuckyText) {
    this.rootView = rootView;
    this.background = broadcastGiftBg;
    this.luckyHorn = imLuckyHorn;
    this.luckyText = txLuckyText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QfStreamLayoutBroadcastGiftLuckyCommonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfStreamLayoutBroadcastGiftLuckyCommonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.qf_stream_layout_broadcast_gift_lucky_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfStreamLayoutBroadcastGiftLuckyCommonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.broadcastGiftBg;
      RelativeLayout broadcastGiftBg = rootView.findViewById(id);
      if (broadcastGiftBg == null) {
        break missingId;
      }

      id = R.id.im_lucky_horn;
      ImageView imLuckyHorn = rootView.findViewById(id);
      if (imLuckyHorn == null) {
        break missingId;
      }

      id = R.id.tx_lucky_text;
      TextView txLuckyText = rootView.findViewById(id);
      if (txLuckyText == null) {
        break missingId;
      }

      // All three lookups have passed; the cast fails with ClassCastException if the bound view is
      // not a RelativeLayout.
      return new QfStreamLayoutBroadcastGiftLuckyCommonBinding((RelativeLayout) rootView,
          broadcastGiftBg, imLuckyHorn, txLuckyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
