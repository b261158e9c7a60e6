/*
 * Binds the entrance banner views: a car banner with an image and a name, a super-VIP banner with
 * an image, and blocks for vehicle user info. It offers no detached inflate. inflateInto always
 * adds the layout's content to a supplied parent and then binds that parent, so the parent becomes
 * the root this binding reports. bind resolves eight children by id in a fixed order and throws on
 * the first one that is absent.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.stream.R;

import java.util.Objects;

public final class QfStreamLayoutEnterGifBinding implements ViewBinding {
  /**
   * Typed as a plain View because bind accepts any container as the root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView enterBannerCarImg;

  @NonNull
  public final LinearLayout enterBannerCarLayout;

  @NonNull
  public final TextView enterBannerCarTxtName;

  @NonNull
  public final LinearLayout enterBannerSvipLayout;

  @NonNull
  public final ImageView imageShowSvip;

  @NonNull
  public final RelativeLayout rlUserInfoVehicle;

  @NonNull
  public final RelativeLayout rlVipPersonInVehicle;

  @NonNull
  public final TextView tvUserNameVehicle;

  private QfStreamLayoutEnterGifBinding(@NonNull View rootView,
      @NonNull ImageView enterBannerCarImg, @NonNull LinearLayout enterBannerCarLayout,
      @NonNull TextView enterBannerCarTxtName, @NonNull LinearLayout enterBannerSvipLayout,
      @NonNull ImageView imageShowSvip, @NonNull RelativeLayout rlUserInfoVehicle,
      @NonNull RelativeLayout rlVipPersonInVehicle, @NonNull TextView tvUserNameVehicle) {
    this.rootView = rootView;
    this.enterBannerCarImg = enterBannerCarImg;
    this.enterBannerCarLayout = enterBannerCarLayout;
    this.enterBannerCarTxtName = enterBannerCarTxtName;
    this.enterBannerSvipLayout = enterBannerSvipLayout;
    this.imageShowSvip = imageShowSvip;
    this.rlUserInfoVehicle = rlUserInfoVehicle;
    this.rlVipPersonInVehicle = rlVipPersonInVehicle;
    this.tvUserNameVehicle = tvUserNameVehicle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static QfStreamLayoutEnterGifBinding inflateInto(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" rather than later inside the inflater.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated content to parent, so no addView call is
    // needed.
    inflater.inflate(R.layout.qf_stream_layout_enter_gif, parent);
    // Binding the parent means every findViewById below searches the whole parent tree, not only
    // the newly inflated views, and getRoot returns the parent.
    return bind(parent);
  }

  @NonNull
  public static QfStreamLayoutEnterGifBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below.
    int id;
    missingId: {
      // Lookups stop at the first null and leave id on that view. For example, if all banner views
      // exist but rl_user_info_vehicle is missing, the message names that id.
      id = R.id.enterBannerCarImg;
      ImageView enterBannerCarImg = rootView.findViewById(id);
      if (enterBannerCarImg == null) {
        break missingId;
      }

      id = R.id.enterBannerCarLayout;
      LinearLayout enterBannerCarLayout = rootView.findViewById(id);
      if (enterBannerCarLayout == null) {
        break missingId;
      }

      id = R.id.enterBannerCarTxtName;
      TextView enterBannerCarTxtName = rootView.findViewById(id);
      if (enterBannerCarTxtName == null) {
        break missingId;
      }

      id = R.id.enterBannerSvipLayout;
      LinearLayout enterBannerSvipLayout = rootView.findViewById(id);
      if (enterBannerSvipLayout == null) {
        break missingId;
      }

      id = R.id.image_show_svip;
      ImageView imageShowSvip = rootView.findViewById(id);
      if (imageShowSvip == null) {
        break missingId;
      }

      id = R.id.rl_user_info_vehicle;
      RelativeLayout rlUserInfoVehicle = rootView.findViewById(id);
      if (rlUserInfoVehicle == null) {
        break missingId;
      }

      id = R.id.rl_vip_person_in_vehicle;
      RelativeLayout rlVipPersonInVehicle = rootView.findViewById(id);
      if (rlVipPersonInVehicle == null) {
        break missingId;
      }

      id = R.id.tv_user_name_vehicle;
      TextView tvUserNameVehicle = rootView.findViewById(id);
      if (tvUserNameVehicle == null) {
        break missingId;
      }

      // The root is stored uncast, so any View is accepted here, unlike the LinearLayout casts in
      // the other bindings.
      return new QfStreamLayoutEnterGifBinding(rootView, enterBannerCarImg,
          enterBannerCarLayout, enterBannerCarTxtName, enterBannerSvipLayout, imageShowSvip,
          rlUserInfoVehicle, rlVipPersonInVehicle, tvUserNameVehicle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
