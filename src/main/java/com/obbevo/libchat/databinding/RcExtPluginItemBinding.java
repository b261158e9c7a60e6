/*
 * Binds one plugin entry laid out by R.layout.rc_ext_plugin_item: a RelativeLayout root holding an
 * icon and a title. inflate loads the layout and delegates to bind, which finds both children by
 * id and throws naming the first one missing; otherwise the private constructor stores them.
 */
package com.obbevo.libchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.libchat.R;

public final class RcExtPluginItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Taken from R.id.rc_ext_plugin_icon; titleText comes from R.id.rc_ext_plugin_title.
   */
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleText;

  private RcExtPluginItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView rcExtPluginIcon,
      @NonNull TextView rcExtPluginTitle) {
    this.rootView = rootView;
    this.iconView = rcExtPluginIcon;
    this.titleText = rcExtPluginTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcExtPluginItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcExtPluginItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the item's own root for bind, and a non-null parent still
    // supplies its LayoutParams.
    View root = inflater.inflate(R.layout.rc_ext_plugin_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcExtPluginItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // The icon is looked up first, so an item missing both views reports R.id.rc_ext_plugin_icon.
    missingId: {
      id = R.id.rc_ext_plugin_icon;
      ImageView rcExtPluginIcon = rootView.findViewById(id);
      if (rcExtPluginIcon == null) {
        break missingId;
      }

      id = R.id.rc_ext_plugin_title;
      TextView rcExtPluginTitle = rootView.findViewById(id);
      if (rcExtPluginTitle == null) {
        break missingId;
      }

      // Both lookups have passed; the cast to RelativeLayout throws ClassCastException for a root
      // of another type.
      return new RcExtPluginItemBinding((RelativeLayout) rootView, rcExtPluginIcon,
          rcExtPluginTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
