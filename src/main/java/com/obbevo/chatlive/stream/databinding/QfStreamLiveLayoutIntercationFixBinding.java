/*
 * Binds the live-room interaction overlay. inflate adds the layout's views straight into a parent
 * the caller supplies. bind then looks up twenty-three required child views by id and passes them
 * to a private constructor, which stores them in public final fields. The parent itself becomes
 * the binding's root, so getRoot returns the caller's container rather than a new view. bind can
 * also be called on its own on any view that already holds these children. If any one child is
 * absent, no binding is built and a NullPointerException naming that id is thrown instead.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.base.view.layout.bradcastlayout.BroadcastGiftLayout;
import com.obbevo.chatlive.live.view.layout.AnnouncementLiveView;
import com.obbevo.chatlive.live.view.layout.LiveHostView;
import com.obbevo.chatlive.live.view.layout.RoomTitleView;
import com.obbevo.chatlive.stream.R;
import com.lihang.ShadowLayout;

import java.util.Objects;

/**
 * Every public field is non-null once an instance exists, because the only constructor is private
 * and is reached only after all lookups succeed.
 */
public final class QfStreamLiveLayoutIntercationFixBinding implements ViewBinding {
  /**
   * Holds the view passed to bind. After inflate this is the caller's parent, not a view created
   * here.
   */
  @NonNull
  private final View rootView;

  /**
   * Found under R.id.bcLayout. Field names do not always match the id names, so search by id when
   * tracing a view back to the layout.
   */
  @NonNull
  public final BroadcastGiftLayout broadcastGiftLayout;

  @NonNull
  public final RelativeLayout fixLayout;

  /**
   * Looked up with R.id.im.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView closeMasterPlayView;

  @NonNull
  public final LiveHostView liveRoomInfoAnchorLayout;

  @NonNull
  public final AnnouncementLiveView liveRoomInfoAnnouncementLiveView;

  @NonNull
  public final LinearLayout liveRoomInfoFreeTimeLayout;

  @NonNull
  public final TextView liveRoomInfoFreeTimeTxt;

  @NonNull
  public final LinearLayout liveRoomInfoGameCoinBeanLayout;

  @NonNull
  public final TextView liveRoomInfoGameCoinBeanTxt;

  @NonNull
  public final LinearLayout liveRoomInfoGameIncomeLayout;

  @NonNull
  public final TextView liveRoomInfoGameIncomeTxt;

  @NonNull
  public final LinearLayout liveRoomInfoGameNoticeLayout;

  @NonNull
  public final TextView liveRoomInfoGameNoticeTxt;

  @NonNull
  public final LinearLayout liveRoomInfoGameSecondLayout;

  @NonNull
  public final LinearLayout liveRoomInfoIncomeLayout;

  @NonNull
  public final TextView liveRoomInfoIncomeTxt;

  @NonNull
  public final RelativeLayout liveRoomInfoLayout;

  @NonNull
  public final LinearLayout liveRoomInfoNoticeLayout;

  @NonNull
  public final TextView liveRoomInfoNoticeTxt;

  @NonNull
  public final LinearLayout liveRoomInfoSecondLayout;

  /**
   * Comes from R.id.rl_roomtitle through the constructor parameter rlRoomtitle.
   */
  @NonNull
  public final RoomTitleView roomTitleView;

  /**
   * Comes from R.id.sh_intercation through the parameter shIntercation.
   */
  @NonNull
  public final ShadowLayout interactionShadowLayout;

