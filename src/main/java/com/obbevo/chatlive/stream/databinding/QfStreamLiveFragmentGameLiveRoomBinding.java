/*
 * Holds the game live room fragment's RelativeLayout root and twenty-three child views of stock
 * and custom widget types, each found by id. inflate builds the tree from the layout resource and
 * passes its root to bind. bind resolves every view in a fixed order and returns a filled binding
 * only when all are present; otherwise it throws a NullPointerException naming the first missing
 * id. All fields are final and set once by the private constructor, so a caller holding a binding
 * can use any of them without null checks.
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
import com.obbevo.chatlive.base.view.widget.LiveGameFlLayout;
import com.obbevo.chatlive.live.view.layout.LiveBottomToolsView;
import com.obbevo.chatlive.live.view.layout.LiveFixInteractionLayout;
import com.obbevo.chatlive.live.view.layout.LiveGameExtraWidgetLayout;
import com.obbevo.chatlive.live.view.layout.LiveSendMessageLayout;
import com.obbevo.chatlive.live.view.layout.StreamClearLayout;
import com.obbevo.chatlive.stream.R;
import com.obbevo.libgift.widget.GiftSidebarLinearLayout;
import com.obbevo.lorrerix.player.GiftLargerAnimPlayView;

/**
 * 游戏直播间
 */
