/*
 * Binds the live-room stream screen layout to typed references for its twenty-six child views and
 * its root RelativeLayout. Callers either inflate the layout through one of the inflate overloads,
 * which always end in bind, or pass an already inflated root straight to bind. bind looks up every
 * child by ID in a fixed order and builds the binding only once all of them are found. Otherwise
 * it throws, naming the first missing ID. The object holds no state beyond these final references,
 * set once in the private constructor.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.base.view.widget.LiveBottomStarView;
import com.obbevo.chatlive.base.view.widget.LiveCenterStarView;
import com.obbevo.chatlive.live.view.layout.LiveExtraWidgetLayout;
import com.obbevo.chatlive.stream.R;
import com.obbevo.chatlive.stream.view.layout.BottomToolsView;
import com.obbevo.chatlive.stream.view.layout.InteractionLayout;
import com.obbevo.chatlive.stream.view.layout.StreamPreviewLayout;
import com.obbevo.libgift.widget.GiftSidebarLinearLayout;
import com.obbevo.lorrerix.player.GiftLargerAnimPlayView;
import com.faceunity.ui.control.FaceUnityView;

/**
 * 直播间窗体内容
 */
public final class QfStreamActivityStreamBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout
   * because bind casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names do not always match their layout IDs. This one is looked up as fl_network_error,
   * so search by the ID when tracing it in the layout XML.
   */
  @NonNull
  public final FrameLayout networkErrorLayout;

  @NonNull
  public final GiftLargerAnimPlayView giftPlayView;

  @NonNull
  public final GiftSidebarLinearLayout giftSidebar;

  /**
   * Typed as FrameLayout but looked up through the halfScreenWebView ID.
   */
  @NonNull
  public final FrameLayout halfScreenWebContainer;

  /**
   * Looked up through the iv_type_flag ID.
   */
  @NonNull
  public final ImageView typeFlagImage;

  @NonNull
  public final LiveBottomStarView bottomStarView;

  @NonNull
  public final LiveCenterStarView centerStarView;

  /**
   * Looked up as ll_controllerview; previewLayout below comes from ll_preview and bottomToolsView
   * from ll_room_bottom_tools.
   */
  @NonNull
  public final RelativeLayout controllerLayout;

  @NonNull
  public final StreamPreviewLayout previewLayout;

  @NonNull
  public final BottomToolsView bottomToolsView;

  @NonNull
  public final InteractionLayout interactionLayout;

  /**
   * Looked up through the streamAdslayout ID.
   */
  @NonNull
  public final LiveExtraWidgetLayout extraWidgetLayout;

  @NonNull
  public final ImageView applyingImage;

  @NonNull
  public final TextView applyNumText;

  @NonNull
  public final TextView applyText;

  @NonNull
  public final FrameLayout streamContainer;

  @NonNull
  public final LinearLayout linkLayout;

  @NonNull
  public final FrameLayout linkLayoutBottom;

  @NonNull
  public final FrameLayout linkLayoutTop;

  @NonNull
  public final ImageView sytaToImage;

  @NonNull
  public final RelativeLayout sytaToLayout;

  @NonNull
  public final RelativeLayout sytaToLayoutItem;

  @NonNull
  public final TextView sytatoNewNumText;

  @NonNull
  public final RelativeLayout faceLayout;

  @NonNull
  public final FaceUnityView faceUnityView;

  /**
   * Bound from view_measured as a plain View, so only View methods are available on it without a
   * cast.
   */
  @NonNull
  public final View viewMeasured;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The argument order must match the call in bind exactly: several parameters share a type, so a
   * swap would still compile but put views in the wrong fields.
   */
  private QfStreamActivityStreamBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout networkErrorLayout, @NonNull GiftLargerAnimPlayView giftPlayView,
      @NonNull GiftSidebarLinearLayout giftSidebar, @NonNull FrameLayout halfScreenWebContainer,
      @NonNull ImageView typeFlagImage, @NonNull LiveBottomStarView bottomStarView,
      @NonNull LiveCenterStarView centerStarView, @NonNull RelativeLayout controllerLayout,
      @NonNull StreamPreviewLayout previewLayout, @NonNull BottomToolsView bottomToolsView,
      @NonNull InteractionLayout interactionLayout,
      @NonNull LiveExtraWidgetLayout extraWidgetLayout, @NonNull ImageView applyingImage,
      @NonNull TextView applyNumText, @NonNull TextView applyText,
      @NonNull FrameLayout streamContainer, @NonNull LinearLayout linkLayout,
      @NonNull FrameLayout linkLayoutBottom, @NonNull FrameLayout linkLayoutTop,
      @NonNull ImageView sytaToImage, @NonNull RelativeLayout sytaToLayout,
      @NonNull RelativeLayout sytaToLayoutItem, @NonNull TextView sytatoNewNumText,
      @NonNull RelativeLayout faceLayout, @NonNull FaceUnityView faceUnityView,
      @NonNull View viewMeasured) {
    this.rootView = rootView;
    this.networkErrorLayout = networkErrorLayout;
    this.giftPlayView = giftPlayView;
    this.giftSidebar = giftSidebar;
    this.halfScreenWebContainer = halfScreenWebContainer;
    this.typeFlagImage = typeFlagImage;
    this.bottomStarView = bottomStarView;
    this.centerStarView = centerStarView;
    this.controllerLayout = controllerLayout;
    this.previewLayout = previewLayout;
    this.bottomToolsView = bottomToolsView;
    this.interactionLayout = interactionLayout;
    this.extraWidgetLayout = extraWidgetLayout;
    this.applyingImage = applyingImage;
    this.applyNumText = applyNumText;
    this.applyText = applyText;
    this.streamContainer = streamContainer;
    this.linkLayout = linkLayout;
    this.linkLayoutBottom = linkLayoutBottom;
    this.linkLayoutTop = linkLayoutTop;
    this.sytaToImage = sytaToImage;
    this.sytaToLayout = sytaToLayout;
    this.sytaToLayoutItem = sytaToLayoutItem;
    this.sytatoNewNumText = sytatoNewNumText;
    this.faceLayout = faceLayout;
    this.faceUnityView = faceUnityView;
    this.viewMeasured = viewMeasured;
  }

  /**
   * Returns the same root view that bind received; callers use it as the content view or add it to
   * a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout attributes on the XML root have nothing to resolve
   * against, and the caller must supply layout params when attaching it.
   */
  @NonNull
  public static QfStreamActivityStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfStreamActivityStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build the root's layout params
    // from the parent, while leaving attachment to the step below.
    View root = inflater.inflate(R.layout.qf_stream_activity_stream, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout that lacks any required ID fails at inflation
    // rather than at first use.
    return bind(root);
  }

  /**
   * Accepts a root inflated anywhere, but that root must be a RelativeLayout or the final cast
   * throws ClassCastException.
   */
  @NonNull
  public static QfStreamActivityStreamBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each failed lookup breaks out of this labelled block. The break skips the return and leaves
    // id holding the ID that was not found.
    missingId: {
      // id is set before each lookup so that, after a break, it names exactly the view that
      // failed. For example, if giftSide is absent, the first two lookups succeed, id holds
      // R.id.giftSide, and the exception names that resource.
      id = R.id.fl_network_error;
      FrameLayout networkErrorLayout = rootView.findViewById(id);
      if (networkErrorLayout == null) {
        break missingId;
      }

      id = R.id.giftPlayView;
      GiftLargerAnimPlayView giftPlayView = rootView.findViewById(id);
      if (giftPlayView == null) {
        break missingId;
      }

      id = R.id.giftSide;
      GiftSidebarLinearLayout giftSidebar = rootView.findViewById(id);
      if (giftSidebar == null) {
        break missingId;
      }

      id = R.id.halfScreenWebView;
      FrameLayout halfScreenWebContainer = rootView.findViewById(id);
      if (halfScreenWebContainer == null) {
        break missingId;
      }

      id = R.id.iv_type_flag;
      ImageView typeFlagImage = rootView.findViewById(id);
      if (typeFlagImage == null) {
        break missingId;
      }

      id = R.id.liveBottomStarView;
      LiveBottomStarView bottomStarView = rootView.findViewById(id);
      if (bottomStarView == null) {
        break missingId;
      }

      id = R.id.liveCenterStarView;
      LiveCenterStarView centerStarView = rootView.findViewById(id);
      if (centerStarView == null) {
        break missingId;
      }

      id = R.id.ll_controllerview;
      RelativeLayout controllerLayout = rootView.findViewById(id);
      if (controllerLayout == null) {
        break missingId;
      }

      id = R.id.ll_preview;
      StreamPreviewLayout previewLayout = rootView.findViewById(id);
      if (previewLayout == null) {
        break missingId;
      }

      id = R.id.ll_room_bottom_tools;
      BottomToolsView bottomToolsView = rootView.findViewById(id);
      if (bottomToolsView == null) {
        break missingId;
      }

      id = R.id.rl_interaction;
      InteractionLayout interactionLayout = rootView.findViewById(id);
      if (interactionLayout == null) {
        break missingId;
      }

      id = R.id.streamAdslayout;
      LiveExtraWidgetLayout extraWidgetLayout = rootView.findViewById(id);
      if (extraWidgetLayout == null) {
        break missingId;
      }

      id = R.id.streamApplyIngImg;
      ImageView applyingImage = rootView.findViewById(id);
      if (applyingImage == null) {
        break missingId;
      }

      id = R.id.streamApplyNumTxt;
      TextView applyNumText = rootView.findViewById(id);
      if (applyNumText == null) {
        break missingId;
      }

      id = R.id.streamApplyTxt;
      TextView applyText = rootView.findViewById(id);
      if (applyText == null) {
        break missingId;
      }

      id = R.id.stream_container;
      FrameLayout streamContainer = rootView.findViewById(id);
      if (streamContainer == null) {
        break missingId;
      }

      id = R.id.streamLinkLayout;
      LinearLayout linkLayout = rootView.findViewById(id);
      if (linkLayout == null) {
        break missingId;
      }

      id = R.id.streamLinkLayoutBottom;
      FrameLayout linkLayoutBottom = rootView.findViewById(id);
      if (linkLayoutBottom == null) {
        break missingId;
      }

      id = R.id.streamLinkLayoutTop;
      FrameLayout linkLayoutTop = rootView.findViewById(id);
      if (linkLayoutTop == null) {
        break missingId;
      }

      id = R.id.streamSytaToImg;
      ImageView sytaToImage = rootView.findViewById(id);
      if (sytaToImage == null) {
        break missingId;
      }

      id = R.id.streamSytaToLayout;
      RelativeLayout sytaToLayout = rootView.findViewById(id);
      if (sytaToLayout == null) {
        break missingId;
      }

      id = R.id.streamSytaToLayoutItem;
      RelativeLayout sytaToLayoutItem = rootView.findViewById(id);
      if (sytaToLayoutItem == null) {
        break missingId;
      }

      id = R.id.streamSytatoNewNumTxt;
      TextView sytatoNewNumText = rootView.findViewById(id);
      if (sytatoNewNumText == null) {
        break missingId;
      }

      id = R.id.streamfaceLayout;
      RelativeLayout faceLayout = rootView.findViewById(id);
      if (faceLayout == null) {
        break missingId;
      }

      id = R.id.streamfaceUnityView;
      FaceUnityView faceUnityView = rootView.findViewById(id);
      if (faceUnityView == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all twenty-six children were found.
      id = R.id.view_measured;
      View viewMeasured = rootView.findViewById(id);
      if (viewMeasured == null) {
        break missingId;
      }

      // Only the root type is still unchecked at this point. The cast fails if the layout's root
      // is not a RelativeLayout.
      return new QfStreamActivityStreamBinding((RelativeLayout) rootView, networkErrorLayout,
          giftPlayView, giftSidebar, halfScreenWebContainer, typeFlagImage, bottomStarView,
          centerStarView, controllerLayout, previewLayout, bottomToolsView, interactionLayout,
          extraWidgetLayout, applyingImage, applyNumText, applyText, streamContainer, linkLayout,
          linkLayoutBottom, linkLayoutTop, sytaToImage, sytaToLayout, sytaToLayoutItem,
          sytatoNewNumText, faceLayout, faceUnityView, viewMeasured);
    }
    // getResourceName turns the numeric ID into its package:type/name form for a readable message.
    // It throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, so callers that catch it receive
    // this message rather than a plain null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