  /**
   * Takes the views in the same order bind finds them. Adding a view means keeping the field, this
   * parameter list and the call in bind in step.
   */
  private QfStreamLiveLayoutIntercationFixBinding(@NonNull View rootView,
      @NonNull BroadcastGiftLayout broadcastGiftLayout, @NonNull RelativeLayout fixLayout,
      @NonNull ImageView imageView, @NonNull ImageView closeMasterPlayView,
      @NonNull LiveHostView liveRoomInfoAnchorLayout,
      @NonNull AnnouncementLiveView liveRoomInfoAnnouncementLiveView,
      @NonNull LinearLayout liveRoomInfoFreeTimeLayout, @NonNull TextView liveRoomInfoFreeTimeTxt,
      @NonNull LinearLayout liveRoomInfoGameCoinBeanLayout,
      @NonNull TextView liveRoomInfoGameCoinBeanTxt,
      @NonNull LinearLayout liveRoomInfoGameIncomeLayout,
      @NonNull TextView liveRoomInfoGameIncomeTxt,
      @NonNull LinearLayout liveRoomInfoGameNoticeLayout,
      @NonNull TextView liveRoomInfoGameNoticeTxt,
      @NonNull LinearLayout liveRoomInfoGameSecondLayout,
      @NonNull LinearLayout liveRoomInfoIncomeLayout, @NonNull TextView liveRoomInfoIncomeTxt,
      @NonNull RelativeLayout liveRoomInfoLayout,
      @NonNull LinearLayout liveRoomInfoNoticeLayout, @NonNull TextView liveRoomInfoNoticeTxt,
      @NonNull LinearLayout liveRoomInfoSecondLayout, @NonNull RoomTitleView rlRoomtitle,
      @NonNull ShadowLayout shIntercation) {
    this.rootView = rootView;
    this.broadcastGiftLayout = broadcastGiftLayout;
    this.fixLayout = fixLayout;
    this.imageView = imageView;
    this.closeMasterPlayView = closeMasterPlayView;
    this.liveRoomInfoAnchorLayout = liveRoomInfoAnchorLayout;
    this.liveRoomInfoAnnouncementLiveView = liveRoomInfoAnnouncementLiveView;
    this.liveRoomInfoFreeTimeLayout = liveRoomInfoFreeTimeLayout;
    this.liveRoomInfoFreeTimeTxt = liveRoomInfoFreeTimeTxt;
    this.liveRoomInfoGameCoinBeanLayout = liveRoomInfoGameCoinBeanLayout;
    this.liveRoomInfoGameCoinBeanTxt = liveRoomInfoGameCoinBeanTxt;
    this.liveRoomInfoGameIncomeLayout = liveRoomInfoGameIncomeLayout;
    this.liveRoomInfoGameIncomeTxt = liveRoomInfoGameIncomeTxt;
    this.liveRoomInfoGameNoticeLayout = liveRoomInfoGameNoticeLayout;
    this.liveRoomInfoGameNoticeTxt = liveRoomInfoGameNoticeTxt;
    this.liveRoomInfoGameSecondLayout = liveRoomInfoGameSecondLayout;
    this.liveRoomInfoIncomeLayout = liveRoomInfoIncomeLayout;
    this.liveRoomInfoIncomeTxt = liveRoomInfoIncomeTxt;
    this.liveRoomInfoLayout = liveRoomInfoLayout;
    this.liveRoomInfoNoticeLayout = liveRoomInfoNoticeLayout;
    this.liveRoomInfoNoticeTxt = liveRoomInfoNoticeTxt;
    this.liveRoomInfoSecondLayout = liveRoomInfoSecondLayout;
    this.roomTitleView = rlRoomtitle;
    this.interactionShadowLayout = shIntercation;
  }

