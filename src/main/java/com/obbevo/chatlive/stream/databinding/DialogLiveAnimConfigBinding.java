/*
 * Binds the dialog_live_anim_config layout. It inflates the layout or takes an already inflated
 * root, then looks up two SwitchButton toggles and three TextViews by id. Both inflate overloads
 * end in bind, which is the one place that checks the view tree is complete.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.stream.R;
import com.kyleduo.switchbutton.SwitchButton;

public final class DialogLiveAnimConfigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Looked up under the id ivCarAnim. The fields in this class are named differently from the
   * layout ids, so search the layout by id, not by field name.
   */
  @NonNull
  public final SwitchButton carAnimSwitch;

  @NonNull
  public final SwitchButton giftAnimSwitch;

  @NonNull
  public final TextView carAnimText;

  @NonNull
  public final TextView giftAnimText;

  @NonNull
  public final TextView titleText;

  private DialogLiveAnimConfigBinding(@NonNull ConstraintLayout rootView, @NonNull SwitchButton ivCarAnim,
      @NonNull SwitchButton ivGiftAnim, @NonNull TextView tvCarAnim, @NonNull TextView tvGiftAnim,
      @NonNull TextView tvTitle) {
    this.root = rootView;
    this.carAnimSwitch = ivCarAnim;
    this.giftAnimSwitch = ivGiftAnim;
    this.carAnimText = tvCarAnim;
    this.giftAnimText = tvGiftAnim;
    this.titleText = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogLiveAnimConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveAnimConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching the view. Attaching is then done by hand, so bind always gets the layout's own
    // root.
    View root = inflater.inflate(R.layout.dialog_live_anim_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveAnimConfigBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before its null check. A break therefore leaves id holding the first
    // missing view, and the views after it are not examined.
    missingId: {
      id = R.id.ivCarAnim;
      SwitchButton ivCarAnim = rootView.findViewById(id);
      if (ivCarAnim == null) {
        break missingId;
      }

      id = R.id.ivGiftAnim;
      SwitchButton ivGiftAnim = rootView.findViewById(id);
      if (ivGiftAnim == null) {
        break missingId;
      }

      id = R.id.tvCarAnim;
      TextView tvCarAnim = rootView.findViewById(id);
      if (tvCarAnim == null) {
        break missingId;
      }

      id = R.id.tvGiftAnim;
      TextView tvGiftAnim = rootView.findViewById(id);
      if (tvGiftAnim == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new DialogLiveAnimConfigBinding((ConstraintLayout) rootView, ivCarAnim, ivGiftAnim,
          tvCarAnim, tvGiftAnim, tvTitle);
    }
    // Turns the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
