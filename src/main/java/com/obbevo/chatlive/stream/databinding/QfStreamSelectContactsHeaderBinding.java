/*
 * Binds a layout with a LinearLayout root holding a RecyclerView and two TextViews. inflate turns
 * the layout into views. bind then finds the three children in order, list first, then friendText,
 * then recentText, and stops at the first missing one with a NullPointerException naming it.
 * Callers reach the children through the final fields and the root through getRoot. Nothing
 * besides these references is stored.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.stream.R;

public final class QfStreamSelectContactsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the reference is kept here. No adapter or layout manager is set, so the owner must
   * provide both before any rows appear.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView friendText;

  @NonNull
  public final TextView recentText;

  private QfStreamSelectContactsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView selectContactsHeaderRecyclerView,
      @NonNull TextView selectContactsHeaderTxtFriend,
      @NonNull TextView selectContactsHeaderTxtRecent) {
    this.rootView = rootView;
    this.recyclerView = selectContactsHeaderRecyclerView;
    this.friendText = selectContactsHeaderTxtFriend;
    this.recentText = selectContactsHeaderTxtRecent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QfStreamSelectContactsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfStreamSelectContactsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, so the root gets params that match the parent
    // without being added twice. Passing true needs a non-null parent.
    View root = inflater.inflate(R.layout.qf_stream_select_contacts_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfStreamSelectContactsHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so the throw after the block names the right view. For
    // example, if selectContactsHeaderTxtFriend is absent, id equals
    // R.id.selectContactsHeaderTxtFriend when the break runs, and the message ends with that id's
    // resource name.
    missingId: {
      id = R.id.selectContactsHeaderRecyclerView;
      RecyclerView selectContactsHeaderRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (selectContactsHeaderRecyclerView == null) {
        break missingId;
      }

      id = R.id.selectContactsHeaderTxtFriend;
      TextView selectContactsHeaderTxtFriend = (TextView) rootView.findViewById(id);
      if (selectContactsHeaderTxtFriend == null) {
        break missingId;
      }

      id = R.id.selectContactsHeaderTxtRecent;
      TextView selectContactsHeaderTxtRecent = (TextView) rootView.findViewById(id);
      if (selectContactsHeaderTxtRecent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed. A root of another
      // type throws ClassCastException here, not the missing-id error.
      return new QfStreamSelectContactsHeaderBinding((LinearLayout) rootView,
          selectContactsHeaderRecyclerView, selectContactsHeaderTxtFriend,
          selectContactsHeaderTxtRecent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