  /**
   * Returns the stored root as a plain View, because after inflate it is whatever ViewGroup the
   * caller supplied.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Always attaches. There is no overload without a parent or with an attach flag, so the views
   * land in the parent at once and cannot be inflated detached through this class.
   */
  @NonNull
  public static QfStreamLiveLayoutIntercationFixBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message parent, before any inflation happens. The inflated views need
    // somewhere to attach, and bind needs the parent as its root.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the new views to parent. Its return value is ignored
    // because the lookups run against parent.
    inflater.inflate(R.layout.qf_stream_live_layout_intercation_fix, parent);
    // Because the root is the whole parent, findViewById searches every child of it, including
    // views that were there before this inflation.
    return bind(parent);
  }

  /**
   * Performs the lookups in a fixed order, so when several views are missing only the first in
   * this order is reported, e.g. R.id.bcLayout before R.id.fix_layout. A view found under an id
   * but of another type fails with a ClassCastException at its assignment, not with the
   * NullPointerException below.
   */
  @NonNull
  public static QfStreamLiveLayoutIntercationFixBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets every failed check jump to the single error path below with id still
    // set to the id that failed. The block is left normally only through the return.
    missingId: {
      id = R.id.bcLayout;
      BroadcastGiftLayout broadcastGiftLayout = rootView.findViewById(id);
      if (broadcastGiftLayout == null) {
        break missingId;
      }

      id = R.id.fix_layout;
      RelativeLayout fixLayout = rootView.findViewById(id);
      if (fixLayout == null) {
        break missingId;
      }

      id = R.id.im;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_close_master_play;
      ImageView closeMasterPlayView = rootView.findViewById(id);
      if (closeMasterPlayView == null) {
        break missingId;
      }

      id = R.id.liveRoomInfoAnchorLayout;
      LiveHostView liveRoomInfoAnchorLayout = rootView.findViewById(id);
      if (liveRoomInfoAnchorLayout == null) {
        break missingId;
      }

      id = R.id.liveRoomInfoAnnouncementLiveView;
      AnnouncementLiveView liveRoomInfoAnnouncementLiveView = rootView.findViewById(id);
      if (liveRoomInfoAnnouncementLiveView == null) {
        break missingId;
      }

      id = R.id.liveRoomInfoFreeTimeLayout;
      LinearLayout liveRoomInfoFreeTimeLayout = rootView.findViewById(id);
      if (liveRoomInfoFreeTimeLayout == null) {
        break missingId;
      }

      id = R.id.liveRoomInfoFreeTimeTxt;
      TextView liveRoomInfoFreeTimeTxt = rootView.findViewById(id);
      if (liveRoomInfoFreeTimeTxt == null) {
        break missingId;
      }

      id = R.id.liveRoomInfoGameCoinBeanLayout;
      LinearLayout liveRoomInfoGameCoinBeanLayout = rootView.findViewById(id);
      if (liveRoomInfoGameCoinBeanLayout == null) {
        break missingId;
      }

      id = R.id.liveRoomInfoGameCoinBeanTxt;
      TextView liveRoomInfoGameCoinBeanTxt = rootView.findViewById(id);
      if (liveRoomInfoGameCoinBeanTxt == null) {
        break missingId;
      }

      id = R.id.liveRoomInfoGameIncomeLayout;
      LinearLayout liveRoomInfoGameIncomeLayout = rootView.findViewById(id);
      if (liveRoomInfoGameIncomeLayout == null) {
        break missingId;
      }

      id = R.id.liveRoomInfoGameIncomeTxt;
      TextView liveRoomInfoGameIncomeTxt = rootView.findViewById(id);
      if (liveRoomInfoGameIncomeTxt == null) {
        break missingId;
      }

      id = R.id.liveRoomInfoGameNoticeLayout;
      LinearLayout liveRoomInfoGameNoticeLayout = rootView.findViewById(id);
      if (liveRoomInfoGameNoticeLayout == null) {
        break missingId;
      }

      id = R.id.liveRoomInfoGameNoticeTxt;
      TextView liveRoomInfoGameNoticeTxt = rootView.findViewById(id);
      if (liveRoomInfoGameNoticeTxt == null) {
        break missingId;
      }

      id = R.id.liveRoomInfoGameSecondLayout;
      LinearLayout liveRoomInfoGameSecondLayout = rootView.findViewById(id);
      if (liveRoomInfoGameSecondLayout == null) {
        break missingId;
      }

      id = R.id.liveRoomInfoIncomeLayout;
      LinearLayout liveRoomInfoIncomeLayout = rootView.findViewById(id);
      if (liveRoomInfoIncomeLayout == null) {
        break missingId;
      }

      id = R.id.liveRoomInfoIncomeTxt;
      TextView liveRoomInfoIncomeTxt = rootView.findViewById(id);
      if (liveRoomInfoIncomeTxt == null) {
        break missingId;
      }

      id = R.id.liveRoomInfoLayout;
      RelativeLayout liveRoomInfoLayout = rootView.findViewById(id);
      if (liveRoomInfoLayout == null) {
        break missingId;
      }

      id = R.id.liveRoomInfoNoticeLayout;
      LinearLayout liveRoomInfoNoticeLayout = rootView.findViewById(id);
      if (liveRoomInfoNoticeLayout == null) {
        break missingId;
      }

      id = R.id.liveRoomInfoNoticeTxt;
      TextView liveRoomInfoNoticeTxt = rootView.findViewById(id);
      if (liveRoomInfoNoticeTxt == null) {
        break missingId;
      }

      id = R.id.liveRoomInfoSecondLayout;
      LinearLayout liveRoomInfoSecondLayout = rootView.findViewById(id);
      if (liveRoomInfoSecondLayout == null) {
        break missingId;
      }

      id = R.id.rl_roomtitle;
      RoomTitleView rlRoomtitle = rootView.findViewById(id);
      if (rlRoomtitle == null) {
        break missingId;
      }

      id = R.id.sh_intercation;
      ShadowLayout shIntercation = rootView.findViewById(id);
      if (shIntercation == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null views.
      return new QfStreamLiveLayoutIntercationFixBinding(rootView, broadcastGiftLayout, fixLayout,
          imageView, closeMasterPlayView, liveRoomInfoAnchorLayout, liveRoomInfoAnnouncementLiveView,
          liveRoomInfoFreeTimeLayout, liveRoomInfoFreeTimeTxt, liveRoomInfoGameCoinBeanLayout,
          liveRoomInfoGameCoinBeanTxt, liveRoomInfoGameIncomeLayout, liveRoomInfoGameIncomeTxt,
          liveRoomInfoGameNoticeLayout, liveRoomInfoGameNoticeTxt, liveRoomInfoGameSecondLayout,
          liveRoomInfoIncomeLayout, liveRoomInfoIncomeTxt, liveRoomInfoLayout,
          liveRoomInfoNoticeLayout, liveRoomInfoNoticeTxt, liveRoomInfoSecondLayout, rlRoomtitle,
          shIntercation);
    }
    // id still holds the failed lookup, so getResourceName turns it into the resource's full name,
    // in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that does not match this binding. For example, with iv_close_master_play
    // missing, the message ends in id/iv_close_master_play.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
