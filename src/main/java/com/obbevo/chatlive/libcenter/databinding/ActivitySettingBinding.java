/*
 * Gives typed access to the views of the activity_setting layout, whose root is a
 * NestedScrollView. The inflate overloads inflate that layout without attaching it, optionally add
 * it to a parent, and then delegate to bind, which also works on its own for a root inflated
 * elsewhere. bind resolves fifteen views by id, one after another, and builds the object only when
 * every lookup succeeds; the first absent id ends the lookups with a NullPointerException naming
 * that id.
 */
package com.obbevo.chatlive.libcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.libcenter.R;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * Only bind creates instances; the fields are final, so the set of views is fixed for the life of
 * the object.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView to match the cast bind applies to the root.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView checkUpdateTv;

  @NonNull
  public final TextView clearCacheTv;

  @NonNull
  public final RelativeLayout containerCheckUpdate;

  @NonNull
  public final RelativeLayout containerClearCache;

  @NonNull
  public final RelativeLayout containerContactUs;

  @NonNull
  public final RelativeLayout containerLahei;

  @NonNull
  public final RelativeLayout containerLiveProtocol;

  @NonNull
  public final RelativeLayout containerNotification;

  @NonNull
  public final RelativeLayout containerPrivacy;

  @NonNull
  public final RelativeLayout containerService;

  @NonNull
  public final RelativeLayout containerUser;

  @NonNull
  public final RelativeLayout exitOrLogin;

  @NonNull
  public final TextView exitOrLoginTv;

  /**
   * Typed as SwitchButton, so bind casts the view under switch_button to that class and fails with
   * ClassCastException if the layout holds another widget there.
   */
  @NonNull
  public final SwitchButton switchButton;

  /**
   * Stays a plain View; no cast is applied, so its widget class in the layout may change without
   * touching this binding.
   */
  @NonNull
  public final View toolbar;

  /**
   * Many parameters are RelativeLayout, so an order that differs from the call in bind would still
   * compile but attach containers to the wrong fields.
   */
  private ActivitySettingBinding(@NonNull NestedScrollView rootView, @NonNull TextView checkUpdateTv,
      @NonNull TextView clearCacheTv, @NonNull RelativeLayout containerCheckUpdate,
      @NonNull RelativeLayout containerClearCache, @NonNull RelativeLayout containerContactUs,
      @NonNull RelativeLayout containerLahei, @NonNull RelativeLayout containerLiveProtocol,
      @NonNull RelativeLayout containerNotification, @NonNull RelativeLayout containerPrivacy,
      @NonNull RelativeLayout containerService, @NonNull RelativeLayout containerUser,
      @NonNull RelativeLayout exitOrLogin, @NonNull TextView exitOrLoginTv,
      @NonNull SwitchButton switchButton, @NonNull View toolbar) {
    this.rootView = rootView;
    this.checkUpdateTv = checkUpdateTv;
    this.clearCacheTv = clearCacheTv;
    this.containerCheckUpdate = containerCheckUpdate;
    this.containerClearCache = containerClearCache;
    this.containerContactUs = containerContactUs;
    this.containerLahei = containerLahei;
    this.containerLiveProtocol = containerLiveProtocol;
    this.containerNotification = containerNotification;
    this.containerPrivacy = containerPrivacy;
    this.containerService = containerService;
    this.containerUser = containerUser;
    this.exitOrLogin = exitOrLogin;
    this.exitOrLoginTv = exitOrLoginTv;
    this.switchButton = switchButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so the call returns the inflated root, not parent; passing
    // true would hand parent to bind and break its root cast.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // parent may be null only while attachToParent is false; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, on a break, it identifies the absent view for the error
    // message.
    int id;
    // A labeled block lets each missing view jump straight past the return to the shared throw.
    missingId: {
      id = R.id.check_update_tv;
      // Lookups run in the listed order and stop at the first absent id, so only the earliest
      // missing view is ever reported.
      TextView checkUpdateTv = (TextView) rootView.findViewById(id);
      if (checkUpdateTv == null) {
        break missingId;
      }

      id = R.id.clear_cache_tv;
      TextView clearCacheTv = (TextView) rootView.findViewById(id);
      if (clearCacheTv == null) {
        break missingId;
      }

      id = R.id.container_check_update;
      RelativeLayout containerCheckUpdate = (RelativeLayout) rootView.findViewById(id);
      if (containerCheckUpdate == null) {
        break missingId;
      }

      id = R.id.container_clear_cache;
      RelativeLayout containerClearCache = (RelativeLayout) rootView.findViewById(id);
      if (containerClearCache == null) {
        break missingId;
      }

      id = R.id.container_contact_us;
      RelativeLayout containerContactUs = (RelativeLayout) rootView.findViewById(id);
      if (containerContactUs == null) {
        break missingId;
      }

      id = R.id.container_lahei;
      RelativeLayout containerLahei = (RelativeLayout) rootView.findViewById(id);
      if (containerLahei == null) {
        break missingId;
      }

      id = R.id.container_live_protocol;
      RelativeLayout containerLiveProtocol = (RelativeLayout) rootView.findViewById(id);
      if (containerLiveProtocol == null) {
        break missingId;
      }

      id = R.id.container_notification;
      RelativeLayout containerNotification = (RelativeLayout) rootView.findViewById(id);
      if (containerNotification == null) {
        break missingId;
      }

      id = R.id.container_privacy;
      RelativeLayout containerPrivacy = (RelativeLayout) rootView.findViewById(id);
      if (containerPrivacy == null) {
        break missingId;
      }

      id = R.id.container_service;
      RelativeLayout containerService = (RelativeLayout) rootView.findViewById(id);
      if (containerService == null) {
        break missingId;
      }

      id = R.id.container_user;
      RelativeLayout containerUser = (RelativeLayout) rootView.findViewById(id);
      if (containerUser == null) {
        break missingId;
      }

      id = R.id.exit_or_login;
      RelativeLayout exitOrLogin = (RelativeLayout) rootView.findViewById(id);
      if (exitOrLogin == null) {
        break missingId;
      }

      id = R.id.exit_or_login_tv;
      TextView exitOrLoginTv = (TextView) rootView.findViewById(id);
      if (exitOrLoginTv == null) {
        break missingId;
      }

      id = R.id.switch_button;
      SwitchButton switchButton = (SwitchButton) rootView.findViewById(id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting the root means a root that is not a NestedScrollView throws ClassCastException
      // even after every child is found.
      return new ActivitySettingBinding((NestedScrollView) rootView, checkUpdateTv, clearCacheTv,
          containerCheckUpdate, containerClearCache, containerContactUs, containerLahei,
          containerLiveProtocol, containerNotification, containerPrivacy, containerService,
          containerUser, exitOrLogin, exitOrLoginTv, switchButton, toolbar);
    }
    // If, say, every lookup up to container_lahei succeeded and that one failed, the message names
    // container_lahei and none of the later ids are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
