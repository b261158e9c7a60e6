/*
 * Binds fifteen image, linear-layout and text views, found by ID inside an existing container,
 * into one holder so callers reach them as final fields. inflate adds the
 * qf_stream_layout_bottom_tools views straight into the given parent and hands that same parent to
 * bind, so the parent becomes the root rather than a new view. bind looks each ID up in a fixed
 * order and builds the holder only when every lookup succeeds. The first absent ID aborts with an
 * exception that names it. The holder cannot change after it is built and keeps no other state.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.stream.R;

import java.util.Objects;

public final class QfStreamLayoutBottomToolsBinding implements ViewBinding {
  /**
   * Holds whichever view bind searched; after inflate this is the caller's parent container, so
   * getRoot returns a view the binding did not create.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView clearScreenImg;

  @NonNull
  public final LinearLayout endLayout;

  @NonNull
  public final ImageView gameImg;

  @NonNull
  public final ImageView gameMoreImg;

  @NonNull
  public final ImageView gamePreViewImg;

  @NonNull
  public final ImageView gameRankingImg;

  @NonNull
  public final LinearLayout gameTypeLayout;

  @NonNull
  public final LinearLayout liveTypeLayout;

  @NonNull
  public final ImageView messageImg;

  @NonNull
  public final ImageView moreImg;

  @NonNull
  public final ImageView pkImg;

  @NonNull
  public final LinearLayout startLayout;

  @NonNull
  public final ImageView zanImg;

  @NonNull
  public final LinearLayout roomBottomZanLayout;

  @NonNull
  public final TextView roomBottomZanTxt;

  /**
   * Private, so bind is the only way in, and bind passes only views from successful non-null
   * lookups. The parameters follow the layout IDs and are stored under shorter field names, in the
   * order bind passes them.
   */
  private QfStreamLayoutBottomToolsBinding(@NonNull View rootView,
      @NonNull ImageView liveBottomClearScreenImg, @NonNull LinearLayout liveBottomEndLayout,
      @NonNull ImageView liveBottomGameImg, @NonNull ImageView liveBottomGameMoreImg,
      @NonNull ImageView liveBottomGamePreViewImg, @NonNull ImageView liveBottomGameRankingImg,
      @NonNull LinearLayout liveBottomGameTypeLayout, @NonNull LinearLayout liveBottomLiveTypeLayout,
      @NonNull ImageView liveBottomMessageImg, @NonNull ImageView liveBottomMoreImg,
      @NonNull ImageView liveBottomPkImg, @NonNull LinearLayout liveBottomStartLayout,
      @NonNull ImageView liveBottomZanImg, @NonNull LinearLayout liveRoomBottomZanLayout,
      @NonNull TextView liveRoomBottomZanTxt) {
    this.rootView = rootView;
    this.clearScreenImg = liveBottomClearScreenImg;
    this.endLayout = liveBottomEndLayout;
    this.gameImg = liveBottomGameImg;
    this.gameMoreImg = liveBottomGameMoreImg;
    this.gamePreViewImg = liveBottomGamePreViewImg;
    this.gameRankingImg = liveBottomGameRankingImg;
    this.gameTypeLayout = liveBottomGameTypeLayout;
    this.liveTypeLayout = liveBottomLiveTypeLayout;
    this.messageImg = liveBottomMessageImg;
    this.moreImg = liveBottomMoreImg;
    this.pkImg = liveBottomPkImg;
    this.startLayout = liveBottomStartLayout;
    this.zanImg = liveBottomZanImg;
    this.roomBottomZanLayout = liveRoomBottomZanLayout;
    this.roomBottomZanTxt = liveRoomBottomZanTxt;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument LayoutInflater.inflate attaches the new views to the parent, and bind then
   * runs on that parent. The lookups therefore also see views the parent already held, and a child
   * already present with the same ID may be returned instead.
   */
  @NonNull
  public static QfStreamLayoutBottomToolsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails fast with a NullPointerException whose message is "parent", before
    // anything is inflated.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.qf_stream_layout_bottom_tools, parent);
    return bind(parent);
  }

  @NonNull
  public static QfStreamLayoutBottomToolsBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup under way, so when a check breaks out of the block, the
    // code after it knows which view was absent.
    int id;
    // Labelled block: each null check breaks to the error path below, while full success returns
    // from inside, so the code after the block runs only on failure.
    missingId: {
      // Lookups run in constructor-parameter order. For example, if liveBottomGameImg is absent,
      // id is left at R.id.liveBottomGameImg and the later IDs are never searched.
      id = R.id.liveBottomClearScreenImg;
      ImageView clearScreenImg = rootView.findViewById(id);
      if (clearScreenImg == null) {
        break missingId;
      }

      id = R.id.liveBottomEndLayout;
      LinearLayout endLayout = rootView.findViewById(id);
      if (endLayout == null) {
        break missingId;
      }

      id = R.id.liveBottomGameImg;
      ImageView gameImg = rootView.findViewById(id);
      if (gameImg == null) {
        break missingId;
      }

      id = R.id.liveBottomGameMoreImg;
      ImageView gameMoreImg = rootView.findViewById(id);
      if (gameMoreImg == null) {
        break missingId;
      }

      id = R.id.liveBottomGamePreViewImg;
      ImageView gamePreViewImg = rootView.findViewById(id);
      if (gamePreViewImg == null) {
        break missingId;
      }

      id = R.id.liveBottomGameRankingImg;
      ImageView gameRankingImg = rootView.findViewById(id);
      if (gameRankingImg == null) {
        break missingId;
      }

      id = R.id.liveBottomGameTypeLayout;
      LinearLayout gameTypeLayout = rootView.findViewById(id);
      if (gameTypeLayout == null) {
        break missingId;
      }

      id = R.id.liveBottomLiveTypeLayout;
      LinearLayout liveTypeLayout = rootView.findViewById(id);
      if (liveTypeLayout == null) {
        break missingId;
      }

      id = R.id.liveBottomMessageImg;
      ImageView messageImg = rootView.findViewById(id);
      if (messageImg == null) {
        break missingId;
      }

      id = R.id.liveBottomMoreImg;
      ImageView moreImg = rootView.findViewById(id);
      if (moreImg == null) {
        break missingId;
      }

      id = R.id.liveBottomPkImg;
      ImageView pkImg = rootView.findViewById(id);
      if (pkImg == null) {
        break missingId;
      }

      id = R.id.liveBottomStartLayout;
      LinearLayout startLayout = rootView.findViewById(id);
      if (startLayout == null) {
        break missingId;
      }

      id = R.id.liveBottomZanImg;
      ImageView zanImg = rootView.findViewById(id);
      if (zanImg == null) {
        break missingId;
      }

      id = R.id.liveRoomBottomZanLayout;
      LinearLayout roomBottomZanLayout = rootView.findViewById(id);
      if (roomBottomZanLayout == null) {
        break missingId;
      }

      id = R.id.liveRoomBottomZanTxt;
      TextView roomBottomZanTxt = rootView.findViewById(id);
      if (roomBottomZanTxt == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null, which is what backs the @NonNull
      // on every field.
      return new QfStreamLayoutBottomToolsBinding(rootView, clearScreenImg, endLayout, gameImg,
          gameMoreImg, gamePreViewImg, gameRankingImg, gameTypeLayout, liveTypeLayout, messageImg,
          moreImg, pkImg, startLayout, zanImg, roomBottomZanLayout, roomBottomZanTxt);
    }
    // getResourceName turns the numeric ID back into its full package:type/entry name for the
    // message; it runs only after a failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // A mismatch between the layout and this class surfaces as a NullPointerException at bind
    // time, not later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
