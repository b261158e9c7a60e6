/*
 * Binds the qf_stream_dialog_live_game_tools layout to typed public fields. Its root LinearLayout
 * contains three nested LinearLayouts, two title TextViews and many other TextViews. inflate
 * creates the tree without attaching it, adds it to the parent only on request, and passes the
 * root to bind. bind checks twenty child IDs in a fixed order and throws on the first missing one,
 * so every field of a returned binding is non-null. Field names are shortened from the layout IDs,
 * and hostToolsLayout is the root itself.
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

public final class QfStreamDialogLiveGameToolsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomDialogTxt;

  @NonNull
  public final LinearLayout tool1Layout;

  @NonNull
  public final TextView tool1TitleTxt;

  @NonNull
  public final LinearLayout tool2Layout;

  @NonNull
  public final TextView tool2TitleTxt;

  @NonNull
  public final LinearLayout tool3Layout;

  @NonNull
  public final TextView tool2PlaySettingTxt;

  @NonNull
  public final TextView tool2PlayWayTxt;

  @NonNull
  public final TextView tool2ShareTxt;

  @NonNull
  public final TextView tool3ExtraTxt;

  @NonNull
  public final TextView tool3ShareTxt;

  @NonNull
  public final TextView toolBarrageTxt;

  @NonNull
  public final TextView toolCardTypeTxt;

  @NonNull
  public final TextView toolClearScreenTxt;

  @NonNull
  public final TextView toolEnterTxt;

  @NonNull
  public final TextView toolMainTainTxt;

  @NonNull
  public final TextView toolPlaySettingTxt;

  @NonNull
  public final TextView toolPlayWayTxt;

  @NonNull
  public final TextView toolStandTxt;

  @NonNull
  public final TextView toolSpecialTxt;

  @NonNull
  public final LinearLayout hostToolsLayout;

  /**
   * Takes the root, then twenty children in bind's lookup order, then llHostTools, which is the
   * root again. The arguments are positional and most share the TextView type, so a swapped pair
   * still compiles and puts a view under the wrong field.
   */
  private QfStreamDialogLiveGameToolsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView liveBottomDialogLayout, @NonNull LinearLayout liveTool1Layout,
      @NonNull TextView liveTool1TitleTxt, @NonNull LinearLayout liveTool2Layout,
      @NonNull TextView liveTool2TitleTxt, @NonNull LinearLayout liveTool3Layout,
      @NonNull TextView livegameTool2PlaySettingTxt, @NonNull TextView livegameTool2PlayWayTxt,
      @NonNull TextView livegameTool2ShareTxt, @NonNull TextView livegameTool3ExtraTxt,
      @NonNull TextView livegameTool3ShareTxt, @NonNull TextView livegameToolBarrageTxt,
      @NonNull TextView livegameToolCardTypeTxt, @NonNull TextView livegameToolClearScreenTxt,
      @NonNull TextView livegameToolEnterTxt, @NonNull TextView livegameToolMainTainTxt,
      @NonNull TextView livegameToolPlaySettingTxt, @NonNull TextView livegameToolPlayWayTxt,
      @NonNull TextView livegameToolStandTxt, @NonNull TextView livegameToolspecialTxt,
      @NonNull LinearLayout llHostTools) {
    this.rootView = rootView;
    this.bottomDialogTxt = liveBottomDialogLayout;
    this.tool1Layout = liveTool1Layout;
    this.tool1TitleTxt = liveTool1TitleTxt;
    this.tool2Layout = liveTool2Layout;
    this.tool2TitleTxt = liveTool2TitleTxt;
    this.tool3Layout = liveTool3Layout;
    this.tool2PlaySettingTxt = livegameTool2PlaySettingTxt;
    this.tool2PlayWayTxt = livegameTool2PlayWayTxt;
    this.tool2ShareTxt = livegameTool2ShareTxt;
    this.tool3ExtraTxt = livegameTool3ExtraTxt;
    this.tool3ShareTxt = livegameTool3ShareTxt;
    this.toolBarrageTxt = livegameToolBarrageTxt;
    this.toolCardTypeTxt = livegameToolCardTypeTxt;
    this.toolClearScreenTxt = livegameToolClearScreenTxt;
    this.toolEnterTxt = livegameToolEnterTxt;
    this.toolMainTainTxt = livegameToolMainTainTxt;
    this.toolPlaySettingTxt = livegameToolPlaySettingTxt;
    this.toolPlayWayTxt = livegameToolPlayWayTxt;
    this.toolStandTxt = livegameToolStandTxt;
    this.toolSpecialTxt = livegameToolspecialTxt;
    this.hostToolsLayout = llHostTools;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QfStreamDialogLiveGameToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfStreamDialogLiveGameToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater hands back the layout root and not the parent.
    // bind then works on that root whether or not it is attached below.
    View root = inflater.inflate(R.layout.qf_stream_dialog_live_game_tools, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfStreamDialogLiveGameToolsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // With twenty lookups, only the first absent ID is named. If liveTool3Layout and
    // livegameToolStandTxt are both missing, control breaks at the sixth check and the message
    // names liveTool3Layout. The later one shows up only once the first has been added to the
    // layout.
    missingId: {
      id = R.id.liveBottomDialogLayout;
      // The assignment casts implicitly to TextView. A view of another type under this ID throws
      // ClassCastException instead of taking the missing-view path.
      TextView liveBottomDialogLayout = rootView.findViewById(id);
      if (liveBottomDialogLayout == null) {
        break missingId;
      }

      id = R.id.liveTool1Layout;
      // The three liveToolNLayout lookups expect LinearLayouts. Changing their type in the layout
      // breaks bind with ClassCastException even though the ID is still found.
      LinearLayout liveTool1Layout = rootView.findViewById(id);
      if (liveTool1Layout == null) {
        break missingId;
      }

      id = R.id.liveTool1TitleTxt;
      TextView liveTool1TitleTxt = rootView.findViewById(id);
      if (liveTool1TitleTxt == null) {
        break missingId;
      }

      id = R.id.liveTool2Layout;
      LinearLayout liveTool2Layout = rootView.findViewById(id);
      if (liveTool2Layout == null) {
        break missingId;
      }

      id = R.id.liveTool2TitleTxt;
      TextView liveTool2TitleTxt = rootView.findViewById(id);
      if (liveTool2TitleTxt == null) {
        break missingId;
      }

      id = R.id.liveTool3Layout;
      LinearLayout liveTool3Layout = rootView.findViewById(id);
      if (liveTool3Layout == null) {
        break missingId;
      }

      id = R.id.livegameTool2PlaySettingTxt;
      TextView livegameTool2PlaySettingTxt = rootView.findViewById(id);
      if (livegameTool2PlaySettingTxt == null) {
        break missingId;
      }

      id = R.id.livegameTool2PlayWayTxt;
      TextView livegameTool2PlayWayTxt = rootView.findViewById(id);
      if (livegameTool2PlayWayTxt == null) {
        break missingId;
      }

      id = R.id.livegameTool2ShareTxt;
      TextView livegameTool2ShareTxt = rootView.findViewById(id);
      if (livegameTool2ShareTxt == null) {
        break missingId;
      }

      id = R.id.livegameTool3ExtraTxt;
      TextView livegameTool3ExtraTxt = rootView.findViewById(id);
      if (livegameTool3ExtraTxt == null) {
        break missingId;
      }

      id = R.id.livegameTool3ShareTxt;
      TextView livegameTool3ShareTxt = rootView.findViewById(id);
      if (livegameTool3ShareTxt == null) {
        break missingId;
      }

      id = R.id.livegameToolBarrageTxt;
      TextView livegameToolBarrageTxt = rootView.findViewById(id);
      if (livegameToolBarrageTxt == null) {
        break missingId;
      }

      id = R.id.livegameToolCardTypeTxt;
      TextView livegameToolCardTypeTxt = rootView.findViewById(id);
      if (livegameToolCardTypeTxt == null) {
        break missingId;
      }

      id = R.id.livegameToolClearScreenTxt;
      TextView livegameToolClearScreenTxt = rootView.findViewById(id);
      if (livegameToolClearScreenTxt == null) {
        break missingId;
      }

      id = R.id.livegameToolEnterTxt;
      TextView livegameToolEnterTxt = rootView.findViewById(id);
      if (livegameToolEnterTxt == null) {
        break missingId;
      }

      id = R.id.livegameToolMainTainTxt;
      TextView livegameToolMainTainTxt = rootView.findViewById(id);
      if (livegameToolMainTainTxt == null) {
        break missingId;
      }

      id = R.id.livegameToolPlaySettingTxt;
      TextView livegameToolPlaySettingTxt = rootView.findViewById(id);
      if (livegameToolPlaySettingTxt == null) {
        break missingId;
      }

      id = R.id.livegameToolPlayWayTxt;
      TextView livegameToolPlayWayTxt = rootView.findViewById(id);
      if (livegameToolPlayWayTxt == null) {
        break missingId;
      }

      id = R.id.livegameToolStandTxt;
      TextView livegameToolStandTxt = rootView.findViewById(id);
      if (livegameToolStandTxt == null) {
        break missingId;
      }

      id = R.id.livegameToolspecialTxt;
      TextView livegameToolspecialTxt = rootView.findViewById(id);
      if (livegameToolspecialTxt == null) {
        break missingId;
      }

      // This cast runs only after all twenty lookups pass, so missing children are reported ahead
      // of a wrong root type.
      LinearLayout llHostTools = (LinearLayout) rootView;

      // Arguments follow the constructor's order exactly; the root appears twice, first as
      // rootView and last as llHostTools.
      return new QfStreamDialogLiveGameToolsBinding((LinearLayout) rootView,
          liveBottomDialogLayout, liveTool1Layout, liveTool1TitleTxt, liveTool2Layout,
          liveTool2TitleTxt, liveTool3Layout, livegameTool2PlaySettingTxt, livegameTool2PlayWayTxt,
          livegameTool2ShareTxt, livegameTool3ExtraTxt, livegameTool3ShareTxt,
          livegameToolBarrageTxt, livegameToolCardTypeTxt, livegameToolClearScreenTxt,
          livegameToolEnterTxt, livegameToolMainTainTxt, livegameToolPlaySettingTxt,
          livegameToolPlayWayTxt, livegameToolStandTxt, livegameToolspecialTxt, llHostTools);
    }
    // getResourceName returns the package:id/entry form, so the message ends in, for example,
    // id/liveTool3Layout instead of the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
