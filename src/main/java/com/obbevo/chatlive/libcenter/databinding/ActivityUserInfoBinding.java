/*
 * Inflates or binds the user-info layout and exposes its thirty required child views, plus the
 * root, as typed final fields, so callers avoid repeated lookups. Both inflate overloads end in
 * bind. Bind looks up every child by id, stops at the first one that is missing, and only calls
 * the private constructor once all of them are found. After construction the object holds fixed
 * references and does no further work. The views belong to whatever hierarchy the root sits in.
 */
package com.obbevo.chatlive.libcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.center.mine.library.cell.BirthdayCell;
import com.obbevo.chatlive.libcenter.R;
import com.obbevo.lorrerix.widget.level.LeveUserCell;
import com.obbevo.lorrerix.widget.level.UserCenterLevelLayout;
import com.lihang.ShadowLayout;

/**
 * The class is final and its constructor is private, so an instance can only come from bind,
 * directly or through inflate, and every field is known to be non-null.
 */
public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * This is the layout's outermost view, and getRoot returns it. Bind casts it to RelativeLayout
   * only after every child lookup has passed, so a root of another type throws ClassCastException
   * rather than the missing-id error.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final TextView bobId;

  @NonNull
  public final LeveUserCell cellAnchorLevel;

  @NonNull
  public final UserCenterLevelLayout cellAuthorLevelLayout;

  @NonNull
  public final BirthdayCell cellBirthday;

  @NonNull
  public final LeveUserCell cellUserLevel;

  @NonNull
  public final UserCenterLevelLayout cellUserLevelLayout;

  @NonNull
  public final RelativeLayout containerBottom;

  @NonNull
  public final ShadowLayout containerFollow;

  @NonNull
  public final RelativeLayout containerIm;

  @NonNull
  public final ShadowLayout containerInformation;

  @NonNull
  public final ShadowLayout containerMessage;

  @NonNull
  public final ShadowLayout containerOwnOtherUi;

  @NonNull
  public final ShadowLayout containerVisitorLogoutUi;

  @NonNull
  public final ImageView copy;

  @NonNull
  public final TextView fanCount;

  @NonNull
  public final TextView followCount;

  @NonNull
  public final ImageView im;

  @NonNull
  public final ImageView im1;

  @NonNull
  public final ImageView im2;

  @NonNull
  public final ImageView imageAreCode;

  @NonNull
  public final TextView informationContent;

  @NonNull
  public final TextView informationTv;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final RelativeLayout rlView;

  /**
   * This child is found by R.id.root_container and is separate from rootView; getRoot returns
   * rootView, never this field.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  /**
   * This field is typed as plain View, so any view class carrying this id satisfies the lookup.
   * Callers must cast it to use anything beyond View.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final UserCenterLevelLayout visitorUserLevel1;

  @NonNull
  public final UserCenterLevelLayout visitorUserLevel2;

  private ActivityUserInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bg,
      @NonNull TextView bobId, @NonNull LeveUserCell cellAnchorLevel,
      @NonNull UserCenterLevelLayout cellAuthorLevelLayout, @NonNull BirthdayCell cellBirthday,
      @NonNull LeveUserCell cellUserLevel, @NonNull UserCenterLevelLayout cellUserLevelLayout,
      @NonNull RelativeLayout containerBottom, @NonNull ShadowLayout containerFollow,
      @NonNull RelativeLayout containerIm, @NonNull ShadowLayout containerInformation,
      @NonNull ShadowLayout containerMessage, @NonNull ShadowLayout containerOwnOtherUi,
      @NonNull ShadowLayout containerVisitorLogoutUi, @NonNull ImageView copy,
      @NonNull TextView fanCount, @NonNull TextView followCount, @NonNull ImageView im,
      @NonNull ImageView im1, @NonNull ImageView im2, @NonNull ImageView imageAreCode,
      @NonNull TextView informationContent, @NonNull TextView informationTv, @NonNull ImageView more,
      @NonNull TextView nickName, @NonNull RelativeLayout rlView,
      @NonNull RelativeLayout rootContainer, @NonNull View toolbar,
      @NonNull UserCenterLevelLayout visitorUserLevel1,
      @NonNull UserCenterLevelLayout visitorUserLevel2) {
    this.rootView = rootView;
    this.bg = bg;
    this.bobId = bobId;
    this.cellAnchorLevel = cellAnchorLevel;
    this.cellAuthorLevelLayout = cellAuthorLevelLayout;
    this.cellBirthday = cellBirthday;
    this.cellUserLevel = cellUserLevel;
    this.cellUserLevelLayout = cellUserLevelLayout;
    this.containerBottom = containerBottom;
    this.containerFollow = containerFollow;
    this.containerIm = containerIm;
    this.containerInformation = containerInformation;
    this.containerMessage = containerMessage;
    this.containerOwnOtherUi = containerOwnOtherUi;
    this.containerVisitorLogoutUi = containerVisitorLogoutUi;
    this.copy = copy;
    this.fanCount = fanCount;
    this.followCount = followCount;
    this.im = im;
    this.im1 = im1;
    this.im2 = im2;
    this.imageAreCode = imageAreCode;
    this.informationContent = informationContent;
    this.informationTv = informationTv;
    this.more = more;
    this.nickName = nickName;
    this.rlView = rlView;
    this.rootContainer = rootContainer;
    this.toolbar = toolbar;
    this.visitorUserLevel1 = visitorUserLevel1;
    this.visitorUserLevel2 = visitorUserLevel2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to resolve the root's layout attributes against,
    // so they are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attach set to false so the root still gets layout
   * params generated from it. The root is then added by hand. If attachToParent is true, parent
   * must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs after addView, so if a required id is missing, the exception is thrown with the
    // root already attached to the parent.
    return bind(root);
  }

  /**
   * The method searches the given root's subtree for every required id. It returns a binding only
   * when all ids are found and throws NullPointerException naming the first missing one otherwise.
   */
  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable is overwritten just before each lookup. When a lookup returns null and
    // breaks out of this block, id still holds that lookup's id for the error message below.
    missingId: {
      // Lookups run in a fixed order, so when several ids are absent, for example copy and more,
      // the message names copy because it is checked first.
      id = R.id.bg;
      // findViewById checks the root and then its descendants in depth-first order and returns the
      // first match, so a duplicated id binds to the first occurrence. A match of the wrong class
      // throws ClassCastException at the assignment instead of breaking out.
      ImageView bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bob_id;
      TextView bobId = rootView.findViewById(id);
      if (bobId == null) {
        break missingId;
      }

      id = R.id.cell_anchor_level;
      LeveUserCell cellAnchorLevel = rootView.findViewById(id);
      if (cellAnchorLevel == null) {
        break missingId;
      }

      id = R.id.cell_author_level_layout;
      UserCenterLevelLayout cellAuthorLevelLayout = rootView.findViewById(id);
      if (cellAuthorLevelLayout == null) {
        break missingId;
      }

      id = R.id.cell_birthday;
      BirthdayCell cellBirthday = rootView.findViewById(id);
      if (cellBirthday == null) {
        break missingId;
      }

      id = R.id.cell_user_level;
      LeveUserCell cellUserLevel = rootView.findViewById(id);
      if (cellUserLevel == null) {
        break missingId;
      }

      id = R.id.cell_user_level_layout;
      UserCenterLevelLayout cellUserLevelLayout = rootView.findViewById(id);
      if (cellUserLevelLayout == null) {
        break missingId;
      }

      id = R.id.container_bottom;
      RelativeLayout containerBottom = rootView.findViewById(id);
      if (containerBottom == null) {
        break missingId;
      }

      id = R.id.container_follow;
      ShadowLayout containerFollow = rootView.findViewById(id);
      if (containerFollow == null) {
        break missingId;
      }

      id = R.id.container_im;
      RelativeLayout containerIm = rootView.findViewById(id);
      if (containerIm == null) {
        break missingId;
      }

      id = R.id.container_information;
      ShadowLayout containerInformation = rootView.findViewById(id);
      if (containerInformation == null) {
        break missingId;
      }

      id = R.id.container_message;
      ShadowLayout containerMessage = rootView.findViewById(id);
      if (containerMessage == null) {
        break missingId;
      }

      id = R.id.container_own_other_ui;
      ShadowLayout containerOwnOtherUi = rootView.findViewById(id);
      if (containerOwnOtherUi == null) {
        break missingId;
      }

      id = R.id.container_visitor_logout_ui;
      ShadowLayout containerVisitorLogoutUi = rootView.findViewById(id);
      if (containerVisitorLogoutUi == null) {
        break missingId;
      }

      id = R.id.copy;
      ImageView copy = rootView.findViewById(id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.fan_count;
      TextView fanCount = rootView.findViewById(id);
      if (fanCount == null) {
        break missingId;
      }

      id = R.id.follow_count;
      TextView followCount = rootView.findViewById(id);
      if (followCount == null) {
        break missingId;
      }

      id = R.id.im;
      ImageView im = rootView.findViewById(id);
      if (im == null) {
        break missingId;
      }

      id = R.id.im1;
      ImageView im1 = rootView.findViewById(id);
      if (im1 == null) {
        break missingId;
      }

      id = R.id.im2;
      ImageView im2 = rootView.findViewById(id);
      if (im2 == null) {
        break missingId;
      }

      id = R.id.image_are_code;
      ImageView imageAreCode = rootView.findViewById(id);
      if (imageAreCode == null) {
        break missingId;
      }

      id = R.id.information_content;
      TextView informationContent = rootView.findViewById(id);
      if (informationContent == null) {
        break missingId;
      }

      id = R.id.information_tv;
      TextView informationTv = rootView.findViewById(id);
      if (informationTv == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.nickName;
      TextView nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.rl_view;
      RelativeLayout rlView = rootView.findViewById(id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.root_container;
      RelativeLayout rootContainer = rootView.findViewById(id);
      if (rootContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.visitor_user_level1;
      UserCenterLevelLayout visitorUserLevel1 = rootView.findViewById(id);
      if (visitorUserLevel1 == null) {
        break missingId;
      }

      id = R.id.visitor_user_level2;
      UserCenterLevelLayout visitorUserLevel2 = rootView.findViewById(id);
      if (visitorUserLevel2 == null) {
        break missingId;
      }

      // This line is reached only when all thirty lookups returned views. The root cast happens
      // here, after the children are known to exist.
      return new ActivityUserInfoBinding((RelativeLayout) rootView, bg, bobId, cellAnchorLevel,
          cellAuthorLevelLayout, cellBirthday, cellUserLevel, cellUserLevelLayout, containerBottom,
          containerFollow, containerIm, containerInformation, containerMessage, containerOwnOtherUi,
          containerVisitorLogoutUi, copy, fanCount, followCount, im, im1, im2, imageAreCode,
          informationContent, informationTv, more, nickName, rlView, rootContainer, toolbar,
          visitorUserLevel1, visitorUserLevel2);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, so the
    // message shows a readable name such as one ending in id/copy.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout mismatch fail at bind time rather than as a later null
    // dereference on one of the fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
