/*
 * Binds the audience link-mic prompt dialog: a RelativeLayout root with the anchor's rounded
 * avatar, a name text, and agree and refuse texts. inflate builds the layout and bind collects the
 * four children by id. If any child is absent, bind throws an error that names the first one not
 * found.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.stream.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class QfStreamDialogAudienceSytaToTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView audienceSytaToAnchorAvatar;

  @NonNull
  public final TextView audienceSytaToTipAgreeTxt;

  @NonNull
  public final TextView audienceSytaToTipNameTxt;

  @NonNull
  public final TextView audienceSytaToTipRefuseTxt;

  /**
   * Private; bind calls it only after all four children are found, so every field is non-null.
   */
  private QfStreamDialogAudienceSytaToTipBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView audienceSytaToAnchorAvatar,
      @NonNull TextView audienceSytaToTipAgreeTxt, @NonNull TextView audienceSytaToTipNameTxt,
      @NonNull TextView audienceSytaToTipRefuseTxt) {
    this.rootView = rootView;
    this.audienceSytaToAnchorAvatar = audienceSytaToAnchorAvatar;
    this.audienceSytaToTipAgreeTxt = audienceSytaToTipAgreeTxt;
    this.audienceSytaToTipNameTxt = audienceSytaToTipNameTxt;
    this.audienceSytaToTipRefuseTxt = audienceSytaToTipRefuseTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QfStreamDialogAudienceSytaToTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfStreamDialogAudienceSytaToTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the return value is the dialog root; the parent is used only for layout
    // params.
    View root = inflater.inflate(R.layout.qf_stream_dialog_audience_link_mic_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfStreamDialogAudienceSytaToTipBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id names it in the error.
    int id;
    // Each lookup stores its id before searching, so a break always leaves the current id for the
    // error message.
    missingId: {
      id = R.id.audienceSytaToAnchorAvatar;
      RoundedImageView audienceSytaToAnchorAvatar = rootView.findViewById(id);
      if (audienceSytaToAnchorAvatar == null) {
        break missingId;
      }

      id = R.id.audienceSytaToTipAgreeTxt;
      TextView audienceSytaToTipAgreeTxt = rootView.findViewById(id);
      if (audienceSytaToTipAgreeTxt == null) {
        break missingId;
      }

      id = R.id.audienceSytaToTipNameTxt;
      TextView audienceSytaToTipNameTxt = rootView.findViewById(id);
      if (audienceSytaToTipNameTxt == null) {
        break missingId;
      }

      // Last lookup; if the refuse text is the only view absent, the error names
      // audienceSytaToTipRefuseTxt.
      id = R.id.audienceSytaToTipRefuseTxt;
      TextView audienceSytaToTipRefuseTxt = rootView.findViewById(id);
      if (audienceSytaToTipRefuseTxt == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a different root type throws ClassCastException here.
      return new QfStreamDialogAudienceSytaToTipBinding((RelativeLayout) rootView,
          audienceSytaToAnchorAvatar, audienceSytaToTipAgreeTxt, audienceSytaToTipNameTxt,
          audienceSytaToTipRefuseTxt);
    }
    // Converts the int id into a full resource name such as one ending in
    // "id/audienceSytaToTipNameTxt".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
