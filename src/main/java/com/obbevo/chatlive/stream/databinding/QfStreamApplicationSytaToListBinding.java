/*
 * Binds a RelativeLayout-rooted list screen from R.layout.qf_stream_application_link_mic_list,
 * exposing a button, a RecyclerView, an image, a text view, a nested layout and a plain view.
 * inflate builds the tree and hands it to bind, which finds all six children before calling the
 * private constructor, so every field of a returned binding is non-null.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.stream.R;

public final class QfStreamApplicationSytaToListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final Button btnInvite;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final ImageView partyListEmpty;

  @NonNull
  public final RecyclerView rlPartyInviteList;

  /**
   * Typed only as View, so the layout may use any view class for this id without the lookup
   * failing.
   */
  @NonNull
  public final View titleInfo;

  @NonNull
  public final TextView tvEmpty;

  private QfStreamApplicationSytaToListBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnInvite, @NonNull LinearLayout llList, @NonNull ImageView partyListEmpty,
      @NonNull RecyclerView rlPartyInviteList, @NonNull View titleInfo, @NonNull TextView tvEmpty) {
    this.rootLayout = rootView;
    this.btnInvite = btnInvite;
    this.llList = llList;
    this.partyListEmpty = partyListEmpty;
    this.rlPartyInviteList = rlPartyInviteList;
    this.titleInfo = titleInfo;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static QfStreamApplicationSytaToListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfStreamApplicationSytaToListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view the layout's own root rather than parent; a true
    // attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.qf_stream_application_link_mic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfStreamApplicationSytaToListBinding bind(@NonNull View rootView) {
    int id;
    // The first child not found ends the search with id naming it; for example, if both
    // party_list_empty and tv_empty are missing, only party_list_empty is reported.
    missingId: {
      id = R.id.btn_invite;
      Button btnInvite = rootView.findViewById(id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.ll_list;
      LinearLayout llList = rootView.findViewById(id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.party_list_empty;
      ImageView partyListEmpty = rootView.findViewById(id);
      if (partyListEmpty == null) {
        break missingId;
      }

      id = R.id.rl_party_invite_list;
      RecyclerView rlPartyInviteList = rootView.findViewById(id);
      if (rlPartyInviteList == null) {
        break missingId;
      }

      id = R.id.title_info;
      View titleInfo = rootView.findViewById(id);
      if (titleInfo == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Reached only when all six views exist; the root must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new QfStreamApplicationSytaToListBinding((RelativeLayout) rootView, btnInvite, llList,
          partyListEmpty, rlPartyInviteList, titleInfo, tvEmpty);
    }
    // The resource name rather than the raw integer goes into the message so the missing view can
    // be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
