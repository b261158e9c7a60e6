/*
 * Binds the qf_stream_layout_start_live_setting layout, rooted in a LinearLayout, to twelve typed
 * child views, including three FlowLayout containers, a SwitchButton and two controls of different
 * button types. inflate turns the layout resource into a view tree and passes its root to bind.
 * bind resolves each id in a fixed order and returns a filled binding only when every view exists.
 * Otherwise it throws naming the first missing id. Fields are final and never reassigned.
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
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.stream.R;
import com.obbevo.libuikit.widget.FlowLayout;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * Instances exist only through bind, so every public field is a live view inside getRoot's tree.
 */
public final class QfStreamLayoutStartLiveSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A RelativeLayout child under the startLive id, distinct from the LinearLayout root held in
   * rootView.
   */
  @NonNull
  public final RelativeLayout startLive;

  @NonNull
  public final FlowLayout startLiveFreeTimeFlowLayout;

  @NonNull
  public final TextView startLiveFreeTimeTxt;

  @NonNull
  public final FlowLayout startLivePayPriceFlowLayout;

  @NonNull
  public final TextView startLivePayPriceIns;

  @NonNull
  public final TextView startLivePayPriceUnit;

  @NonNull
  public final FlowLayout startLivePayTypeFlowLayout;

  @NonNull
  public final TextView startLivePayTypeTxt;

  /**
   * Declared as a TextView while startLiveStartBtn is a Button, so code that swaps one id for the
   * other must also change the field type or the cast in bind fails.
   */
  @NonNull
  public final TextView startLiveSaveBtn;

  @NonNull
  public final Button startLiveStartBtn;

  @NonNull
  public final SwitchButton startLiveSwitchButton;

  @NonNull
  public final ImageView startLiveWenhaoImg;

  /**
   * Parameter order mirrors the lookup order in bind, one argument per child view.
   */
  private QfStreamLayoutStartLiveSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout startLive, @NonNull FlowLayout startLiveFreeTimeFlowLayout,
      @NonNull TextView startLiveFreeTimeTxt, @NonNull FlowLayout startLivePayPriceFlowLayout,
      @NonNull TextView startLivePayPriceIns, @NonNull TextView startLivePayPriceUnit,
      @NonNull FlowLayout startLivePayTypeFlowLayout, @NonNull TextView startLivePayTypeTxt,
      @NonNull TextView startLiveSaveBtn, @NonNull Button startLiveStartBtn,
      @NonNull SwitchButton startLiveSwitchButton, @NonNull ImageView startLiveWenhaoImg) {
    this.rootView = rootView;
    this.startLive = startLive;
    this.startLiveFreeTimeFlowLayout = startLiveFreeTimeFlowLayout;
    this.startLiveFreeTimeTxt = startLiveFreeTimeTxt;
    this.startLivePayPriceFlowLayout = startLivePayPriceFlowLayout;
    this.startLivePayPriceIns = startLivePayPriceIns;
    this.startLivePayPriceUnit = startLivePayPriceUnit;
    this.startLivePayTypeFlowLayout = startLivePayTypeFlowLayout;
    this.startLivePayTypeTxt = startLivePayTypeTxt;
    this.startLiveSaveBtn = startLiveSaveBtn;
    this.startLiveStartBtn = startLiveStartBtn;
    this.startLiveSwitchButton = startLiveSwitchButton;
    this.startLiveWenhaoImg = startLiveWenhaoImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QfStreamLayoutStartLiveSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfStreamLayoutStartLiveSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as this layout's own root, which bind
    // then casts to LinearLayout.
    View root = inflater.inflate(R.layout.qf_stream_layout_start_live_setting, parent, false);
    // The manual addView requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfStreamLayoutStartLiveSettingBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one leaves the block with its id.
    int id;
    // Breaking out of this block is the only way to reach the throw, and it leaves id set to the
    // lookup that returned null.
    missingId: {
      id = R.id.startLive;
      RelativeLayout startLive = rootView.findViewById(id);
      if (startLive == null) {
        break missingId;
      }

      // Each of the three FlowLayout fields must be the libuikit FlowLayout class; a different
      // container under these ids throws ClassCastException instead of a missing-view error.
      id = R.id.startLiveFreeTimeFlowLayout;
      FlowLayout startLiveFreeTimeFlowLayout = rootView.findViewById(id);
      if (startLiveFreeTimeFlowLayout == null) {
        break missingId;
      }

      id = R.id.startLiveFreeTimeTxt;
      TextView startLiveFreeTimeTxt = rootView.findViewById(id);
      if (startLiveFreeTimeTxt == null) {
        break missingId;
      }

      id = R.id.startLivePayPriceFlowLayout;
      FlowLayout startLivePayPriceFlowLayout = rootView.findViewById(id);
      if (startLivePayPriceFlowLayout == null) {
        break missingId;
      }

      id = R.id.startLivePayPriceIns;
      TextView startLivePayPriceIns = rootView.findViewById(id);
      if (startLivePayPriceIns == null) {
        break missingId;
      }

      id = R.id.startLivePayPriceUnit;
      TextView startLivePayPriceUnit = rootView.findViewById(id);
      if (startLivePayPriceUnit == null) {
        break missingId;
      }

      id = R.id.startLivePayTypeFlowLayout;
      FlowLayout startLivePayTypeFlowLayout = rootView.findViewById(id);
      if (startLivePayTypeFlowLayout == null) {
        break missingId;
      }

      id = R.id.startLivePayTypeTxt;
      TextView startLivePayTypeTxt = rootView.findViewById(id);
      if (startLivePayTypeTxt == null) {
        break missingId;
      }

      // The lookup result is assigned to a TextView, so any TextView subclass, Button included,
      // would pass here.
      id = R.id.startLiveSaveBtn;
      TextView startLiveSaveBtn = rootView.findViewById(id);
      if (startLiveSaveBtn == null) {
        break missingId;
      }

      id = R.id.startLiveStartBtn;
      Button startLiveStartBtn = rootView.findViewById(id);
      if (startLiveStartBtn == null) {
        break missingId;
      }

      id = R.id.startLiveSwitchButton;
      // The SwitchButton comes from the switchbutton library and is cast like the others; a
      // platform Switch under this id fails the cast.
      SwitchButton startLiveSwitchButton = rootView.findViewById(id);
      if (startLiveSwitchButton == null) {
        break missingId;
      }

      id = R.id.startLiveWenhaoImg;
      // Twelfth and last lookup; a null here throws even though eleven views were found.
      ImageView startLiveWenhaoImg = rootView.findViewById(id);
      if (startLiveWenhaoImg == null) {
        break missingId;
      }

      // The LinearLayout cast of the root runs only after all twelve children resolved.
      return new QfStreamLayoutStartLiveSettingBinding((LinearLayout) rootView, startLive,
          startLiveFreeTimeFlowLayout, startLiveFreeTimeTxt, startLivePayPriceFlowLayout,
          startLivePayPriceIns, startLivePayPriceUnit, startLivePayTypeFlowLayout,
          startLivePayTypeTxt, startLiveSaveBtn, startLiveStartBtn, startLiveSwitchButton,
          startLiveWenhaoImg);
    }
    // Turns the failing integer id into its resource name, so the exception message reads, for
    // example, with the package:id/ name of startLiveSaveBtn if that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
