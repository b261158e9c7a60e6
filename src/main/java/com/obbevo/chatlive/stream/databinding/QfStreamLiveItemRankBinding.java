/*
 * Binds one rank list item, whose RelativeLayout root carries an avatar, a VIP image and text
 * views for age, name, rank and ranking count. inflate creates the item and hands its root to
 * bind. bind finds each child by ID and either returns the holder or throws an exception naming
 * the first ID not found.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.stream.R;

public final class QfStreamLiveItemRankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView vip;

  /**
   * Same object as the root returned by getRoot, exposed here as a public field.
   */
  @NonNull
  public final RelativeLayout rankItemLayout;

  @NonNull
  public final TextView age;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView rank;

  @NonNull
  public final TextView rankingCount;

  private QfStreamLiveItemRankBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivVip, @NonNull RelativeLayout rlRankItem, @NonNull TextView tvAge,
      @NonNull TextView tvName, @NonNull TextView tvRank, @NonNull TextView tvRankingCount) {
    this.root = rootView;
    this.avatar = ivAvatar;
    this.vip = ivVip;
    this.rankItemLayout = rlRankItem;
    this.age = tvAge;
    this.name = tvName;
    this.rank = tvRank;
    this.rankingCount = tvRankingCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static QfStreamLiveItemRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfStreamLiveItemRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; adding happens through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.qf_stream_live_item_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfStreamLiveItemRankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = (ImageView) rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      // Taken from rootView itself rather than looked up, so this step never fails and does not
      // change id. A root that is not a RelativeLayout throws ClassCastException here, before the
      // remaining text views are searched.
      RelativeLayout rlRankItem = (RelativeLayout) rootView;

      id = R.id.tv_age;
      TextView tvAge = (TextView) rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = (TextView) rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_ranking_count;
      TextView tvRankingCount = (TextView) rootView.findViewById(id);
      if (tvRankingCount == null) {
        break missingId;
      }

      return new QfStreamLiveItemRankBinding((RelativeLayout) rootView, ivAvatar, ivVip,
          rlRankItem, tvAge, tvName, tvRank, tvRankingCount);
    }
    // id still holds the last failed lookup. For example, if tv_age is absent the message names
    // tv_age, even though the root cast has already run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
