/*
 * Binds the views of the activity_recharge layout to typed fields so calling code can reach them
 * without its own lookups. Callers either inflate the layout through one of the inflate overloads,
 * which always end in bind, or pass an already inflated root straight to bind. bind looks up
 * twenty-three child views by id in a fixed order, stops at the first one that is absent and
 * throws, and otherwise hands them all to the private constructor. The finished object holds only
 * final references, so it has no mutable state of its own.
 */
package com.obbevo.chatlive.libcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.libcenter.R;
import com.obbevo.lorrerix.widget.CustomAvatarView;
import com.lihang.ShadowLayout;

/**
 * Objects come only from bind, because the constructor is private; all public fields are final and
 * set once, so a holder may read them repeatedly without null checks.
 */
public final class ActivityRechargeBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; its type is RelativeLayout because bind casts the
   * layout root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomAvatarView avatar;

  @NonNull
  public final TextView bobId;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ShadowLayout containerBobi;

  @NonNull
  public final ShadowLayout containerDiamond;

  @NonNull
  public final ShadowLayout containerDou;

  @NonNull
  public final ShadowLayout containerJinbi;

  @NonNull
  public final LinearLayout containerLl;

  @NonNull
  public final ShadowLayout containerRecord;

  @NonNull
  public final TextView countBobi;

  @NonNull
  public final TextView countDou;

  @NonNull
  public final TextView countJinbi;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final ShadowLayout sh;

  /**
   * Declared as plain View, so bind applies no cast and any widget under that id is accepted.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView username;

  /**
   * Parameter order must match the argument list in bind, since many parameters share a type and a
   * swap would compile but wire the wrong views; no argument is checked here, so the non-null
   * fields rely on bind.
   */
  private ActivityRechargeBinding(@NonNull RelativeLayout rootView, @NonNull CustomAvatarView avatar,
      @NonNull TextView bobId, @NonNull RelativeLayout container,
      @NonNull ShadowLayout containerBobi, @NonNull ShadowLayout containerDiamond,
      @NonNull ShadowLayout containerDou, @NonNull ShadowLayout containerJinbi,
      @NonNull LinearLayout containerLl, @NonNull ShadowLayout containerRecord,
      @NonNull TextView countBobi, @NonNull TextView countDou, @NonNull TextView countJinbi,
      @NonNull ImageView icon1, @NonNull ImageView icon2, @NonNull ImageView icon3,
      @NonNull LinearLayout ll, @NonNull RecyclerView recy, @NonNull ShadowLayout sh,
      @NonNull View toolbar, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView username) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bobId = bobId;
    this.container = container;
    this.containerBobi = containerBobi;
    this.containerDiamond = containerDiamond;
    this.containerDou = containerDou;
    this.containerJinbi = containerJinbi;
    this.containerLl = containerLl;
    this.containerRecord = containerRecord;
    this.countBobi = countBobi;
    this.countDou = countDou;
    this.countJinbi = countJinbi;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.ll = ll;
    this.recy = recy;
    this.sh = sh;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.username = username;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root rather than parent,
    // which bind needs to find children and cast the root; parent, when given, still supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // Always holds the id of the last lookup, so after a break it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this block and skips the return, leaving only the throw
    // below; reaching the return means every view was found.
    missingId: {
      id = R.id.avatar;
      // findViewById searches rootView and its descendants; a view that has the id but another
      // class throws ClassCastException here instead of taking the missing-id path.
      CustomAvatarView avatar = (CustomAvatarView) rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bob_id;
      TextView bobId = (TextView) rootView.findViewById(id);
      if (bobId == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = (RelativeLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_bobi;
      ShadowLayout containerBobi = (ShadowLayout) rootView.findViewById(id);
      if (containerBobi == null) {
        break missingId;
      }

      id = R.id.container_diamond;
      ShadowLayout containerDiamond = (ShadowLayout) rootView.findViewById(id);
      if (containerDiamond == null) {
        break missingId;
      }

      id = R.id.container_dou;
      ShadowLayout containerDou = (ShadowLayout) rootView.findViewById(id);
      if (containerDou == null) {
        break missingId;
      }

      id = R.id.container_jinbi;
      ShadowLayout containerJinbi = (ShadowLayout) rootView.findViewById(id);
      if (containerJinbi == null) {
        break missingId;
      }

      id = R.id.container_ll;
      LinearLayout containerLl = (LinearLayout) rootView.findViewById(id);
      if (containerLl == null) {
        break missingId;
      }

      id = R.id.container_record;
      ShadowLayout containerRecord = (ShadowLayout) rootView.findViewById(id);
      if (containerRecord == null) {
        break missingId;
      }

      id = R.id.count_bobi;
      TextView countBobi = (TextView) rootView.findViewById(id);
      if (countBobi == null) {
        break missingId;
      }

      id = R.id.count_dou;
      TextView countDou = (TextView) rootView.findViewById(id);
      if (countDou == null) {
        break missingId;
      }

      id = R.id.count_jinbi;
      TextView countJinbi = (TextView) rootView.findViewById(id);
      if (countJinbi == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageView icon1 = (ImageView) rootView.findViewById(id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = (ImageView) rootView.findViewById(id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      ImageView icon3 = (ImageView) rootView.findViewById(id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = (LinearLayout) rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = (RecyclerView) rootView.findViewById(id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.sh;
      ShadowLayout sh = (ShadowLayout) rootView.findViewById(id);
      if (sh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = (TextView) rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = (TextView) rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      // The root itself is cast, so binding a view that is not a RelativeLayout fails with
      // ClassCastException even when all children exist.
      return new ActivityRechargeBinding((RelativeLayout) rootView, avatar, bobId, container,
          containerBobi, containerDiamond, containerDou, containerJinbi, containerLl,
          containerRecord, countBobi, countDou, countJinbi, icon1, icon2, icon3, ll, recy, sh,
          toolbar, tv1, tv2, tv3, username);
    }
    // For example, if avatar and bob_id are found but container is not, id still holds
    // R.id.container and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