public final class QfStreamLiveFragmentGameLiveRoomBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that type, and getRoot returns this
   * narrower type to callers.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GiftLargerAnimPlayView giftPlayView;

  @NonNull
  public final GiftSidebarLinearLayout giftSide;

  @NonNull
  public final ImageView ivPoster;

  /**
   * Bound from the id lc_livefixintercation; like the other snake_case ids here, its field name is
   * that id in camel case.
   */
  @NonNull
  public final LiveFixInteractionLayout lcLivefixintercation;

  @NonNull
  public final LiveBottomStarView liveBottomStarView;

  @NonNull
  public final StreamClearLayout liveClearLayout;

  @NonNull
  public final RelativeLayout liveGameExtraLayout;

  @NonNull
  public final LiveGameExtraWidgetLayout liveGameExtraWidgetLayout;

  @NonNull
  public final FrameLayout liveHalfScreenWebView;

  @NonNull
  public final ImageView liveRoomFirstRechargeCloseImg;

  @NonNull
  public final RelativeLayout liveRoomFirstRechargeCloseLayout;

  @NonNull
  public final ImageView liveRoomFirstRechargeImg;

  @NonNull
  public final TextView liveRoomIdTxt;

  @NonNull
  public final FrameLayout liveRoomLayoutBottom;

  @NonNull
  public final LinearLayout liveRoomLinkLayout;

  @NonNull
  public final FrameLayout liveRoomLinkLayoutTop;

  @NonNull
  public final ImageView liveRoomSytaToImg;

  @NonNull
  public final FrameLayout liveStreamcontainer;

  @NonNull
  public final RelativeLayout llControllerview;

  @NonNull
  public final LiveBottomToolsView llRoomBottomTools;

  @NonNull
  public final LiveGameFlLayout rlLayout;

  @NonNull
  public final LiveSendMessageLayout roomMessageLayout;

  /**
   * Declared as a plain View, so bind accepts any widget type found under view_measured.
   */
  @NonNull
  public final View viewMeasured;

  /**
   * Takes the root plus one argument per child view, in the same order bind finds them. Only bind
   * calls it, and only after every lookup has returned non-null.
   */
  private QfStreamLiveFragmentGameLiveRoomBinding(@NonNull RelativeLayout rootView,
      @NonNull GiftLargerAnimPlayView giftPlayView, @NonNull GiftSidebarLinearLayout giftSide,
      @NonNull ImageView ivPoster, @NonNull LiveFixInteractionLayout lcLivefixintercation,
      @NonNull LiveBottomStarView liveBottomStarView, @NonNull StreamClearLayout liveClearLayout,
      @NonNull RelativeLayout liveGameExtraLayout,
      @NonNull LiveGameExtraWidgetLayout liveGameExtraWidgetLayout,
      @NonNull FrameLayout liveHalfScreenWebView, @NonNull ImageView liveRoomFirstRechargeCloseImg,
      @NonNull RelativeLayout liveRoomFirstRechargeCloseLayout,
      @NonNull ImageView liveRoomFirstRechargeImg, @NonNull TextView liveRoomIdTxt,
      @NonNull FrameLayout liveRoomLayoutBottom, @NonNull LinearLayout liveRoomLinkLayout,
      @NonNull FrameLayout liveRoomLinkLayoutTop, @NonNull ImageView liveRoomSytaToImg,
      @NonNull FrameLayout liveStreamcontainer, @NonNull RelativeLayout llControllerview,
      @NonNull LiveBottomToolsView llRoomBottomTools, @NonNull LiveGameFlLayout rlLayout,
      @NonNull LiveSendMessageLayout roomMessageLayout, @NonNull View viewMeasured) {
    // Plain assignments with no checks; non-null holds because the constructor is private and bind
    // passes only views it actually found.
    this.rootView = rootView;
    this.giftPlayView = giftPlayView;
    this.giftSide = giftSide;
    this.ivPoster = ivPoster;
    this.lcLivefixintercation = lcLivefixintercation;
    this.liveBottomStarView = liveBottomStarView;
    this.liveClearLayout = liveClearLayout;
    this.liveGameExtraLayout = liveGameExtraLayout;
    this.liveGameExtraWidgetLayout = liveGameExtraWidgetLayout;
    this.liveHalfScreenWebView = liveHalfScreenWebView;
    this.liveRoomFirstRechargeCloseImg = liveRoomFirstRechargeCloseImg;
    this.liveRoomFirstRechargeCloseLayout = liveRoomFirstRechargeCloseLayout;
    this.liveRoomFirstRechargeImg = liveRoomFirstRechargeImg;
    this.liveRoomIdTxt = liveRoomIdTxt;
    this.liveRoomLayoutBottom = liveRoomLayoutBottom;
    this.liveRoomLinkLayout = liveRoomLinkLayout;
    this.liveRoomLinkLayoutTop = liveRoomLinkLayoutTop;
    this.liveRoomSytaToImg = liveRoomSytaToImg;
    this.liveStreamcontainer = liveStreamcontainer;
    this.llControllerview = llControllerview;
    this.llRoomBottomTools = llRoomBottomTools;
    this.rlLayout = rlLayout;
    this.roomMessageLayout = roomMessageLayout;
    this.viewMeasured = viewMeasured;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QfStreamLiveFragmentGameLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfStreamLiveFragmentGameLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params for the root, but attaching is done separately below.
    // This way the returned root is always the inflated layout root, never the parent.
    View root = inflater.inflate(R.layout.qf_stream_live_fragment_game_live_room, parent, false);
    // A true attachToParent needs a non-null parent; otherwise addView is called on null and
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfStreamLiveFragmentGameLiveRoomBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress. Each break leaves it at the view that was not
    // found, which the code after the block reports.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path. Only the success
    // path returns from inside it.
    missingId: {
      id = R.id.giftPlayView;
      // findViewById searches rootView and its descendants. Its generic result is cast to the
      // declared type on assignment, so a view of another type under this id throws
      // ClassCastException instead of reaching the null check.
      GiftLargerAnimPlayView giftPlayView = rootView.findViewById(id);
      if (giftPlayView == null) {
        break missingId;
      }

      id = R.id.giftSide;
      GiftSidebarLinearLayout giftSide = rootView.findViewById(id);
      if (giftSide == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are missing only the earliest is named.
      // For example, if both iv_poster and view_measured are absent, the exception reports
      // iv_poster.
      id = R.id.iv_poster;
      ImageView ivPoster = rootView.findViewById(id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.lc_livefixintercation;
      LiveFixInteractionLayout lcLivefixintercation = rootView.findViewById(id);
      if (lcLivefixintercation == null) {
        break missingId;
      }

      id = R.id.liveBottomStarView;
      LiveBottomStarView liveBottomStarView = rootView.findViewById(id);
      if (liveBottomStarView == null) {
        break missingId;
      }

      id = R.id.live_clear_layout;
      StreamClearLayout liveClearLayout = rootView.findViewById(id);
      if (liveClearLayout == null) {
        break missingId;
      }

      id = R.id.liveGameExtraLayout;
      RelativeLayout liveGameExtraLayout = rootView.findViewById(id);
      if (liveGameExtraLayout == null) {
        break missingId;
      }

      id = R.id.liveGameExtraWidgetLayout;
      LiveGameExtraWidgetLayout liveGameExtraWidgetLayout = rootView.findViewById(id);
      if (liveGameExtraWidgetLayout == null) {
        break missingId;
      }

      id = R.id.liveHalfScreenWebView;
      FrameLayout liveHalfScreenWebView = rootView.findViewById(id);
      if (liveHalfScreenWebView == null) {
        break missingId;
      }

      id = R.id.liveRoomFirstRechargeCloseImg;
      ImageView liveRoomFirstRechargeCloseImg = rootView.findViewById(id);
      if (liveRoomFirstRechargeCloseImg == null) {
        break missingId;
      }

      // Every step is the same set-id, find, null-check pattern. Adding a view means a new field,
      // a new step, and a constructor argument in the matching position.
      id = R.id.liveRoomFirstRechargeCloseLayout;
      RelativeLayout liveRoomFirstRechargeCloseLayout = rootView.findViewById(id);
      if (liveRoomFirstRechargeCloseLayout == null) {
        break missingId;
      }

      id = R.id.liveRoomFirstRechargeImg;
      ImageView liveRoomFirstRechargeImg = rootView.findViewById(id);
      if (liveRoomFirstRechargeImg == null) {
        break missingId;
      }

      id = R.id.liveRoomIdTxt;
      TextView liveRoomIdTxt = rootView.findViewById(id);
      if (liveRoomIdTxt == null) {
        break missingId;
      }

      id = R.id.liveRoomLayoutBottom;
      FrameLayout liveRoomLayoutBottom = rootView.findViewById(id);
      if (liveRoomLayoutBottom == null) {
        break missingId;
      }

      id = R.id.liveRoomLinkLayout;
      LinearLayout liveRoomLinkLayout = rootView.findViewById(id);
      if (liveRoomLinkLayout == null) {
        break missingId;
      }

      id = R.id.liveRoomLinkLayoutTop;
      FrameLayout liveRoomLinkLayoutTop = rootView.findViewById(id);
      if (liveRoomLinkLayoutTop == null) {
        break missingId;
      }

      id = R.id.liveRoomSytaToImg;
      ImageView liveRoomSytaToImg = rootView.findViewById(id);
      if (liveRoomSytaToImg == null) {
        break missingId;
      }

      id = R.id.liveStreamcontainer;
      FrameLayout liveStreamcontainer = rootView.findViewById(id);
      if (liveStreamcontainer == null) {
        break missingId;
      }

      id = R.id.ll_controllerview;
      RelativeLayout llControllerview = rootView.findViewById(id);
      if (llControllerview == null) {
        break missingId;
      }

      id = R.id.ll_room_bottom_tools;
      LiveBottomToolsView llRoomBottomTools = rootView.findViewById(id);
      if (llRoomBottomTools == null) {
        break missingId;
      }

      id = R.id.rlLayout;
      LiveGameFlLayout rlLayout = rootView.findViewById(id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.room_message_layout;
      LiveSendMessageLayout roomMessageLayout = rootView.findViewById(id);
      if (roomMessageLayout == null) {
        break missingId;
      }

      // Last check; reaching the constructor call below means all twenty-three views were found.
      id = R.id.view_measured;
      View viewMeasured = rootView.findViewById(id);
      if (viewMeasured == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, matching the root field and
      // getRoot. A different root type throws ClassCastException here even though every child was
      // found.
      return new QfStreamLiveFragmentGameLiveRoomBinding((RelativeLayout) rootView, giftPlayView,
          giftSide, ivPoster, lcLivefixintercation, liveBottomStarView, liveClearLayout,
          liveGameExtraLayout, liveGameExtraWidgetLayout, liveHalfScreenWebView,
          liveRoomFirstRechargeCloseImg, liveRoomFirstRechargeCloseLayout, liveRoomFirstRechargeImg,
          liveRoomIdTxt, liveRoomLayoutBottom, liveRoomLinkLayout, liveRoomLinkLayoutTop,
          liveRoomSytaToImg, liveStreamcontainer, llControllerview, llRoomBottomTools, rlLayout,
          roomMessageLayout, viewMeasured);
    }
    // getResourceName gives the full package, type and entry name, so the message names the
    // missing id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
