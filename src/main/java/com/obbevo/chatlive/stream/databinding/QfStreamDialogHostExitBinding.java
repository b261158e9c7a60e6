/*
 * Wraps an inflated qf_stream_dialog_host_exit layout and exposes its views as typed final fields,
 * so callers need no lookups of their own. Both inflate overloads build the view tree and pass it
 * to bind. bind finds each required child by ID, stops at the first one missing, and otherwise
 * builds the instance through the private constructor. The root must be a LinearLayout, and that
 * same object is exposed both by getRoot and as hostToolsLayout.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.stream.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class QfStreamDialogHostExitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout hostToolsLayout;

  @NonNull
  public final RoundedImageView hostExitAvatar1;

  @NonNull
  public final RoundedImageView hostExitAvatar2;

  @NonNull
  public final RoundedImageView hostExitAvatar3;

  @NonNull
  public final TextView hostExitCloseTxt;

  @NonNull
  public final TextView hostExitContinueTxt;

  @NonNull
  public final RelativeLayout hostExitLayout;

  @NonNull
  public final TextView hostExitNumTxt;

  @NonNull
  public final TextView hostExitTxt;

  @NonNull
  public final LinearLayout settingLayout;

  /**
   * Only bind calls this, after every view has passed its null check; it stores them and checks
   * nothing itself.
   */
  private QfStreamDialogHostExitBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHostTools, @NonNull RoundedImageView streamHostExitAvatar1,
      @NonNull RoundedImageView streamHostExitAvatar2,
      @NonNull RoundedImageView streamHostExitAvatar3, @NonNull TextView streamHostExitCloseTxt,
      @NonNull TextView streamHostExitContineTxt, @NonNull RelativeLayout streamHostExitLayout,
      @NonNull TextView streamHostExitNumTxt, @NonNull TextView streamHostExitTxt,
      @NonNull LinearLayout streamSettingLayout) {
    this.rootView = rootView;
    this.hostToolsLayout = llHostTools;
    this.hostExitAvatar1 = streamHostExitAvatar1;
    this.hostExitAvatar2 = streamHostExitAvatar2;
    this.hostExitAvatar3 = streamHostExitAvatar3;
    this.hostExitCloseTxt = streamHostExitCloseTxt;
    this.hostExitContinueTxt = streamHostExitContineTxt;
    this.hostExitLayout = streamHostExitLayout;
    this.hostExitNumTxt = streamHostExitNumTxt;
    this.hostExitTxt = streamHostExitTxt;
    this.settingLayout = streamSettingLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QfStreamDialogHostExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfStreamDialogHostExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. Attaching is done by hand next, which means bind always receives the layout
    // root.
    View root = inflater.inflate(R.layout.qf_stream_dialog_host_exit, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfStreamDialogHostExitBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A lookup that finds nothing breaks out of this block with id still set to its ID, and
    // control drops to the throw below. Only a run where every view is found reaches the return.
    missingId: {
      // This cast comes before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any missing child can be reported.
      LinearLayout llHostTools = (LinearLayout) rootView;

      id = R.id.streamHostExitAvatar1;
      RoundedImageView streamHostExitAvatar1 = rootView.findViewById(id);
      if (streamHostExitAvatar1 == null) {
        break missingId;
      }

      id = R.id.streamHostExitAvatar2;
      RoundedImageView streamHostExitAvatar2 = rootView.findViewById(id);
      if (streamHostExitAvatar2 == null) {
        break missingId;
      }

      id = R.id.streamHostExitAvatar3;
      RoundedImageView streamHostExitAvatar3 = rootView.findViewById(id);
      if (streamHostExitAvatar3 == null) {
        break missingId;
      }

      id = R.id.streamHostExitCloseTxt;
      TextView streamHostExitCloseTxt = rootView.findViewById(id);
      if (streamHostExitCloseTxt == null) {
        break missingId;
      }

      id = R.id.streamHostExitContineTxt;
      TextView streamHostExitContineTxt = rootView.findViewById(id);
      if (streamHostExitContineTxt == null) {
        break missingId;
      }

      id = R.id.streamHostExitLayout;
      RelativeLayout streamHostExitLayout = rootView.findViewById(id);
      if (streamHostExitLayout == null) {
        break missingId;
      }

      id = R.id.streamHostExitNumTxt;
      TextView streamHostExitNumTxt = rootView.findViewById(id);
      if (streamHostExitNumTxt == null) {
        break missingId;
      }

      id = R.id.streamHostExitTxt;
      TextView streamHostExitTxt = rootView.findViewById(id);
      if (streamHostExitTxt == null) {
        break missingId;
      }

      id = R.id.streamSettingLayout;
      LinearLayout streamSettingLayout = rootView.findViewById(id);
      if (streamSettingLayout == null) {
        break missingId;
      }

      // The root is cast again here; this argument and llHostTools are the same view.
      return new QfStreamDialogHostExitBinding((LinearLayout) rootView, llHostTools,
          streamHostExitAvatar1, streamHostExitAvatar2, streamHostExitAvatar3,
          streamHostExitCloseTxt, streamHostExitContineTxt, streamHostExitLayout,
          streamHostExitNumTxt, streamHostExitTxt, streamSettingLayout);
    }
    // Only the first missing view is named. If streamHostExitAvatar2 and streamHostExitTxt are
    // both absent, the break happens at the avatar-2 check and the message ends in
    // id/streamHostExitAvatar2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
