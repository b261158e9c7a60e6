/*
 * Holds typed references to the child views of the qf_stream_activity_live_end layout, built the
 * same way as the stream end binding but with a smaller set of views. inflate inflates the layout
 * and passes the root to bind. bind looks up each child by ID in a fixed order and throws a
 * NullPointerException naming the first one missing. Fields are final and non-null once built, and
 * getRoot returns the RelativeLayout that bind was given.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.stream.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class QfStreamActivityLiveEndBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView coverBg;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final TextView followTxt;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final Button returnMainBtn;

  @NonNull
  public final TextView timeTxt;

  @NonNull
  public final TextView titleTxt;

  /**
   * Private, so only bind creates instances; the liveEnd prefix on parameter names is dropped in
   * the fields, and the five TextView arguments must stay in this order at the call in bind.
   */
  private QfStreamActivityLiveEndBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView coverBg, @NonNull RoundedImageView liveEndAvatar,
      @NonNull ImageView liveEndCloseImg, @NonNull TextView liveEndFollowTxt,
      @NonNull TextView liveEndNameTxt, @NonNull Button liveEndReturnMainBtn,
      @NonNull TextView liveEndTimeTxt, @NonNull TextView liveEndTitleTxt) {
    this.root = rootView;
    this.coverBg = coverBg;
    this.avatar = liveEndAvatar;
    this.closeImg = liveEndCloseImg;
    this.followTxt = liveEndFollowTxt;
    this.nameTxt = liveEndNameTxt;
    this.returnMainBtn = liveEndReturnMainBtn;
    this.timeTxt = liveEndTimeTxt;
    this.titleTxt = liveEndTitleTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static QfStreamActivityLiveEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root's own layout params from the layout file
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfStreamActivityLiveEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here; a true attachToParent adds the root afterward, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.qf_stream_activity_live_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfStreamActivityLiveEndBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to that lookup's ID, skipping
    // the return.
    missingId: {
      // Same unprefixed ID name as the coverBg lookup in the stream end binding, so both layouts
      // must use that name.
      id = R.id.coverBg;
      ImageView coverBg = rootView.findViewById(id);
      if (coverBg == null) {
        break missingId;
      }

      id = R.id.liveEndAvatar;
      RoundedImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.liveEndCloseImg;
      ImageView closeImg = rootView.findViewById(id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.liveEndFollowTxt;
      TextView followTxt = rootView.findViewById(id);
      if (followTxt == null) {
        break missingId;
      }

      id = R.id.liveEndNameTxt;
      TextView nameTxt = rootView.findViewById(id);
      if (nameTxt == null) {
        break missingId;
      }

      id = R.id.liveEndReturnMainBtn;
      Button returnMainBtn = rootView.findViewById(id);
      if (returnMainBtn == null) {
        break missingId;
      }

      id = R.id.liveEndTimeTxt;
      TextView timeTxt = rootView.findViewById(id);
      if (timeTxt == null) {
        break missingId;
      }

      id = R.id.liveEndTitleTxt;
      TextView titleTxt = rootView.findViewById(id);
      if (titleTxt == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups pass; a root of another type throws
      // ClassCastException.
      return new QfStreamActivityLiveEndBinding((RelativeLayout) rootView, coverBg, avatar,
          closeImg, followTxt, nameTxt, returnMainBtn, timeTxt, titleTxt);
    }
    // The message uses the full resource name, of the form package:id/entry, so a missing
    // liveEndTitleTxt is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
