/*
 * Binds a header item layout with a RelativeLayout root and twenty-eight required child views:
 * counters, icons, two level cells and several containers. inflate creates the view tree and hands
 * it to bind. bind looks up each child by ID in a fixed order. Only when every lookup succeeds
 * does the private constructor store them all as final fields. A missing child stops the lookups
 * at once and turns into a NullPointerException naming that ID, so a caller gets either a complete
 * binding or an exception, never a partly filled one.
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
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.libcenter.R;
import com.obbevo.lorrerix.widget.level.LeveUserCell;
import com.lihang.ShadowLayout;

public final class ItemMineHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under R.id.avatar. Like every view field here, it is set once in the constructor and is
   * non-null whenever bind returns.
   */
  @NonNull
  public final ImageView avatar;

  /**
   * Found under R.id.bob_id. Field names drop the underscores of their IDs, as do bobiCount,
   * cellAnchor and containerClick below.
   */
  @NonNull
  public final TextView bobId;

  @NonNull
  public final TextView bobiCount;

  /**
   * cellAnchor and cellLevel share the LeveUserCell type and are told apart only by their IDs,
   * cell_anchor and cell_level.
   */
  @NonNull
  public final LeveUserCell cellAnchor;

  @NonNull
  public final LeveUserCell cellLevel;

  @NonNull
  public final RelativeLayout containerClick;

  @NonNull
  public final ImageView containerLogin;

  @NonNull
  public final LinearLayout containerPay;

  /**
   * The only ShadowLayout field here. If the view under container_visitor has a different class,
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShadowLayout containerVisitor;

  @NonNull
  public final ImageView copy;

  @NonNull
  public final TextView countAttention;

  @NonNull
  public final TextView countFan;

  @NonNull
  public final TextView countFriend;

  /**
   * imBoBi, imDou and imJinBi come from im_bo_bi, im_dou and im_jin_bi.
   */
  @NonNull
  public final ImageView imBoBi;

  @NonNull
  public final ImageView imDou;

  @NonNull
  public final ImageView imJinBi;

  @NonNull
  public final TextView jinbiCount;

  @NonNull
  public final TextView jindouCount;

  /**
   * Other bindings in this package also have a field named ll, but each looks it up only within
   * its own root.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout rlAttention;

  @NonNull
  public final RelativeLayout rlFan;

  @NonNull
  public final RelativeLayout rlFriend;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView username;

  /**
   * Takes the root and the twenty-eight views in the same order bind looks them up, which is
   * alphabetical by ID. The constructor is private, so every instance comes from bind with no view
   * missing.
   */
  private ItemMineHeadBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView bobId, @NonNull TextView bobiCount, @NonNull LeveUserCell cellAnchor,
      @NonNull LeveUserCell cellLevel, @NonNull RelativeLayout containerClick,
      @NonNull ImageView containerLogin, @NonNull LinearLayout containerPay,
      @NonNull ShadowLayout containerVisitor, @NonNull ImageView copy,
      @NonNull TextView countAttention, @NonNull TextView countFan, @NonNull TextView countFriend,
      @NonNull ImageView imBoBi, @NonNull ImageView imDou, @NonNull ImageView imJinBi,
      @NonNull TextView jinbiCount, @NonNull TextView jindouCount, @NonNull LinearLayout ll,
      @NonNull RelativeLayout rlAttention, @NonNull RelativeLayout rlFan,
      @NonNull RelativeLayout rlFriend, @NonNull ImageView setting, @NonNull ImageView sex,
      @NonNull TextView textFirst, @NonNull TextView textSecond, @NonNull TextView textThird,
      @NonNull TextView username) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bobId = bobId;
    this.bobiCount = bobiCount;
    this.cellAnchor = cellAnchor;
    this.cellLevel = cellLevel;
    this.containerClick = containerClick;
    this.containerLogin = containerLogin;
    this.containerPay = containerPay;
    this.containerVisitor = containerVisitor;
    this.copy = copy;
    this.countAttention = countAttention;
    this.countFan = countFan;
    this.countFriend = countFriend;
    this.imBoBi = imBoBi;
    this.imDou = imDou;
    this.imJinBi = imJinBi;
    this.jinbiCount = jinbiCount;
    this.jindouCount = jindouCount;
    this.ll = ll;
    this.rlAttention = rlAttention;
    this.rlFan = rlFan;
    this.rlFriend = rlFriend;
    this.setting = setting;
    this.sex = sex;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.username = username;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, typed narrowly so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ItemMineHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, attachToParent is false and the root receives no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The explicit addView below does that, and it needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_mine_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineHeadBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Each null result breaks out of this block, skipping the return and falling through to the
    // throw, so no lookup after the first missing one runs. If both copy and sex are absent, only
    // copy is reported because it is checked first.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bob_id;
      TextView bobId = rootView.findViewById(id);
      if (bobId == null) {
        break missingId;
      }

      id = R.id.bobi_count;
      TextView bobiCount = rootView.findViewById(id);
      if (bobiCount == null) {
        break missingId;
      }

      id = R.id.cell_anchor;
      LeveUserCell cellAnchor = rootView.findViewById(id);
      if (cellAnchor == null) {
        break missingId;
      }

      id = R.id.cell_level;
      LeveUserCell cellLevel = rootView.findViewById(id);
      if (cellLevel == null) {
        break missingId;
      }

      id = R.id.container_click;
      RelativeLayout containerClick = rootView.findViewById(id);
      if (containerClick == null) {
        break missingId;
      }

      id = R.id.container_login;
      ImageView containerLogin = rootView.findViewById(id);
      if (containerLogin == null) {
        break missingId;
      }

      id = R.id.container_pay;
      LinearLayout containerPay = rootView.findViewById(id);
      if (containerPay == null) {
        break missingId;
      }

      id = R.id.container_visitor;
      ShadowLayout containerVisitor = rootView.findViewById(id);
      if (containerVisitor == null) {
        break missingId;
      }

      id = R.id.copy;
      ImageView copy = rootView.findViewById(id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.count_attention;
      TextView countAttention = rootView.findViewById(id);
      if (countAttention == null) {
        break missingId;
      }

      id = R.id.count_fan;
      TextView countFan = rootView.findViewById(id);
      if (countFan == null) {
        break missingId;
      }

      id = R.id.count_friend;
      TextView countFriend = rootView.findViewById(id);
      if (countFriend == null) {
        break missingId;
      }

      id = R.id.im_bo_bi;
      ImageView imBoBi = rootView.findViewById(id);
      if (imBoBi == null) {
        break missingId;
      }

      id = R.id.im_dou;
      ImageView imDou = rootView.findViewById(id);
      if (imDou == null) {
        break missingId;
      }

      id = R.id.im_jin_bi;
      ImageView imJinBi = rootView.findViewById(id);
      if (imJinBi == null) {
        break missingId;
      }

      id = R.id.jinbi_count;
      TextView jinbiCount = rootView.findViewById(id);
      if (jinbiCount == null) {
        break missingId;
      }

      id = R.id.jindou_count;
      TextView jindouCount = rootView.findViewById(id);
      if (jindouCount == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.rl_attention;
      RelativeLayout rlAttention = rootView.findViewById(id);
      if (rlAttention == null) {
        break missingId;
      }

      id = R.id.rl_fan;
      RelativeLayout rlFan = rootView.findViewById(id);
      if (rlFan == null) {
        break missingId;
      }

      id = R.id.rl_friend;
      RelativeLayout rlFriend = rootView.findViewById(id);
      if (rlFriend == null) {
        break missingId;
      }

      id = R.id.setting;
      ImageView setting = rootView.findViewById(id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.sex;
      ImageView sex = rootView.findViewById(id);
      if (sex == null) {
        break missingId;
      }

      // Some IDs differ from their field names: tv1 feeds textFirst, and tv2 and tv3 below feed
      // textSecond and textThird, so searching by field name will not find these IDs.
      id = R.id.tv1;
      TextView textFirst = rootView.findViewById(id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView textSecond = rootView.findViewById(id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView textThird = rootView.findViewById(id);
      if (textThird == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      // Reached only after all twenty-eight lookups succeed. The cast requires the root to be a
      // RelativeLayout; otherwise ClassCastException is thrown here instead of the missing-view
      // error.
      return new ItemMineHeadBinding((RelativeLayout) rootView, avatar, bobId, bobiCount,
          cellAnchor, cellLevel, containerClick, containerLogin, containerPay, containerVisitor,
          copy, countAttention, countFan, countFriend, imBoBi, imDou, imJinBi, jinbiCount,
          jindouCount, ll, rlAttention, rlFan, rlFriend, setting, sex, textFirst, textSecond,
          textThird, username);
    }
    // getResourceName returns a qualified name of the form package:type/entry, ending in id/avatar
    // when the avatar view is absent, so the message shows the ID's name rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, the same type thrown when a null
    // rootView fails inside the first findViewById.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
