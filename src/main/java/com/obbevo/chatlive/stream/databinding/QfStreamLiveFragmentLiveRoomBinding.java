/*
 * Builds a typed holder for the live-room screen layout, pairing each required view in that layout
 * with a public final field so callers reach views without their own lookups. Callers use one of
 * the inflate methods, which inflate the layout and hand its root to bind, or call bind directly
 * on a view tree that already exists. bind looks up all twenty-seven child views by ID in a fixed
 * order. It either builds the holder through the private constructor or throws as soon as one ID
 * is not found, so a returned instance never holds a null field.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.base.view.widget.LiveBottomStarView;
import com.obbevo.chatlive.base.view.widget.LiveCenterStarView;
import com.obbevo.chatlive.base.view.widget.LiveDrawerLayout;
import com.obbevo.chatlive.live.view.layout.LiveBottomToolsView;
import com.obbevo.chatlive.live.view.layout.LiveExtraWidgetLayout;
import com.obbevo.chatlive.live.view.layout.LiveFixInteractionLayout;
import com.obbevo.chatlive.live.view.layout.LiveSendMessageLayout;
import com.obbevo.chatlive.live.view.layout.StreamClearLayout;
import com.obbevo.chatlive.stream.R;
import com.obbevo.libgift.widget.GiftSidebarLinearLayout;
import com.obbevo.lorrerix.player.GiftLargerAnimPlayView;

public final class QfStreamLiveFragmentLiveRoomBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot; it is the same object
   * that was passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout root;

  /**
   * Each public field below is set once in the constructor to the view that bind found under the
   * matching ID; being final, these references never change after construction.
   */
  @NonNull
  public final LiveDrawerLayout drawerLayout;

  @NonNull
  public final GiftLargerAnimPlayView giftPlayView;

  @NonNull
  public final GiftSidebarLinearLayout giftSidebar;

  @NonNull
  public final FrameLayout halfScreenWebView;

  @NonNull
  public final ImageView poster;

  @NonNull
  public final LiveFixInteractionLayout fixInteractionLayout;

  @NonNull
  public final LiveExtraWidgetLayout extraWidgetLayout;

  @NonNull
  public final LiveBottomStarView bottomStarView;

  @NonNull
  public final LiveCenterStarView centerStarView;

  @NonNull
  public final StreamClearLayout clearLayout;

  @NonNull
  public final ImageView applyIngImage;

  @NonNull
  public final TextView applyNumText;

  @NonNull
  public final TextView applyText;

  @NonNull
  public final ImageView firstRechargeCloseImage;

  @NonNull
  public final RelativeLayout firstRechargeCloseLayout;

  @NonNull
  public final ImageView firstRechargeImage;

  @NonNull
  public final TextView roomIdText;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final LinearLayout linkLayout;

  @NonNull
  public final FrameLayout linkLayoutTop;

  @NonNull
  public final LinearLayout sytaToLayout;

  @NonNull
  public final ImageView streamCoverContainer;

  @NonNull
  public final FrameLayout streamContainer;

  @NonNull
  public final RelativeLayout controllerView;

  @NonNull
  public final LiveBottomToolsView bottomTools;

  @NonNull
  public final LiveSendMessageLayout messageLayout;

  /**
   * Typed as plain View, so bind applies no cast to it and a view of any class under this ID is
   * accepted.
   */
  @NonNull
  public final View measuredView;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. The parameter names follow the resource IDs while the fields use shorter names, so the
   * assignments below are what map each ID to its field.
   */
  private QfStreamLiveFragmentLiveRoomBinding(@NonNull RelativeLayout rootView,
      @NonNull LiveDrawerLayout dlDrawerlayout, @NonNull GiftLargerAnimPlayView giftPlayView,
      @NonNull GiftSidebarLinearLayout giftSide, @NonNull FrameLayout halfScreenWebView,
      @NonNull ImageView ivPoster, @NonNull LiveFixInteractionLayout lcLivefixintercation,
      @NonNull LiveExtraWidgetLayout liveAdslayout, @NonNull LiveBottomStarView liveBottomStarView,
      @NonNull LiveCenterStarView liveCenterStarView, @NonNull StreamClearLayout liveClearLayout,
      @NonNull ImageView liveRoomApplyIngImg, @NonNull TextView liveRoomApplyNumTxt,
      @NonNull TextView liveRoomApplyTxt, @NonNull ImageView liveRoomFirstRechargeCloseImg,
      @NonNull RelativeLayout liveRoomFirstRechargeCloseLayout,
      @NonNull ImageView liveRoomFirstRechargeImg, @NonNull TextView liveRoomIdTxt,
      @NonNull FrameLayout liveRoomLayoutBottom, @NonNull LinearLayout liveRoomLinkLayout,
      @NonNull FrameLayout liveRoomLinkLayoutTop, @NonNull LinearLayout liveRoomSytaToLayout,
      @NonNull ImageView liveStreamCovercontainer, @NonNull FrameLayout liveStreamcontainer,
      @NonNull RelativeLayout llControllerview, @NonNull LiveBottomToolsView llRoomBottomTools,
      @NonNull LiveSendMessageLayout roomMessageLayout, @NonNull View viewMeasured) {
    this.root = rootView;
    this.drawerLayout = dlDrawerlayout;
    this.giftPlayView = giftPlayView;
    this.giftSidebar = giftSide;
    this.halfScreenWebView = halfScreenWebView;
    this.poster = ivPoster;
    this.fixInteractionLayout = lcLivefixintercation;
    this.extraWidgetLayout = liveAdslayout;
    this.bottomStarView = liveBottomStarView;
    this.centerStarView = liveCenterStarView;
    this.clearLayout = liveClearLayout;
    this.applyIngImage = liveRoomApplyIngImg;
    this.applyNumText = liveRoomApplyNumTxt;
    this.applyText = liveRoomApplyTxt;
    this.firstRechargeCloseImage = liveRoomFirstRechargeCloseImg;
    this.firstRechargeCloseLayout = liveRoomFirstRechargeCloseLayout;
    this.firstRechargeImage = liveRoomFirstRechargeImg;
    this.roomIdText = liveRoomIdTxt;
    this.bottomLayout = liveRoomLayoutBottom;
    this.linkLayout = liveRoomLinkLayout;
    this.linkLayoutTop = liveRoomLinkLayoutTop;
    this.sytaToLayout = liveRoomSytaToLayout;
    this.streamCoverContainer = liveStreamCovercontainer;
    this.streamContainer = liveStreamcontainer;
    this.controllerView = llControllerview;
    this.bottomTools = llRoomBottomTools;
    this.messageLayout = roomMessageLayout;
    this.measuredView = viewMeasured;
  }

  /**
   * Returns the root held since construction; it does not search or re-inflate anything.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attachment, so the root gets no
   * layout params from a container and the caller must add it to one.
   */
  @NonNull
  public static QfStreamLiveFragmentLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfStreamLiveFragmentLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent is used only
    // to produce layout params for the root, and attaching is done separately below so that
    // inflate returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.qf_stream_live_fragment_live_room, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly; the one-argument inflate never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout root, not the parent, so its lookups are limited to this layout's
    // tree.
    return bind(root);
  }

  /**
   * Call only with the root of this layout or an equivalent tree. rootView must be a
   * RelativeLayout, because the constructor call casts it, and a different root class ends in a
   * ClassCastException after all lookups succeed.
   */
  @NonNull
  public static QfStreamLiveFragmentLiveRoomBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the ID of the failed lookup once
    // control leaves the block.
    int id;
    // Each lookup stores its ID in id before searching, and breaking out of this label skips the
    // return and falls through to the exception below. For example, if the drawer and gift play
    // view are found but giftSide is not, id is R.id.giftSide when the break runs, and the message
    // ends with that ID's resource name.
    missingId: {
      id = R.id.dl_drawerlayout;
      // findViewById searches rootView itself and all its descendants. The cast throws
      // ClassCastException if a view with this ID exists but has another class; only a missing
      // view yields null.
      LiveDrawerLayout dlDrawerlayout = (LiveDrawerLayout) rootView.findViewById(id);
      // Lookups run in a fixed order and stop at the first null, so when several IDs are missing
      // only the first one in this order is reported.
      if (dlDrawerlayout == null) {
        break missingId;
      }

      id = R.id.giftPlayView;
      GiftLargerAnimPlayView giftPlayView = (GiftLargerAnimPlayView) rootView.findViewById(id);
      if (giftPlayView == null) {
        break missingId;
      }

      id = R.id.giftSide;
      GiftSidebarLinearLayout giftSide = (GiftSidebarLinearLayout) rootView.findViewById(id);
      if (giftSide == null) {
        break missingId;
      }

      id = R.id.halfScreenWebView;
      FrameLayout halfScreenWebView = (FrameLayout) rootView.findViewById(id);
      if (halfScreenWebView == null) {
        break missingId;
      }

      id = R.id.iv_poster;
      ImageView ivPoster = (ImageView) rootView.findViewById(id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.lc_livefixintercation;
      LiveFixInteractionLayout lcLivefixintercation = (LiveFixInteractionLayout) rootView.findViewById(id);
      if (lcLivefixintercation == null) {
        break missingId;
      }

      id = R.id.liveAdslayout;
      LiveExtraWidgetLayout liveAdslayout = (LiveExtraWidgetLayout) rootView.findViewById(id);
      if (liveAdslayout == null) {
        break missingId;
      }

      id = R.id.liveBottomStarView;
      LiveBottomStarView liveBottomStarView = (LiveBottomStarView) rootView.findViewById(id);
      if (liveBottomStarView == null) {
        break missingId;
      }

      id = R.id.liveCenterStarView;
      LiveCenterStarView liveCenterStarView = (LiveCenterStarView) rootView.findViewById(id);
      if (liveCenterStarView == null) {
        break missingId;
      }

      id = R.id.live_clear_layout;
      StreamClearLayout liveClearLayout = (StreamClearLayout) rootView.findViewById(id);
      if (liveClearLayout == null) {
        break missingId;
      }

      id = R.id.liveRoomApplyIngImg;
      ImageView liveRoomApplyIngImg = (ImageView) rootView.findViewById(id);
      if (liveRoomApplyIngImg == null) {
        break missingId;
      }

      id = R.id.liveRoomApplyNumTxt;
      TextView liveRoomApplyNumTxt = (TextView) rootView.findViewById(id);
      if (liveRoomApplyNumTxt == null) {
        break missingId;
      }

      id = R.id.liveRoomApplyTxt;
      TextView liveRoomApplyTxt = (TextView) rootView.findViewById(id);
      if (liveRoomApplyTxt == null) {
        break missingId;
      }

      id = R.id.liveRoomFirstRechargeCloseImg;
      ImageView liveRoomFirstRechargeCloseImg = (ImageView) rootView.findViewById(id);
      if (liveRoomFirstRechargeCloseImg == null) {
        break missingId;
      }

      id = R.id.liveRoomFirstRechargeCloseLayout;
      RelativeLayout liveRoomFirstRechargeCloseLayout = (RelativeLayout) rootView.findViewById(id);
      if (liveRoomFirstRechargeCloseLayout == null) {
        break missingId;
      }

      id = R.id.liveRoomFirstRechargeImg;
      ImageView liveRoomFirstRechargeImg = (ImageView) rootView.findViewById(id);
      if (liveRoomFirstRechargeImg == null) {
        break missingId;
      }

      id = R.id.liveRoomIdTxt;
      TextView liveRoomIdTxt = (TextView) rootView.findViewById(id);
      if (liveRoomIdTxt == null) {
        break missingId;
      }

      id = R.id.liveRoomLayoutBottom;
      FrameLayout liveRoomLayoutBottom = (FrameLayout) rootView.findViewById(id);
      if (liveRoomLayoutBottom == null) {
        break missingId;
      }

      id = R.id.liveRoomLinkLayout;
      LinearLayout liveRoomLinkLayout = (LinearLayout) rootView.findViewById(id);
      if (liveRoomLinkLayout == null) {
        break missingId;
      }

      id = R.id.liveRoomLinkLayoutTop;
      FrameLayout liveRoomLinkLayoutTop = (FrameLayout) rootView.findViewById(id);
      if (liveRoomLinkLayoutTop == null) {
        break missingId;
      }

      id = R.id.liveRoomSytaToLayout;
      LinearLayout liveRoomSytaToLayout = (LinearLayout) rootView.findViewById(id);
      if (liveRoomSytaToLayout == null) {
        break missingId;
      }

      id = R.id.liveStreamCovercontainer;
      ImageView liveStreamCovercontainer = (ImageView) rootView.findViewById(id);
      if (liveStreamCovercontainer == null) {
        break missingId;
      }

      id = R.id.liveStreamcontainer;
      FrameLayout liveStreamcontainer = (FrameLayout) rootView.findViewById(id);
      if (liveStreamcontainer == null) {
        break missingId;
      }

      id = R.id.ll_controllerview;
      RelativeLayout llControllerview = (RelativeLayout) rootView.findViewById(id);
      if (llControllerview == null) {
        break missingId;
      }

      id = R.id.ll_room_bottom_tools;
      LiveBottomToolsView llRoomBottomTools = (LiveBottomToolsView) rootView.findViewById(id);
      if (llRoomBottomTools == null) {
        break missingId;
      }

      id = R.id.room_message_layout;
      LiveSendMessageLayout roomMessageLayout = (LiveSendMessageLayout) rootView.findViewById(id);
      if (roomMessageLayout == null) {
        break missingId;
      }

      id = R.id.view_measured;
      View viewMeasured = rootView.findViewById(id);
      if (viewMeasured == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups returned non-null. The argument order must
      // match the constructor's parameter order, because several neighbouring parameters share a
      // type and a swap would still compile.
      return new QfStreamLiveFragmentLiveRoomBinding((RelativeLayout) rootView, dlDrawerlayout,
          giftPlayView, giftSide, halfScreenWebView, ivPoster, lcLivefixintercation, liveAdslayout,
          liveBottomStarView, liveCenterStarView, liveClearLayout, liveRoomApplyIngImg,
          liveRoomApplyNumTxt, liveRoomApplyTxt, liveRoomFirstRechargeCloseImg,
          liveRoomFirstRechargeCloseLayout, liveRoomFirstRechargeImg, liveRoomIdTxt,
          liveRoomLayoutBottom, liveRoomLinkLayout, liveRoomLinkLayoutTop, liveRoomSytaToLayout,
          liveStreamCovercontainer, liveStreamcontainer, llControllerview, llRoomBottomTools,
          roomMessageLayout, viewMeasured);
    }
    // getResources().getResourceName gives the full package:type/entry name of the ID, and throws
    // Resources.NotFoundException if the ID is not among the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning a partly filled holder, so callers
    // never see a null in a @NonNull field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
