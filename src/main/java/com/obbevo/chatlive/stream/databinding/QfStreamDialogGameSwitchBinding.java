/*
 * Binds the game-switch dialog: a LinearLayout root containing a single GameSelectView. bind finds
 * that view by id and also stores the root as hostToolsLayout. getRoot() and hostToolsLayout are
 * therefore the same view.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.game.view.GameSelectView;
import com.obbevo.chatlive.stream.R;

public final class QfStreamDialogGameSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GameSelectView gameSwitch;

  /**
   * Holds the root itself, cast in bind; it is not a separate child.
   */
  @NonNull
  public final LinearLayout hostToolsLayout;

  /**
   * Parameter names differ from the fields: gameSwitchView fills gameSwitch and llHostTools fills
   * hostToolsLayout.
   */
  private QfStreamDialogGameSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull GameSelectView gameSwitchView, @NonNull LinearLayout llHostTools) {
    this.rootView = rootView;
    this.gameSwitch = gameSwitchView;
    this.hostToolsLayout = llHostTools;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QfStreamDialogGameSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfStreamDialogGameSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qf_stream_dialog_game_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfStreamDialogGameSwitchBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id names it in the error.
    int id;
    missingId: {
      // The resource id is gameSwitchView while the field is gameSwitch; a layout lacking this id
      // makes bind throw.
      id = R.id.gameSwitchView;
      GameSelectView gameSwitch = rootView.findViewById(id);
      if (gameSwitch == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException before the binding
      // is built.
      LinearLayout hostToolsLayout = (LinearLayout) rootView;

      return new QfStreamDialogGameSwitchBinding((LinearLayout) rootView, gameSwitch,
          hostToolsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
