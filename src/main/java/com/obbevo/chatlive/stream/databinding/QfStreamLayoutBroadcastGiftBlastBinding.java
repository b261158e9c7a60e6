/*
 * Holds the RelativeLayout root of the qf_stream_layout_broadcast_gift_blast layout together with
 * its horn image and text view. inflate builds the layout detached and adds it to a parent only on
 * request. It then passes the new root to bind, which looks up both children and casts the root.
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

public final class QfStreamLayoutBroadcastGiftBlastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView blastHorn;

  @NonNull
  public final TextView blastText;

  private QfStreamLayoutBroadcastGiftBlastBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imBlastHorn, @NonNull TextView txBlastText) {
    this.rootView = rootView;
    this.blastHorn = imBlastHorn;
    this.blastText = txBlastText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QfStreamLayoutBroadcastGiftBlastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false still lets a non-null parent supply layout params for the
   * root, while attaching stays under this method's control. attachToParent true needs a non-null
   * parent, because addView is called on it.
   */
  @NonNull
  public static QfStreamLayoutBroadcastGiftBlastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qf_stream_layout_broadcast_gift_blast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfStreamLayoutBroadcastGiftBlastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.im_blast_horn;
      ImageView imBlastHorn = rootView.findViewById(id);
      if (imBlastHorn == null) {
        break missingId;
      }

      id = R.id.tx_blast_text;
      TextView txBlastText = rootView.findViewById(id);
      if (txBlastText == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a RelativeLayout; any other root type throws
      // ClassCastException after both children were found.
      return new QfStreamLayoutBroadcastGiftBlastBinding((RelativeLayout) rootView, imBlastHorn,
          txBlastText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
