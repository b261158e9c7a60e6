/*
 * Binds the views of the qf_stream_layout_preview layout to typed fields so callers can reach the
 * 21 child views without calling findViewById themselves. Both inflate overloads inflate the
 * layout and pass its root to bind. bind looks up each child id in a fixed order and builds the
 * immutable binding only if all of them are present. If any child is missing, it throws with that
 * child's resource name. getRoot then returns the RelativeLayout that bind received.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.obbevo.chatlive.stream.R;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Each instance holds the root plus one final reference per child view, all found once in bind, so
 * the fields never change after construction.
 */
public final class QfStreamLayoutPreviewBinding implements ViewBinding {
  /**
   * The same View object passed to bind, already cast to RelativeLayout there, so getRoot needs no
   * cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout streamPreviewBottomLayout;

  @NonNull
  public final ImageView streamPreviewBtnBeauty;

  @NonNull
  public final ImageView streamPreviewBtnFriendRoom;

  @NonNull
  public final ImageView streamPreviewBtnOpenRoom;

  @NonNull
  public final ImageView streamPreviewBtnSetting;

  @NonNull
  public final TextView streamPreviewBtnStart;

  @NonNull
  public final ImageView streamPreviewChangeCoverImg;

  @NonNull
  public final ImageView streamPreviewCloseImg;

  @NonNull
  public final ImageView streamPreviewCountImg;

  @NonNull
  public final RelativeLayout streamPreviewEditLayout;

  @NonNull
  public final EditText streamPreviewEditTitle;

  @NonNull
  public final TextView streamPreviewFriendRoomTxt;

  @NonNull
  public final RoundedImageView streamPreviewImgCover;

  @NonNull
  public final RelativeLayout streamPreviewInfoLayout;

  @NonNull
  public final RelativeLayout streamPreviewLayout;

  @NonNull
  public final TextView streamPreviewLocationTxt;

  @NonNull
  public final TextView streamPreviewOpenRoomTxt;

  @NonNull
  public final LinearLayout streamPreviewRoomSelectLayout;

  @NonNull
  public final TabLayout streamPreviewTabLayout;

  @NonNull
  public final ImageView streamPreviewTurnCameraImg;

  @NonNull
  public final ViewPager streamPreviewViewPager1;

  private QfStreamLayoutPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout streamPreviewBottomLayout, @NonNull ImageView streamPreviewBtnBeauty,
      @NonNull ImageView streamPreviewBtnFriendRoom, @NonNull ImageView streamPreviewBtnOpenRoom,
      @NonNull ImageView streamPreviewBtnSetting, @NonNull TextView streamPreviewBtnStart,
      @NonNull ImageView streamPreviewChangeCoverImg, @NonNull ImageView streamPreviewCloseImg,
      @NonNull ImageView streamPreviewCountImg, @NonNull RelativeLayout streamPreviewEditLayout,
      @NonNull EditText streamPreviewEditTitle, @NonNull TextView streamPreviewFriendRoomTxt,
      @NonNull RoundedImageView streamPreviewImgCover,
      @NonNull RelativeLayout streamPreviewInfoLayout, @NonNull RelativeLayout streamPreviewLayout,
      @NonNull TextView streamPreviewLocationTxt, @NonNull TextView streamPreviewOpenRoomTxt,
      @NonNull LinearLayout streamPreviewRoomSelectLayout,
      @NonNull TabLayout streamPreviewTabLayout, @NonNull ImageView streamPreviewTurnCameraImg,
      @NonNull ViewPager streamPreviewViewPager1) {
    this.rootView = rootView;
    this.streamPreviewBottomLayout = streamPreviewBottomLayout;
    this.streamPreviewBtnBeauty = streamPreviewBtnBeauty;
    this.streamPreviewBtnFriendRoom = streamPreviewBtnFriendRoom;
    this.streamPreviewBtnOpenRoom = streamPreviewBtnOpenRoom;
    this.streamPreviewBtnSetting = streamPreviewBtnSetting;
    this.streamPreviewBtnStart = streamPreviewBtnStart;
    this.streamPreviewChangeCoverImg = streamPreviewChangeCoverImg;
    this.streamPreviewCloseImg = streamPreviewCloseImg;
    this.streamPreviewCountImg = streamPreviewCountImg;
    this.streamPreviewEditLayout = streamPreviewEditLayout;
    this.streamPreviewEditTitle = streamPreviewEditTitle;
    this.streamPreviewFriendRoomTxt = streamPreviewFriendRoomTxt;
    this.streamPreviewImgCover = streamPreviewImgCover;
    this.streamPreviewInfoLayout = streamPreviewInfoLayout;
    this.streamPreviewLayout = streamPreviewLayout;
    this.streamPreviewLocationTxt = streamPreviewLocationTxt;
    this.streamPreviewOpenRoomTxt = streamPreviewOpenRoomTxt;
    this.streamPreviewRoomSelectLayout = streamPreviewRoomSelectLayout;
    this.streamPreviewTabLayout = streamPreviewTabLayout;
    this.streamPreviewTurnCameraImg = streamPreviewTurnCameraImg;
    this.streamPreviewViewPager1 = streamPreviewViewPager1;
  }

  /**
   * Returns the root that the layout was inflated into or that bind was given; callers add this
   * view to the screen, not any of the child fields.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is created with no container to build its
   * LayoutParams from and is left detached.
   */
  @NonNull
  public static QfStreamLayoutPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfStreamLayoutPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lets the inflater turn the root's layout attributes into
    // LayoutParams, while attach stays false so the call returns the inflated root itself rather
    // than the parent; bind depends on getting that root.
    View root = inflater.inflate(R.layout.qf_stream_layout_preview, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, so a caller passing true must also pass a
      // non-null parent.
      parent.addView(root);
    }
    // Inflating and binding share one path, so the missing-view check below covers both inflate
    // overloads.
    return bind(root);
  }

  @NonNull
  public static QfStreamLayoutPreviewBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one leaves the block with its id.
    int id;
    // The labelled block is left either by a successful return or by a break; any break falls
    // through to the throw below with id still holding the failing lookup.
    missingId: {
      // Ids are tried in this order and id is overwritten before each lookup; for example, if the
      // first six are found but streamPreviewChangeCoverImg is absent, the break leaves id equal
      // to R.id.streamPreviewChangeCoverImg and the six found views are dropped.
      id = R.id.streamPreviewBottomLayout;
      // findViewById searches rootView and its whole subtree, so a child nested inside another
      // layout is still found; the result is cast to the declared type, so a view of another class
      // under this id throws ClassCastException instead of breaking.
      LinearLayout streamPreviewBottomLayout = rootView.findViewById(id);
      if (streamPreviewBottomLayout == null) {
        break missingId;
      }

      id = R.id.streamPreviewBtnBeauty;
      ImageView streamPreviewBtnBeauty = rootView.findViewById(id);
      if (streamPreviewBtnBeauty == null) {
        break missingId;
      }

      id = R.id.streamPreviewBtnFriendRoom;
      ImageView streamPreviewBtnFriendRoom = rootView.findViewById(id);
      if (streamPreviewBtnFriendRoom == null) {
        break missingId;
      }

      id = R.id.streamPreviewBtnOpenRoom;
      ImageView streamPreviewBtnOpenRoom = rootView.findViewById(id);
      if (streamPreviewBtnOpenRoom == null) {
        break missingId;
      }

      id = R.id.streamPreviewBtnSetting;
      ImageView streamPreviewBtnSetting = rootView.findViewById(id);
      if (streamPreviewBtnSetting == null) {
        break missingId;
      }

      id = R.id.streamPreviewBtnStart;
      TextView streamPreviewBtnStart = rootView.findViewById(id);
      if (streamPreviewBtnStart == null) {
        break missingId;
      }

      id = R.id.streamPreviewChangeCoverImg;
      ImageView streamPreviewChangeCoverImg = rootView.findViewById(id);
      if (streamPreviewChangeCoverImg == null) {
        break missingId;
      }

      id = R.id.streamPreviewCloseImg;
      ImageView streamPreviewCloseImg = rootView.findViewById(id);
      if (streamPreviewCloseImg == null) {
        break missingId;
      }

      id = R.id.streamPreviewCountImg;
      ImageView streamPreviewCountImg = rootView.findViewById(id);
      if (streamPreviewCountImg == null) {
        break missingId;
      }

      id = R.id.streamPreviewEditLayout;
      RelativeLayout streamPreviewEditLayout = rootView.findViewById(id);
      if (streamPreviewEditLayout == null) {
        break missingId;
      }

      id = R.id.streamPreviewEditTitle;
      EditText streamPreviewEditTitle = rootView.findViewById(id);
      if (streamPreviewEditTitle == null) {
        break missingId;
      }

      id = R.id.streamPreviewFriendRoomTxt;
      TextView streamPreviewFriendRoomTxt = rootView.findViewById(id);
      if (streamPreviewFriendRoomTxt == null) {
        break missingId;
      }

      id = R.id.streamPreviewImgCover;
      // The cover needs the RoundedImageView type from the library; a plain ImageView with this id
      // fails the cast rather than counting as missing.
      RoundedImageView streamPreviewImgCover = rootView.findViewById(id);
      if (streamPreviewImgCover == null) {
        break missingId;
      }

      id = R.id.streamPreviewInfoLayout;
      RelativeLayout streamPreviewInfoLayout = rootView.findViewById(id);
      if (streamPreviewInfoLayout == null) {
        break missingId;
      }

      id = R.id.streamPreviewLayout;
      RelativeLayout streamPreviewLayout = rootView.findViewById(id);
      if (streamPreviewLayout == null) {
        break missingId;
      }

      id = R.id.streamPreviewLocationTxt;
      TextView streamPreviewLocationTxt = rootView.findViewById(id);
      if (streamPreviewLocationTxt == null) {
        break missingId;
      }

      id = R.id.streamPreviewOpenRoomTxt;
      TextView streamPreviewOpenRoomTxt = rootView.findViewById(id);
      if (streamPreviewOpenRoomTxt == null) {
        break missingId;
      }

      id = R.id.streamPreviewRoomSelectLayout;
      LinearLayout streamPreviewRoomSelectLayout = rootView.findViewById(id);
      if (streamPreviewRoomSelectLayout == null) {
        break missingId;
      }

      id = R.id.streamPreviewTabLayout;
      // TabLayout and ViewPager are looked up separately, and bind only stores both references,
      // leaving any linking of the two to the caller.
      TabLayout streamPreviewTabLayout = rootView.findViewById(id);
      if (streamPreviewTabLayout == null) {
        break missingId;
      }

      id = R.id.streamPreviewTurnCameraImg;
      ImageView streamPreviewTurnCameraImg = rootView.findViewById(id);
      if (streamPreviewTurnCameraImg == null) {
        break missingId;
      }

      id = R.id.streamPreviewViewPager1;
      // Last lookup; the return below is reached only when all 21 children were non-null.
      ViewPager streamPreviewViewPager1 = rootView.findViewById(id);
      if (streamPreviewViewPager1 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child is found, so a layout whose root
      // has another type throws ClassCastException even though nothing was reported missing.
      return new QfStreamLayoutPreviewBinding((RelativeLayout) rootView,
          streamPreviewBottomLayout, streamPreviewBtnBeauty, streamPreviewBtnFriendRoom,
          streamPreviewBtnOpenRoom, streamPreviewBtnSetting, streamPreviewBtnStart,
          streamPreviewChangeCoverImg, streamPreviewCloseImg, streamPreviewCountImg,
          streamPreviewEditLayout, streamPreviewEditTitle, streamPreviewFriendRoomTxt,
          streamPreviewImgCover, streamPreviewInfoLayout, streamPreviewLayout,
          streamPreviewLocationTxt, streamPreviewOpenRoomTxt, streamPreviewRoomSelectLayout,
          streamPreviewTabLayout, streamPreviewTurnCameraImg, streamPreviewViewPager1);
    }
    // getResourceName turns the integer id into its full package:type/name string for the message,
    // and it throws Resources.NotFoundException if the id is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Any single missing child stops the whole bind with this exception; the message names only
    // the first id that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
