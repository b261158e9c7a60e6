/*
 * Binds the group-info member portrait item. It inflates a layout with a LinearLayout root and
 * finds its two child views by ID. The portrait is held as a plain View, so callers must cast it
 * to use anything beyond View methods. bind either fills both fields or throws an error naming the
 * first missing ID.
 */
package com.obbevo.libchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.libchat.R;

public final class ChatItemGroupinfoPortraitlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final View memberPortrait;

  @NonNull
  public final TextView memberName;

  private ChatItemGroupinfoPortraitlistBinding(@NonNull LinearLayout rootView,
      @NonNull View ivMemberPortrait, @NonNull TextView tvMemberName) {
    this.root = rootView;
    this.memberPortrait = ivMemberPortrait;
    this.memberName = tvMemberName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatItemGroupinfoPortraitlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemGroupinfoPortraitlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_item_groupinfo_portraitlist, parent, false);
    // parent must be non-null when attachToParent is true. The view is attached before binding, so
    // a missing child throws with the view already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemGroupinfoPortraitlistBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The portrait is checked first, so if both IDs are absent the error names iv_member_portrait.
    missingId: {
      id = R.id.iv_member_portrait;
      View ivMemberPortrait = rootView.findViewById(id);
      if (ivMemberPortrait == null) {
        break missingId;
      }

      id = R.id.tv_member_name;
      TextView tvMemberName = rootView.findViewById(id);
      if (tvMemberName == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws a ClassCastException after
      // both lookups succeed.
      return new ChatItemGroupinfoPortraitlistBinding((LinearLayout) rootView, ivMemberPortrait,
          tvMemberName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
