/*
 * Holds typed references to the views of the qf_stream_layout_intercation_fix layout, which is
 * inflated straight into a caller-supplied parent rather than into a root of its own. inflate adds
 * the layout's views to the parent and then hands that parent to bind, so the parent itself
 * becomes the root that getRoot returns. bind looks up twenty-one required views by id in a fixed
 * order and builds the binding only when every one is found. The first id that is absent ends the
 * lookup with a NullPointerException naming that id. All fields are final and set once in the
 * private constructor, so a binding never changes after bind returns.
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
import com.obbevo.chatlive.stream.R;
import com.obbevo.chatlive.stream.view.layout.StreamHostView;
import com.obbevo.chatlive.stream.view.layout.StreamRoomTitleView;

import java.util.Objects;

public final class QfStreamLayoutIntercationFixBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Looked up under the id bcLayout, so the field name and the resource id differ.
   */
  @NonNull
  public final BroadcastGiftLayout broadcastGiftLayout;

  @NonNull
  public final RelativeLayout fixLayout;

  @NonNull
  public final LinearLayout hostDiamondLayout;

  @NonNull
  public final TextView hostDiamondTxt;

  @NonNull
  public final LinearLayout hostGameCoinBeanLayout;

  @NonNull
  public final TextView hostGameCoinBeanTxt;

  @NonNull
  public final LinearLayout hostGameDiamondLayout;

  @NonNull
  public final TextView hostGameDiamondTxt;

  @NonNull
  public final ImageView ivMasterRoomClose;

  @NonNull
  public final AnnouncementLiveView liveRoomInfoAnnouncementLiveView;

  @NonNull
  public final AnnouncementLiveView liveRoomInfoGameAnnouncementLiveView;

  @NonNull
  public final LinearLayout liveRoomInfoGameNoticeLayout;

  @NonNull
  public final TextView liveRoomInfoGameNoticeTxt;

  @NonNull
  public final LinearLayout liveRoomInfoNoticeLayout;

  @NonNull
  public final TextView liveRoomInfoNoticeTxt;

  @NonNull
  public final RelativeLayout llMasterRoomOne;

  @NonNull
  public final StreamHostView rlMasterRoomInfo;

  @NonNull
  public final RelativeLayout rlMasterRoomTwo;

  @NonNull
  public final RelativeLayout rlMasterRoomTwoGame;

  @NonNull
  public final StreamRoomTitleView rlRoomtitle;

  @NonNull
  public final TextView tvMasterRoomChatId;

  /**
   * Only bind calls this, and only after every argument has been checked as non-null, so the
   * NonNull markers hold for each field.
   */
  private QfStreamLayoutIntercationFixBinding(@NonNull View rootView,
      @NonNull BroadcastGiftLayout bcLayout, @NonNull RelativeLayout fixLayout,
      @NonNull LinearLayout hostDiamondLayout, @NonNull TextView hostDiamondTxt,
      @NonNull LinearLayout hostGameCoinBeanLayout, @NonNull TextView hostGameCoinBeanTxt,
      @NonNull LinearLayout hostGameDiamondLayout, @NonNull TextView hostGameDiamondTxt,
      @NonNull ImageView ivMasterRoomClose,
      @NonNull AnnouncementLiveView liveRoomInfoAnnouncementLiveView,
      @NonNull AnnouncementLiveView liveRoomInfoGameAnnouncementLiveView,
      @NonNull LinearLayout liveRoomInfoGameNoticeLayout,
      @NonNull TextView liveRoomInfoGameNoticeTxt,
      @NonNull LinearLayout liveRoomInfoNoticeLayout, @NonNull TextView liveRoomInfoNoticeTxt,
      @NonNull RelativeLayout llMasterRoomOne, @NonNull StreamHostView rlMasterRoomInfo,
      @NonNull RelativeLayout rlMasterRoomTwo, @NonNull RelativeLayout rlMasterRoomTwoGame,
      @NonNull StreamRoomTitleView rlRoomtitle, @NonNull TextView tvMasterRoomChatId) {
    this.rootView = rootView;
    this.broadcastGiftLayout = bcLayout;
    this.fixLayout = fixLayout;
    this.hostDiamondLayout = hostDiamondLayout;
    this.hostDiamondTxt = hostDiamondTxt;
    this.hostGameCoinBeanLayout = hostGameCoinBeanLayout;
    this.hostGameCoinBeanTxt = hostGameCoinBeanTxt;
    this.hostGameDiamondLayout = hostGameDiamondLayout;
    this.hostGameDiamondTxt = hostGameDiamondTxt;
    this.ivMasterRoomClose = ivMasterRoomClose;
    this.liveRoomInfoAnnouncementLiveView = liveRoomInfoAnnouncementLiveView;
    this.liveRoomInfoGameAnnouncementLiveView = liveRoomInfoGameAnnouncementLiveView;
    this.liveRoomInfoGameNoticeLayout = liveRoomInfoGameNoticeLayout;
    this.liveRoomInfoGameNoticeTxt = liveRoomInfoGameNoticeTxt;
    this.liveRoomInfoNoticeLayout = liveRoomInfoNoticeLayout;
    this.liveRoomInfoNoticeTxt = liveRoomInfoNoticeTxt;
    this.llMasterRoomOne = llMasterRoomOne;
    this.rlMasterRoomInfo = rlMasterRoomInfo;
    this.rlMasterRoomTwo = rlMasterRoomTwo;
    this.rlMasterRoomTwoGame = rlMasterRoomTwoGame;
    this.rlRoomtitle = rlRoomtitle;
    this.tvMasterRoomChatId = tvMasterRoomChatId;
  }

  /**
   * Returns the view given to bind; after inflate this is the parent passed in, so it may hold
   * children besides this layout's views.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Offers no attachToParent choice: the two-argument LayoutInflater.inflate attaches to a
   * non-null parent, so the layout's views always become children of parent.
   */
  @NonNull
  public static QfStreamLayoutIntercationFixBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is "parent", before any inflation takes
    // place.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.qf_stream_layout_intercation_fix, parent);
    // bind searches the whole parent, so ids in this layout need to be unique within parent; a
    // child already there with the same id comes earlier in the search and would be found first.
    return QfStreamLayoutIntercationFixBinding.bind(parent);
  }

  /**
   * Takes views in the order written below and stops at the first absent one; for example, with
   * bcLayout present and fix_layout absent, id becomes R.id.fix_layout and the later views are
   * never searched.
   */
  @NonNull
  public static QfStreamLayoutIntercationFixBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The generic findViewById result is cast on assignment, so a view under this id of another
      // class makes this line throw ClassCastException rather than fall into the missing-id path.
      BroadcastGiftLayout bcLayout = rootView.findViewById(R.id.bcLayout);
      if (bcLayout == null) {
        id = R.id.bcLayout;
        break missingId;
      }

      RelativeLayout fixLayout = rootView.findViewById(R.id.fix_layout);
      if (fixLayout == null) {
        id = R.id.fix_layout;
        break missingId;
      }

      LinearLayout hostDiamondLayout = rootView.findViewById(R.id.hostDiamondLayout);
      if (hostDiamondLayout == null) {
        id = R.id.hostDiamondLayout;
        break missingId;
      }

      TextView hostDiamondTxt = rootView.findViewById(R.id.hostDiamondTxt);
      if (hostDiamondTxt == null) {
        id = R.id.hostDiamondTxt;
        break missingId;
      }

      LinearLayout hostGameCoinBeanLayout = rootView.findViewById(R.id.hostGameCoinBeanLayout);
      if (hostGameCoinBeanLayout == null) {
        id = R.id.hostGameCoinBeanLayout;
        break missingId;
      }

      TextView hostGameCoinBeanTxt = rootView.findViewById(R.id.hostGameCoinBeanTxt);
      if (hostGameCoinBeanTxt == null) {
        id = R.id.hostGameCoinBeanTxt;
        break missingId;
      }

      LinearLayout hostGameDiamondLayout = rootView.findViewById(R.id.hostGameDiamondLayout);
      if (hostGameDiamondLayout == null) {
        id = R.id.hostGameDiamondLayout;
        break missingId;
      }

      TextView hostGameDiamondTxt = rootView.findViewById(R.id.hostGameDiamondTxt);
      if (hostGameDiamondTxt == null) {
        id = R.id.hostGameDiamondTxt;
        break missingId;
      }

      ImageView ivMasterRoomClose = rootView.findViewById(R.id.iv_master_room_close);
      if (ivMasterRoomClose == null) {
        id = R.id.iv_master_room_close;
        break missingId;
      }

      AnnouncementLiveView liveRoomInfoAnnouncementLiveView = rootView.findViewById(R.id.liveRoomInfoAnnouncementLiveView);
      if (liveRoomInfoAnnouncementLiveView == null) {
        id = R.id.liveRoomInfoAnnouncementLiveView;
        break missingId;
      }

      AnnouncementLiveView liveRoomInfoGameAnnouncementLiveView = rootView.findViewById(R.id.liveRoomInfoGameAnnouncementLiveView);
      if (liveRoomInfoGameAnnouncementLiveView == null) {
        id = R.id.liveRoomInfoGameAnnouncementLiveView;
        break missingId;
      }

      LinearLayout liveRoomInfoGameNoticeLayout = rootView.findViewById(R.id.liveRoomInfoGameNoticeLayout);
      if (liveRoomInfoGameNoticeLayout == null) {
        id = R.id.liveRoomInfoGameNoticeLayout;
        break missingId;
      }

      TextView liveRoomInfoGameNoticeTxt = rootView.findViewById(R.id.liveRoomInfoGameNoticeTxt);
      if (liveRoomInfoGameNoticeTxt == null) {
        id = R.id.liveRoomInfoGameNoticeTxt;
        break missingId;
      }

      LinearLayout liveRoomInfoNoticeLayout = rootView.findViewById(R.id.liveRoomInfoNoticeLayout);
      if (liveRoomInfoNoticeLayout == null) {
        id = R.id.liveRoomInfoNoticeLayout;
        break missingId;
      }

      TextView liveRoomInfoNoticeTxt = rootView.findViewById(R.id.liveRoomInfoNoticeTxt);
      if (liveRoomInfoNoticeTxt == null) {
        id = R.id.liveRoomInfoNoticeTxt;
        break missingId;
      }

      RelativeLayout llMasterRoomOne = rootView.findViewById(R.id.ll_master_room_one);
      if (llMasterRoomOne == null) {
        id = R.id.ll_master_room_one;
        break missingId;
      }

      StreamHostView rlMasterRoomInfo = rootView.findViewById(R.id.rl_master_room_info);
      if (rlMasterRoomInfo == null) {
        id = R.id.rl_master_room_info;
        break missingId;
      }

      RelativeLayout rlMasterRoomTwo = rootView.findViewById(R.id.rl_master_room_two);
      if (rlMasterRoomTwo == null) {
        id = R.id.rl_master_room_two;
        break missingId;
      }

      RelativeLayout rlMasterRoomTwoGame = rootView.findViewById(R.id.rl_master_room_two_game);
      if (rlMasterRoomTwoGame == null) {
        id = R.id.rl_master_room_two_game;
        break missingId;
      }

      StreamRoomTitleView rlRoomtitle = rootView.findViewById(R.id.rl_roomtitle);
      if (rlRoomtitle == null) {
        id = R.id.rl_roomtitle;
        break missingId;
      }

      TextView tvMasterRoomChatId = rootView.findViewById(R.id.tv_master_room_chat_id);
      if (tvMasterRoomChatId == null) {
        id = R.id.tv_master_room_chat_id;
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the arguments follow the constructor's
      // parameter order, so adding a view means changing both in step.
      return new QfStreamLayoutIntercationFixBinding(rootView, bcLayout, fixLayout,
          hostDiamondLayout, hostDiamondTxt, hostGameCoinBeanLayout, hostGameCoinBeanTxt,
          hostGameDiamondLayout, hostGameDiamondTxt, ivMasterRoomClose,
          liveRoomInfoAnnouncementLiveView, liveRoomInfoGameAnnouncementLiveView,
          liveRoomInfoGameNoticeLayout, liveRoomInfoGameNoticeTxt, liveRoomInfoNoticeLayout,
          liveRoomInfoNoticeTxt, llMasterRoomOne, rlMasterRoomInfo, rlMasterRoomTwo,
          rlMasterRoomTwoGame, rlRoomtitle, tvMasterRoomChatId);
    }
    // getResourceName gives the full name in the form package:type/entry, so the message carries
    // the id's package and name, for example ending in id/fix_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers that want to recover must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
