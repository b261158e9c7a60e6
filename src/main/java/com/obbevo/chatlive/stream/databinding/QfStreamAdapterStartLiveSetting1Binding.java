/*
 * Binds a LinearLayout-rooted settings row from R.layout.qf_stream_adapter_start_live_setting1,
 * exposing an editable field, an image, a nested layout and a text view. inflate builds the tree
 * and hands it to bind, which confirms all four children exist before calling the private
 * constructor, so a returned binding always has every reference set.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.stream.R;

public final class QfStreamAdapterStartLiveSetting1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final EditText startLivePayPriceEdit;

  @NonNull
  public final ImageView startLivePayPriceImg;

  /**
   * A nested LinearLayout inside the root, separate from the view getRoot returns.
   */
  @NonNull
  public final LinearLayout startLivePayPriceLayout;

  @NonNull
  public final TextView startLivePayPriceTxt;

  private QfStreamAdapterStartLiveSetting1Binding(@NonNull LinearLayout rootView,
      @NonNull EditText startLivePayPriceEdit, @NonNull ImageView startLivePayPriceImg,
      @NonNull LinearLayout startLivePayPriceLayout, @NonNull TextView startLivePayPriceTxt) {
    this.rootLayout = rootView;
    this.startLivePayPriceEdit = startLivePayPriceEdit;
    this.startLivePayPriceImg = startLivePayPriceImg;
    this.startLivePayPriceLayout = startLivePayPriceLayout;
    this.startLivePayPriceTxt = startLivePayPriceTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static QfStreamAdapterStartLiveSetting1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfStreamAdapterStartLiveSetting1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the result the row's own root rather than parent; the
    // explicit addView then attaches it and needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.qf_stream_adapter_start_live_setting1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfStreamAdapterStartLiveSetting1Binding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first absent child and report only that one; if the edit field is
    // missing, the other three are never searched.
    missingId: {
      id = R.id.startLivePayPriceEdit;
      EditText startLivePayPriceEdit = rootView.findViewById(id);
      if (startLivePayPriceEdit == null) {
        break missingId;
      }

      id = R.id.startLivePayPriceImg;
      ImageView startLivePayPriceImg = rootView.findViewById(id);
      if (startLivePayPriceImg == null) {
        break missingId;
      }

      id = R.id.startLivePayPriceLayout;
      LinearLayout startLivePayPriceLayout = rootView.findViewById(id);
      if (startLivePayPriceLayout == null) {
        break missingId;
      }

      id = R.id.startLivePayPriceTxt;
      TextView startLivePayPriceTxt = rootView.findViewById(id);
      if (startLivePayPriceTxt == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though all
      // children were found.
      return new QfStreamAdapterStartLiveSetting1Binding((LinearLayout) rootView,
          startLivePayPriceEdit, startLivePayPriceImg, startLivePayPriceLayout,
          startLivePayPriceTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
