/*
 * Holds typed references to the views of the qf_stream_dialog_stream_tools layout, so callers can
 * reach its tool rows, icons and texts without repeated lookups. An instance comes only from
 * inflate or bind. inflate creates the view tree and passes its root to bind. bind looks up each
 * required child by id and hands them all to the private constructor. Every reference is final and
 * set once, so an instance stays tied to the one view tree it was built from.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.stream.R;

/**
 * Every public field is non-null after construction, because bind refuses to build an instance
 * while any required child is absent.
 */
public final class QfStreamDialogStreamToolsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout beautyLayout;

  @NonNull
  public final LinearLayout cameraLayout;

  @NonNull
  public final ImageView messageIcon;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final ImageView micIcon;

  @NonNull
  public final LinearLayout micLayout;

  @NonNull
  public final LinearLayout musicLayout;

  @NonNull
  public final LinearLayout noticeLayout;

  @NonNull
  public final LinearLayout pasterLayout;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final LinearLayout specialLayout;

  /**
   * This is the root LinearLayout itself, not a child, because bind passes the cast root view for
   * it.
   */
  @NonNull
  public final LinearLayout hostTools;

  @NonNull
  public final TextView dialogLayout;

  @NonNull
  public final LinearLayout settingLayout;

  @NonNull
  public final LinearLayout toolLayout;

  private QfStreamDialogStreamToolsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomToolBeautyLayout, @NonNull LinearLayout bottomToolCameraLayout,
      @NonNull ImageView bottomToolMessageImg, @NonNull LinearLayout bottomToolMessageLayout,
      @NonNull ImageView bottomToolMicImg, @NonNull LinearLayout bottomToolMicLayout,
      @NonNull LinearLayout bottomToolMusicLayout, @NonNull LinearLayout bottomToolNoticeLayout,
      @NonNull LinearLayout bottomToolPasterLayout, @NonNull ImageView bottomToolShareImg,
      @NonNull LinearLayout bottomToolShareLayout,
      @NonNull LinearLayout bottomToolSpecialLayout, @NonNull LinearLayout llHostTools,
      @NonNull TextView streamBottomDialogLayout, @NonNull LinearLayout streamSettingLayout,
      @NonNull LinearLayout streamToolLayout) {
    this.rootLayout = rootView;
    this.beautyLayout = bottomToolBeautyLayout;
    this.cameraLayout = bottomToolCameraLayout;
    this.messageIcon = bottomToolMessageImg;
    this.messageLayout = bottomToolMessageLayout;
    this.micIcon = bottomToolMicImg;
    this.micLayout = bottomToolMicLayout;
    this.musicLayout = bottomToolMusicLayout;
    this.noticeLayout = bottomToolNoticeLayout;
    this.pasterLayout = bottomToolPasterLayout;
    this.shareIcon = bottomToolShareImg;
    this.shareLayout = bottomToolShareLayout;
    this.specialLayout = bottomToolSpecialLayout;
    this.hostTools = llHostTools;
    this.dialogLayout = streamBottomDialogLayout;
    this.settingLayout = streamSettingLayout;
    this.toolLayout = streamToolLayout;
  }

  /**
   * Returns the same object as hostTools, the top-level LinearLayout of the inflated layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is left
   * detached; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static QfStreamDialogStreamToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies layout parameters for the
   * root. addView attaches it afterwards when attachToParent is true, so parent must be non-null
   * in that case.
   */
  @NonNull
  public static QfStreamDialogStreamToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qf_stream_dialog_stream_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up fifteen children of rootView by id in a fixed order and returns a binding that holds
   * them. If any is missing, it throws NullPointerException naming the first id it could not find.
   * For example, if both the camera and music rows were missing, the message names
   * bottomToolCameraLayout, because that lookup runs first and breaks out. rootView must be a
   * LinearLayout, since it is cast for hostTools and for the root.
   */
  @NonNull
  public static QfStreamDialogStreamToolsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Each failed lookup leaves id set to the view it was searching for and jumps past the return,
    // so the code after the block always knows which id to report.
    missingId: {
      id = R.id.bottomToolBeautyLayout;
      LinearLayout bottomToolBeautyLayout = rootView.findViewById(id);
      if (bottomToolBeautyLayout == null) {
        break missingId;
      }

      id = R.id.bottomToolCameraLayout;
      LinearLayout bottomToolCameraLayout = rootView.findViewById(id);
      if (bottomToolCameraLayout == null) {
        break missingId;
      }

      id = R.id.bottomToolMessageImg;
      ImageView bottomToolMessageImg = rootView.findViewById(id);
      if (bottomToolMessageImg == null) {
        break missingId;
      }

      id = R.id.bottomToolMessageLayout;
      LinearLayout bottomToolMessageLayout = rootView.findViewById(id);
      if (bottomToolMessageLayout == null) {
        break missingId;
      }

      id = R.id.bottomToolMicImg;
      ImageView bottomToolMicImg = rootView.findViewById(id);
      if (bottomToolMicImg == null) {
        break missingId;
      }

      id = R.id.bottomToolMicLayout;
      LinearLayout bottomToolMicLayout = rootView.findViewById(id);
      if (bottomToolMicLayout == null) {
        break missingId;
      }

      id = R.id.bottomToolMusicLayout;
      LinearLayout bottomToolMusicLayout = rootView.findViewById(id);
      if (bottomToolMusicLayout == null) {
        break missingId;
      }

      id = R.id.bottomToolNoticeLayout;
      LinearLayout bottomToolNoticeLayout = rootView.findViewById(id);
      if (bottomToolNoticeLayout == null) {
        break missingId;
      }

      id = R.id.bottomToolPasterLayout;
      LinearLayout bottomToolPasterLayout = rootView.findViewById(id);
      if (bottomToolPasterLayout == null) {
        break missingId;
      }

      id = R.id.bottomToolShareImg;
      ImageView bottomToolShareImg = rootView.findViewById(id);
      if (bottomToolShareImg == null) {
        break missingId;
      }

      id = R.id.bottomToolShareLayout;
      LinearLayout bottomToolShareLayout = rootView.findViewById(id);
      if (bottomToolShareLayout == null) {
        break missingId;
      }

      id = R.id.bottomToolSpecialLayout;
      LinearLayout bottomToolSpecialLayout = rootView.findViewById(id);
      if (bottomToolSpecialLayout == null) {
        break missingId;
      }

      // No lookup happens here: the root itself serves as hostTools, so this step cannot raise the
      // missing-view error, but it throws ClassCastException if rootView is not a LinearLayout.
      LinearLayout llHostTools = (LinearLayout) rootView;

      id = R.id.streamBottomDialogLayout;
      TextView streamBottomDialogLayout = rootView.findViewById(id);
      if (streamBottomDialogLayout == null) {
        break missingId;
      }

      id = R.id.streamSettingLayout;
      LinearLayout streamSettingLayout = rootView.findViewById(id);
      if (streamSettingLayout == null) {
        break missingId;
      }

      id = R.id.streamToolLayout;
      LinearLayout streamToolLayout = rootView.findViewById(id);
      if (streamToolLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the earlier cast for llHostTools has already
      // confirmed that rootView is a LinearLayout.
      return new QfStreamDialogStreamToolsBinding((LinearLayout) rootView,
          bottomToolBeautyLayout, bottomToolCameraLayout, bottomToolMessageImg,
          bottomToolMessageLayout, bottomToolMicImg, bottomToolMicLayout, bottomToolMusicLayout,
          bottomToolNoticeLayout, bottomToolPasterLayout, bottomToolShareImg, bottomToolShareLayout,
          bottomToolSpecialLayout, llHostTools, streamBottomDialogLayout, streamSettingLayout,
          streamToolLayout);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // is readable. It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
