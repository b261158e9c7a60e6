/*
 * Binds the qf_stream_dialog_stream_game_tools layout to 28 public final fields: 23 TextViews,
 * four LinearLayouts found by id, and the LinearLayout root itself. Both inflate overloads inflate
 * the layout and pass its root to bind. bind performs 27 id lookups in a fixed order and calls the
 * private constructor only after all of them succeed. Any absent id aborts bind with a
 * NullPointerException naming that id, so callers never see a partly filled binding. Fields are
 * assigned once in the constructor and never changed.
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

public final class QfStreamDialogStreamGameToolsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each TextView field is filled by a findViewById lookup in bind and is never null on a
   * constructed instance.
   */
  @NonNull
  public final TextView gameTool3PlaySettingTxt;

  @NonNull
  public final TextView gameTool3PlayWayTxt;

  @NonNull
  public final TextView gameTool3ShareTxt;

  @NonNull
  public final TextView gameTool4ShareTxt;

  @NonNull
  public final TextView gameToolAnnouncementTxt;

  @NonNull
  public final TextView gameToolBarrageTxt;

  @NonNull
  public final TextView gameToolBeautyTxt;

  @NonNull
  public final TextView gameToolCameraTurnTxt;

  @NonNull
  public final TextView gameToolCameraTxt;

  @NonNull
  public final TextView gameToolCardTypeTxt;

  @NonNull
  public final TextView gameToolChatSwitchTxt;

  @NonNull
  public final TextView gameToolClearScreenTxt;

  @NonNull
  public final TextView gameToolEnterTxt;

  @NonNull
  public final TextView gameToolMainTainTxt;

  @NonNull
  public final TextView gameToolMicTxt;

  @NonNull
  public final TextView gameToolPlaySettingTxt;

  @NonNull
  public final TextView gameToolPlayWayTxt;

  @NonNull
  public final TextView gameToolSpecialTxt;

  @NonNull
  public final TextView gameToolStandTxt;

  @NonNull
  public final TextView livegameTool4ExtraTxt;

  /**
   * Not looked up by id: bind casts the root to LinearLayout and stores it here, so this field and
   * rootView are the same object.
   */
  @NonNull
  public final LinearLayout llHostTools;

  /**
   * bind assigns the view under this id to a TextView, so the layout must put a TextView or a
   * subclass there.
   */
  @NonNull
  public final TextView streamBottomDialogLayout;

  /**
   * The four streamTool LinearLayouts are found by id; only groups 1 and 2 have matching title
   * fields.
   */
  @NonNull
  public final LinearLayout streamTool1Layout;

  @NonNull
  public final TextView streamTool1TitleTxt;

  @NonNull
  public final LinearLayout streamTool2Layout;

  @NonNull
  public final TextView streamTool2TitleTxt;

  @NonNull
  public final LinearLayout streamTool3Layout;

  @NonNull
  public final LinearLayout streamTool4Layout;

  /**
   * Private so that instances come only from bind. Arguments follow the field order and are stored
   * without further checks, since bind has already rejected missing views.
   */
  private QfStreamDialogStreamGameToolsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView gameTool3PlaySettingTxt, @NonNull TextView gameTool3PlayWayTxt,
      @NonNull TextView gameTool3ShareTxt, @NonNull TextView gameTool4ShareTxt,
      @NonNull TextView gameToolAnnouncementTxt, @NonNull TextView gameToolBarrageTxt,
      @NonNull TextView gameToolBeautyTxt, @NonNull TextView gameToolCameraTurnTxt,
      @NonNull TextView gameToolCameraTxt, @NonNull TextView gameToolCardTypeTxt,
      @NonNull TextView gameToolChatSwitchTxt, @NonNull TextView gameToolClearScreenTxt,
      @NonNull TextView gameToolEnterTxt, @NonNull TextView gameToolMainTainTxt,
      @NonNull TextView gameToolMicTxt, @NonNull TextView gameToolPlaySettingTxt,
      @NonNull TextView gameToolPlayWayTxt, @NonNull TextView gameToolSpecialTxt,
      @NonNull TextView gameToolStandTxt, @NonNull TextView livegameTool4ExtraTxt,
      @NonNull LinearLayout llHostTools, @NonNull TextView streamBottomDialogLayout,
      @NonNull LinearLayout streamTool1Layout, @NonNull TextView streamTool1TitleTxt,
      @NonNull LinearLayout streamTool2Layout, @NonNull TextView streamTool2TitleTxt,
      @NonNull LinearLayout streamTool3Layout, @NonNull LinearLayout streamTool4Layout) {
    // The constructor does no lookups, so nothing here can fail.
    this.rootView = rootView;
    this.gameTool3PlaySettingTxt = gameTool3PlaySettingTxt;
    this.gameTool3PlayWayTxt = gameTool3PlayWayTxt;
    this.gameTool3ShareTxt = gameTool3ShareTxt;
    this.gameTool4ShareTxt = gameTool4ShareTxt;
    this.gameToolAnnouncementTxt = gameToolAnnouncementTxt;
    this.gameToolBarrageTxt = gameToolBarrageTxt;
    this.gameToolBeautyTxt = gameToolBeautyTxt;
    this.gameToolCameraTurnTxt = gameToolCameraTurnTxt;
    this.gameToolCameraTxt = gameToolCameraTxt;
    this.gameToolCardTypeTxt = gameToolCardTypeTxt;
    this.gameToolChatSwitchTxt = gameToolChatSwitchTxt;
    this.gameToolClearScreenTxt = gameToolClearScreenTxt;
    this.gameToolEnterTxt = gameToolEnterTxt;
    this.gameToolMainTainTxt = gameToolMainTainTxt;
    this.gameToolMicTxt = gameToolMicTxt;
    this.gameToolPlaySettingTxt = gameToolPlaySettingTxt;
    this.gameToolPlayWayTxt = gameToolPlayWayTxt;
    this.gameToolSpecialTxt = gameToolSpecialTxt;
    this.gameToolStandTxt = gameToolStandTxt;
    this.livegameTool4ExtraTxt = livegameTool4ExtraTxt;
    this.llHostTools = llHostTools;
    this.streamBottomDialogLayout = streamBottomDialogLayout;
    this.streamTool1Layout = streamTool1Layout;
    this.streamTool1TitleTxt = streamTool1TitleTxt;
    this.streamTool2Layout = streamTool2Layout;
    this.streamTool2TitleTxt = streamTool2TitleTxt;
    this.streamTool3Layout = streamTool3Layout;
    this.streamTool4Layout = streamTool4Layout;
  }

  /**
   * Returns the same LinearLayout that llHostTools holds.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QfStreamDialogStreamGameToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfStreamDialogStreamGameToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the layout root, which bind requires. A
    // supplied parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.qf_stream_dialog_stream_game_tools, parent, false);
    // Attaching by hand dereferences parent, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfStreamDialogStreamGameToolsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labelled block to the error path below. The code
    // after the block runs only on such a break, because the block otherwise ends in a return.
    missingId: {
      id = R.id.gameTool3PlaySettingTxt;
      TextView gameTool3PlaySettingTxt = rootView.findViewById(id);
      if (gameTool3PlaySettingTxt == null) {
        // Lookups run in the order written here, and the first null stops the rest; views later in
        // the list are never searched for.
        break missingId;
      }

      id = R.id.gameTool3PlayWayTxt;
      TextView gameTool3PlayWayTxt = rootView.findViewById(id);
      if (gameTool3PlayWayTxt == null) {
        break missingId;
      }

      id = R.id.gameTool3ShareTxt;
      TextView gameTool3ShareTxt = rootView.findViewById(id);
      if (gameTool3ShareTxt == null) {
        break missingId;
      }

      id = R.id.gameTool4ShareTxt;
      TextView gameTool4ShareTxt = rootView.findViewById(id);
      if (gameTool4ShareTxt == null) {
        break missingId;
      }

      id = R.id.gameToolAnnouncementTxt;
      TextView gameToolAnnouncementTxt = rootView.findViewById(id);
      if (gameToolAnnouncementTxt == null) {
        break missingId;
      }

      id = R.id.gameToolBarrageTxt;
      TextView gameToolBarrageTxt = rootView.findViewById(id);
      if (gameToolBarrageTxt == null) {
        break missingId;
      }

      id = R.id.gameToolBeautyTxt;
      TextView gameToolBeautyTxt = rootView.findViewById(id);
      if (gameToolBeautyTxt == null) {
        // Example: if the layout lacks gameToolBeautyTxt, the six lookups above succeed and this
        // break fires with id equal to R.id.gameToolBeautyTxt. The 20 lookups after it are
        // skipped.
        break missingId;
      }

      id = R.id.gameToolCameraTurnTxt;
      TextView gameToolCameraTurnTxt = rootView.findViewById(id);
      if (gameToolCameraTurnTxt == null) {
        break missingId;
      }

      id = R.id.gameToolCameraTxt;
      TextView gameToolCameraTxt = rootView.findViewById(id);
      if (gameToolCameraTxt == null) {
        break missingId;
      }

      id = R.id.gameToolCardTypeTxt;
      TextView gameToolCardTypeTxt = rootView.findViewById(id);
      if (gameToolCardTypeTxt == null) {
        break missingId;
      }

      id = R.id.gameToolChatSwitchTxt;
      TextView gameToolChatSwitchTxt = rootView.findViewById(id);
      if (gameToolChatSwitchTxt == null) {
        break missingId;
      }

      id = R.id.gameToolClearScreenTxt;
      TextView gameToolClearScreenTxt = rootView.findViewById(id);
      if (gameToolClearScreenTxt == null) {
        break missingId;
      }

      id = R.id.gameToolEnterTxt;
      TextView gameToolEnterTxt = rootView.findViewById(id);
      if (gameToolEnterTxt == null) {
        break missingId;
      }

      id = R.id.gameToolMainTainTxt;
      TextView gameToolMainTainTxt = rootView.findViewById(id);
      if (gameToolMainTainTxt == null) {
        break missingId;
      }

      id = R.id.gameToolMicTxt;
      TextView gameToolMicTxt = rootView.findViewById(id);
      if (gameToolMicTxt == null) {
        break missingId;
      }

      id = R.id.gameToolPlaySettingTxt;
      TextView gameToolPlaySettingTxt = rootView.findViewById(id);
      if (gameToolPlaySettingTxt == null) {
        break missingId;
      }

      id = R.id.gameToolPlayWayTxt;
      TextView gameToolPlayWayTxt = rootView.findViewById(id);
      if (gameToolPlayWayTxt == null) {
        break missingId;
      }

      id = R.id.gameToolSpecialTxt;
      TextView gameToolSpecialTxt = rootView.findViewById(id);
      if (gameToolSpecialTxt == null) {
        break missingId;
      }

      id = R.id.gameToolStandTxt;
      TextView gameToolStandTxt = rootView.findViewById(id);
      if (gameToolStandTxt == null) {
        break missingId;
      }

      id = R.id.livegameTool4ExtraTxt;
      TextView livegameTool4ExtraTxt = rootView.findViewById(id);
      if (livegameTool4ExtraTxt == null) {
        break missingId;
      }

      // Does not touch id. A root that is not a LinearLayout fails here with ClassCastException,
      // after the first 20 lookups have already run.
      LinearLayout llHostTools = (LinearLayout) rootView;

      id = R.id.streamBottomDialogLayout;
      TextView streamBottomDialogLayout = rootView.findViewById(id);
      if (streamBottomDialogLayout == null) {
        break missingId;
      }

      id = R.id.streamTool1Layout;
      LinearLayout streamTool1Layout = rootView.findViewById(id);
      if (streamTool1Layout == null) {
        break missingId;
      }

      id = R.id.streamTool1TitleTxt;
      // Each title TextView is checked right after its LinearLayout, so a missing layout is
      // reported before its title.
      TextView streamTool1TitleTxt = rootView.findViewById(id);
      if (streamTool1TitleTxt == null) {
        break missingId;
      }

      id = R.id.streamTool2Layout;
      LinearLayout streamTool2Layout = rootView.findViewById(id);
      if (streamTool2Layout == null) {
        break missingId;
      }

      id = R.id.streamTool2TitleTxt;
      TextView streamTool2TitleTxt = rootView.findViewById(id);
      if (streamTool2TitleTxt == null) {
        break missingId;
      }

      id = R.id.streamTool3Layout;
      LinearLayout streamTool3Layout = rootView.findViewById(id);
      if (streamTool3Layout == null) {
        break missingId;
      }

      id = R.id.streamTool4Layout;
      LinearLayout streamTool4Layout = rootView.findViewById(id);
      if (streamTool4Layout == null) {
        // This is the last lookup; reaching the return below means all 27 ids resolved.
        break missingId;
      }

      // The root is cast a second time for the rootView argument, yielding the same object passed
      // as llHostTools.
      return new QfStreamDialogStreamGameToolsBinding((LinearLayout) rootView,
          gameTool3PlaySettingTxt, gameTool3PlayWayTxt, gameTool3ShareTxt, gameTool4ShareTxt,
          gameToolAnnouncementTxt, gameToolBarrageTxt, gameToolBeautyTxt, gameToolCameraTurnTxt,
          gameToolCameraTxt, gameToolCardTypeTxt, gameToolChatSwitchTxt, gameToolClearScreenTxt,
          gameToolEnterTxt, gameToolMainTainTxt, gameToolMicTxt, gameToolPlaySettingTxt,
          gameToolPlayWayTxt, gameToolSpecialTxt, gameToolStandTxt, livegameTool4ExtraTxt,
          llHostTools, streamBottomDialogLayout, streamTool1Layout, streamTool1TitleTxt,
          streamTool2Layout, streamTool2TitleTxt, streamTool3Layout, streamTool4Layout);
    }
    // id holds the lookup that failed, and getResourceName maps it to a package:type/entry string.
    // In the example above, that string ends in id/gameToolBeautyTxt.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, in keeping with the @NonNull
    // result of bind and both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
