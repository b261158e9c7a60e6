/*
 * Binds the qf_stream_dialog_live_game_switch layout to typed fields: a game button TextView, a
 * rounded game icon, a switch text, and the root LinearLayout. The inflate overloads create the
 * tree and hand it to bind. bind requires all three children and throws a NullPointerException
 * naming the first missing ID. hostToolsLayout is not a separate child but the root itself, the
 * same object getRoot returns.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.stream.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class QfStreamDialogLiveGameSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gameButton;

  @NonNull
  public final RoundedImageView gameIcon;

  @NonNull
  public final TextView switchText;

  @NonNull
  public final LinearLayout hostToolsLayout;

  private QfStreamDialogLiveGameSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView liveGameSwitchGameBtn, @NonNull RoundedImageView liveGameSwitchGameIcon,
      @NonNull TextView liveGameSwitchTxt, @NonNull LinearLayout llHostTools) {
    this.rootView = rootView;
    this.gameButton = liveGameSwitchGameBtn;
    this.gameIcon = liveGameSwitchGameIcon;
    this.switchText = liveGameSwitchTxt;
    this.hostToolsLayout = llHostTools;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QfStreamDialogLiveGameSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfStreamDialogLiveGameSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to the parent only on request. A null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.qf_stream_dialog_live_game_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfStreamDialogLiveGameSwitchBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Lookup order decides which ID gets reported. With both the icon and the text missing, the
    // break happens at liveGameSwitchGameIcon and that name goes into the message.
    missingId: {
      id = R.id.liveGameSwitchGameBtn;
      TextView liveGameSwitchGameBtn = rootView.findViewById(id);
      if (liveGameSwitchGameBtn == null) {
        break missingId;
      }

      id = R.id.liveGameSwitchGameIcon;
      RoundedImageView liveGameSwitchGameIcon = rootView.findViewById(id);
      if (liveGameSwitchGameIcon == null) {
        break missingId;
      }

      id = R.id.liveGameSwitchTxt;
      TextView liveGameSwitchTxt = rootView.findViewById(id);
      if (liveGameSwitchTxt == null) {
        break missingId;
      }

      // The root, not a child, becomes llHostTools. Because this cast follows the lookups, a
      // missing child is reported before a root that is not a LinearLayout fails with
      // ClassCastException.
      LinearLayout llHostTools = (LinearLayout) rootView;

      return new QfStreamDialogLiveGameSwitchBinding((LinearLayout) rootView,
          liveGameSwitchGameBtn, liveGameSwitchGameIcon, liveGameSwitchTxt, llHostTools);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
