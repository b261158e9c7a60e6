/*
 * Wraps the main_game_hot_tab_user layout in a typed holder of its root and ten required children.
 * inflate builds the tree and passes the root to bind. bind walks the ids in a fixed order and
 * keeps each view it finds in a final field. It throws a NullPointerException naming the first id
 * that returns null. The root serves twice, as rootView and as clLayout.
 */
package com.obbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obbevo.live.R;

public final class MainGameHotTabUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the root, because bind casts the root view itself rather than
   * looking it up.
   */
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivCoinTip;

  @NonNull
  public final ImageView ivGold;

  @NonNull
  public final ImageView ivGoldTip;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvCoinBalance;

  @NonNull
  public final TextView tvGoldBalance;

  @NonNull
  public final TextView tvName;

  /**
   * Kept as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewCoinBg;

  @NonNull
  public final View viewGoldBg;

  private MainGameHotTabUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayout, @NonNull ImageView ivCoin, @NonNull ImageView ivCoinTip,
      @NonNull ImageView ivGold, @NonNull ImageView ivGoldTip, @NonNull ImageView ivHeader,
      @NonNull TextView tvCoinBalance, @NonNull TextView tvGoldBalance, @NonNull TextView tvName,
      @NonNull View viewCoinBg, @NonNull View viewGoldBg) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.ivCoin = ivCoin;
    this.ivCoinTip = ivCoinTip;
    this.ivGold = ivGold;
    this.ivGoldTip = ivGoldTip;
    this.ivHeader = ivHeader;
    this.tvCoinBalance = tvCoinBalance;
    this.tvGoldBalance = tvGoldBalance;
    this.tvName = tvName;
    this.viewCoinBg = viewCoinBg;
    this.viewGoldBg = viewGoldBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainGameHotTabUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainGameHotTabUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here. When attachToParent is true, the root is
    // attached with addView afterwards, and it is bound either way.
    View root = inflater.inflate(R.layout.main_game_hot_tab_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainGameHotTabUserBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still holding the view that was missing.
    missingId: {
      // The root must itself be a ConstraintLayout. Any other root type makes this cast throw
      // ClassCastException before any lookup runs.
      ConstraintLayout clLayout = (ConstraintLayout) rootView;

      id = R.id.ivCoin;
      ImageView ivCoin = rootView.findViewById(id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.ivCoinTip;
      ImageView ivCoinTip = rootView.findViewById(id);
      if (ivCoinTip == null) {
        break missingId;
      }

      id = R.id.ivGold;
      ImageView ivGold = rootView.findViewById(id);
      if (ivGold == null) {
        break missingId;
      }

      id = R.id.ivGoldTip;
      ImageView ivGoldTip = rootView.findViewById(id);
      if (ivGoldTip == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tvCoinBalance;
      TextView tvCoinBalance = rootView.findViewById(id);
      if (tvCoinBalance == null) {
        break missingId;
      }

      id = R.id.tvGoldBalance;
      TextView tvGoldBalance = rootView.findViewById(id);
      if (tvGoldBalance == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewCoinBg;
      View viewCoinBg = rootView.findViewById(id);
      if (viewCoinBg == null) {
        break missingId;
      }

      id = R.id.viewGoldBg;
      View viewGoldBg = rootView.findViewById(id);
      if (viewGoldBg == null) {
        break missingId;
      }

      // Reached only when all ten lookups have succeeded. The root is passed both as rootView and
      // as clLayout.
      return new MainGameHotTabUserBinding((ConstraintLayout) rootView, clLayout, ivCoin, ivCoinTip,
          ivGold, ivGoldTip, ivHeader, tvCoinBalance, tvGoldBalance, tvName, viewCoinBg, viewGoldBg);
    }
    // id is the last id tried. For example, a layout lacking tvName reports the resource name of
    // R.id.tvName, even though the earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
