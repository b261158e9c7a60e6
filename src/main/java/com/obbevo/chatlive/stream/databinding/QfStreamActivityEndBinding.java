/*
 * Holds typed references to the child views of the qf_stream_activity_end layout, so callers reach
 * each child without their own lookups. An instance comes from inflate, which inflates the layout
 * and passes its root to bind, or from bind alone with a view inflated elsewhere. bind looks up
 * every child by resource ID in a fixed order, and the first one not found stops construction with
 * a NullPointerException naming that ID. Every public field of a built instance is therefore
 * non-null, and all are final and set once by the private constructor.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.stream.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * The cur and last field groups share the same suffixes (CoinsNum, FansNum, GameGoldNum, GameUser,
 * GiftNum, PerNum, InfoLayout, InfoGameLayout), so code that fills one group usually has a
 * matching line for the other.
 */
public final class QfStreamActivityEndBinding implements ViewBinding {
  /**
   * Same object as the rootView given to bind, kept as RelativeLayout because bind casts it to
   * that type.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView coverBg;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final TextView curCoinsNumTxt;

  @NonNull
  public final TextView curFansNumTxt;

  @NonNull
  public final TextView curGameGoldNumTxt;

  @NonNull
  public final TextView curGameUserTxt;

  @NonNull
  public final TextView curGiftNumTxt;

  @NonNull
  public final LinearLayout curInfoGameLayout;

  @NonNull
  public final LinearLayout curInfoLayout;

  @NonNull
  public final TextView curPerNumTxt;

  @NonNull
  public final TextView lastCoinsNumTxt;

  @NonNull
  public final TextView lastFansNumTxt;

  @NonNull
  public final TextView lastGameGoldNumTxt;

  @NonNull
  public final TextView lastGameUserTxt;

  @NonNull
  public final TextView lastGiftNumTxt;

  @NonNull
  public final LinearLayout lastInfoGameLayout;

  @NonNull
  public final LinearLayout lastInfoLayout;

  @NonNull
  public final TextView lastPerNumTxt;

  @NonNull
  public final TextView lastTimeTxt;

  @NonNull
  public final LinearLayout lastTitleLayout;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final Button returnMainBtn;

  @NonNull
  public final TextView timeTxt;

  /**
   * Private, so bind is the only way to build an instance and every argument has already passed
   * its null check. Parameter names keep the streamEnd prefix that the field names drop. Most
   * parameters are TextView, so swapping two arguments at the call in bind still compiles and
   * silently wires the wrong views.
   */
  private QfStreamActivityEndBinding(@NonNull RelativeLayout rootView, @NonNull ImageView coverBg,
      @NonNull RoundedImageView streamEndAvatar, @NonNull ImageView streamEndCloseImg,
      @NonNull TextView streamEndCurCoinsNumTxt, @NonNull TextView streamEndCurFansNumTxt,
      @NonNull TextView streamEndCurGameGoldNumTxt, @NonNull TextView streamEndCurGameUserTxt,
      @NonNull TextView streamEndCurGiftNumTxt, @NonNull LinearLayout streamEndCurInfoGameLayout,
      @NonNull LinearLayout streamEndCurInfoLayout, @NonNull TextView streamEndCurPerNumTxt,
      @NonNull TextView streamEndLastCoinsNumTxt, @NonNull TextView streamEndLastFansNumTxt,
      @NonNull TextView streamEndLastGameGoldNumTxt, @NonNull TextView streamEndLastGameUserTxt,
      @NonNull TextView streamEndLastGiftNumTxt, @NonNull LinearLayout streamEndLastInfoGameLayout,
      @NonNull LinearLayout streamEndLastInfoLayout, @NonNull TextView streamEndLastPerNumTxt,
      @NonNull TextView streamEndLastTimeTxt, @NonNull LinearLayout streamEndLastTitleLayout,
      @NonNull TextView streamEndNameTxt, @NonNull Button streamEndReturnMainBtn,
      @NonNull TextView streamEndTimeTxt) {
    this.root = rootView;
    this.coverBg = coverBg;
    this.avatar = streamEndAvatar;
    this.closeImg = streamEndCloseImg;
    this.curCoinsNumTxt = streamEndCurCoinsNumTxt;
    this.curFansNumTxt = streamEndCurFansNumTxt;
    this.curGameGoldNumTxt = streamEndCurGameGoldNumTxt;
    this.curGameUserTxt = streamEndCurGameUserTxt;
    this.curGiftNumTxt = streamEndCurGiftNumTxt;
    this.curInfoGameLayout = streamEndCurInfoGameLayout;
    this.curInfoLayout = streamEndCurInfoLayout;
    this.curPerNumTxt = streamEndCurPerNumTxt;
    this.lastCoinsNumTxt = streamEndLastCoinsNumTxt;
    this.lastFansNumTxt = streamEndLastFansNumTxt;
    this.lastGameGoldNumTxt = streamEndLastGameGoldNumTxt;
    this.lastGameUserTxt = streamEndLastGameUserTxt;
    this.lastGiftNumTxt = streamEndLastGiftNumTxt;
    this.lastInfoGameLayout = streamEndLastInfoGameLayout;
    this.lastInfoLayout = streamEndLastInfoLayout;
    this.lastPerNumTxt = streamEndLastPerNumTxt;
    this.lastTimeTxt = streamEndLastTimeTxt;
    this.lastTitleLayout = streamEndLastTitleLayout;
    this.nameTxt = streamEndNameTxt;
    this.returnMainBtn = streamEndReturnMainBtn;
    this.timeTxt = streamEndTimeTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static QfStreamActivityEndBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build layout params from, so the root's
    // layout_width and layout_height attributes are not applied until the caller adds the view
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfStreamActivityEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always false here and is done separately below.
    View root = inflater.inflate(R.layout.qf_stream_activity_end, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfStreamActivityEndBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the ID that failed and the error
    // path can name it.
    int id;
    // A break from this labeled block skips the return and falls through to the exception below;
    // reaching the return means all lookups succeeded.
    missingId: {
      // Unlike the other IDs here, this one has no streamEnd prefix, so the lookup depends on the
      // layout using that plain ID name.
      id = R.id.coverBg;
      // findViewById searches rootView and its descendants and returns the first match, so a
      // duplicate ID in the layout binds whichever view comes first.
      ImageView coverBg = rootView.findViewById(id);
      if (coverBg == null) {
        break missingId;
      }

      id = R.id.streamEndAvatar;
      RoundedImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.streamEndCloseImg;
      ImageView closeImg = rootView.findViewById(id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.streamEndCurCoinsNumTxt;
      TextView curCoinsNumTxt = rootView.findViewById(id);
      if (curCoinsNumTxt == null) {
        break missingId;
      }

      id = R.id.streamEndCurFansNumTxt;
      TextView curFansNumTxt = rootView.findViewById(id);
      if (curFansNumTxt == null) {
        break missingId;
      }

      id = R.id.streamEndCurGameGoldNumTxt;
      TextView curGameGoldNumTxt = rootView.findViewById(id);
      if (curGameGoldNumTxt == null) {
        break missingId;
      }

      id = R.id.streamEndCurGameUserTxt;
      TextView curGameUserTxt = rootView.findViewById(id);
      if (curGameUserTxt == null) {
        break missingId;
      }

      id = R.id.streamEndCurGiftNumTxt;
      TextView curGiftNumTxt = rootView.findViewById(id);
      if (curGiftNumTxt == null) {
        break missingId;
      }

      // The view type comes from the variable's declared type, so a view with this ID that is not
      // a LinearLayout throws ClassCastException here instead of taking the missing-ID path.
      id = R.id.streamEndCurInfoGameLayout;
      LinearLayout curInfoGameLayout = rootView.findViewById(id);
      if (curInfoGameLayout == null) {
        break missingId;
      }

      id = R.id.streamEndCurInfoLayout;
      LinearLayout curInfoLayout = rootView.findViewById(id);
      if (curInfoLayout == null) {
        break missingId;
      }

      id = R.id.streamEndCurPerNumTxt;
      TextView curPerNumTxt = rootView.findViewById(id);
      if (curPerNumTxt == null) {
        break missingId;
      }

      id = R.id.streamEndLastCoinsNumTxt;
      TextView lastCoinsNumTxt = rootView.findViewById(id);
      if (lastCoinsNumTxt == null) {
        break missingId;
      }

      id = R.id.streamEndLastFansNumTxt;
      TextView lastFansNumTxt = rootView.findViewById(id);
      if (lastFansNumTxt == null) {
        break missingId;
      }

      id = R.id.streamEndLastGameGoldNumTxt;
      TextView lastGameGoldNumTxt = rootView.findViewById(id);
      if (lastGameGoldNumTxt == null) {
        break missingId;
      }

      id = R.id.streamEndLastGameUserTxt;
      TextView lastGameUserTxt = rootView.findViewById(id);
      if (lastGameUserTxt == null) {
        break missingId;
      }

      id = R.id.streamEndLastGiftNumTxt;
      TextView lastGiftNumTxt = rootView.findViewById(id);
      if (lastGiftNumTxt == null) {
        break missingId;
      }

      id = R.id.streamEndLastInfoGameLayout;
      LinearLayout lastInfoGameLayout = rootView.findViewById(id);
      if (lastInfoGameLayout == null) {
        break missingId;
      }

      id = R.id.streamEndLastInfoLayout;
      LinearLayout lastInfoLayout = rootView.findViewById(id);
      if (lastInfoLayout == null) {
        break missingId;
      }

      id = R.id.streamEndLastPerNumTxt;
      TextView lastPerNumTxt = rootView.findViewById(id);
      if (lastPerNumTxt == null) {
        break missingId;
      }

      id = R.id.streamEndLastTimeTxt;
      TextView lastTimeTxt = rootView.findViewById(id);
      if (lastTimeTxt == null) {
        break missingId;
      }

      // Lookups run in declaration order, so when several IDs are missing only the first one in
      // this order is reported.
      id = R.id.streamEndLastTitleLayout;
      LinearLayout lastTitleLayout = rootView.findViewById(id);
      if (lastTitleLayout == null) {
        break missingId;
      }

      id = R.id.streamEndNameTxt;
      TextView nameTxt = rootView.findViewById(id);
      if (nameTxt == null) {
        break missingId;
      }

      id = R.id.streamEndReturnMainBtn;
      Button returnMainBtn = rootView.findViewById(id);
      if (returnMainBtn == null) {
        break missingId;
      }

      // Last lookup; if it fails, id ends up holding streamEndTimeTxt's ID.
      id = R.id.streamEndTimeTxt;
      TextView timeTxt = rootView.findViewById(id);
      if (timeTxt == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, and a root that is not a
      // RelativeLayout throws ClassCastException here.
      return new QfStreamActivityEndBinding((RelativeLayout) rootView, coverBg, avatar, closeImg,
          curCoinsNumTxt, curFansNumTxt, curGameGoldNumTxt, curGameUserTxt, curGiftNumTxt,
          curInfoGameLayout, curInfoLayout, curPerNumTxt, lastCoinsNumTxt, lastFansNumTxt,
          lastGameGoldNumTxt, lastGameUserTxt, lastGiftNumTxt, lastInfoGameLayout, lastInfoLayout,
          lastPerNumTxt, lastTimeTxt, lastTitleLayout, nameTxt, returnMainBtn, timeTxt);
    }
    // getResourceName returns the full name in package:type/entry form, for example a missing
    // streamEndTimeTxt gives a name ending in ":id/streamEndTimeTxt". That is more useful in the
    // message than the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
