/*
 * Binds the views of the qf_stream_live_layout_bottom_tools layout to typed final fields, so
 * callers can reach them without repeated lookups. inflate adds the layout's content directly into
 * a parent supplied by the caller, then hands that same parent to bind. bind searches it for all
 * twenty-one required ids in a fixed order and passes the results to the private constructor. bind
 * either returns a fully populated binding or throws, so every field of a returned instance is
 * non-null.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.stream.R;

import java.util.Objects;

public final class QfStreamLiveLayoutBottomToolsBinding implements ViewBinding {
  /**
   * Holds whatever view bind searched. When the binding is built through inflate, this is the
   * parent passed in, not a view created here, so getRoot hands back the caller's own container.
   */
  @NonNull
  private final View rootView;

  /**
   * Each public view field is set once in the constructor from the matching R.id lookup in bind
   * and is never reassigned, so a live binding keeps all of these views reachable.
   */
  @NonNull
  public final ImageView audienceBottomSytaToAudioImg;

  @NonNull
  public final ImageView audienceBottomSytaToCameraImg;

  @NonNull
  public final ImageView audienceBottomSytaToHangupImg;

  @NonNull
  public final LinearLayout audienceBottomSytaToLayout;

  @NonNull
  public final ImageView liveBottomGameImg;

  @NonNull
  public final ImageView liveBottomGameMoreImg;

  @NonNull
  public final ImageView liveBottomGamePreViewImg;

  @NonNull
  public final ImageView liveBottomGameRankingImg;

  @NonNull
  public final LinearLayout liveBottomGameTypeLayout;

  @NonNull
  public final ImageView liveRoomBottomChatGifImg;

  @NonNull
  public final ImageView liveRoomBottomChatImg;

  @NonNull
  public final RelativeLayout liveRoomBottomChatLayout;

  @NonNull
  public final TextView liveRoomBottomChatTxt;

  @NonNull
  public final ImageView liveRoomBottomClearScreenImg;

  @NonNull
  public final ImageView liveRoomBottomGiftImg;

  @NonNull
  public final RelativeLayout liveRoomBottomLayout;

  @NonNull
  public final ImageView liveRoomBottomMoreImg;

  @NonNull
  public final LinearLayout liveRoomBottomRightLayout;

  @NonNull
  public final ImageView liveRoomBottomZanImg;

  @NonNull
  public final LinearLayout liveRoomBottomZanLayout;

  @NonNull
  public final TextView liveRoomBottomZanTxt;

  /**
   * Private so that the only way to get an instance is through bind, which has already checked all
   * twenty-one lookups. The parameter order must match the argument order of the call at the end
   * of bind, because many adjacent parameters share a type and a swap would still compile.
   */
  private QfStreamLiveLayoutBottomToolsBinding(@NonNull View rootView,
      @NonNull ImageView audienceBottomSytaToAudioImg,
      @NonNull ImageView audienceBottomSytaToCameraImg,
      @NonNull ImageView audienceBottomSytaToHangupImg,
      @NonNull LinearLayout audienceBottomSytaToLayout, @NonNull ImageView liveBottomGameImg,
      @NonNull ImageView liveBottomGameMoreImg, @NonNull ImageView liveBottomGamePreViewImg,
      @NonNull ImageView liveBottomGameRankingImg,
      @NonNull LinearLayout liveBottomGameTypeLayout, @NonNull ImageView liveRoomBottomChatGifImg,
      @NonNull ImageView liveRoomBottomChatImg,
      @NonNull RelativeLayout liveRoomBottomChatLayout, @NonNull TextView liveRoomBottomChatTxt,
      @NonNull ImageView liveRoomBottomClearScreenImg, @NonNull ImageView liveRoomBottomGiftImg,
      @NonNull RelativeLayout liveRoomBottomLayout, @NonNull ImageView liveRoomBottomMoreImg,
      @NonNull LinearLayout liveRoomBottomRightLayout, @NonNull ImageView liveRoomBottomZanImg,
      @NonNull LinearLayout liveRoomBottomZanLayout, @NonNull TextView liveRoomBottomZanTxt) {
    this.rootView = rootView;
    this.audienceBottomSytaToAudioImg = audienceBottomSytaToAudioImg;
    this.audienceBottomSytaToCameraImg = audienceBottomSytaToCameraImg;
    this.audienceBottomSytaToHangupImg = audienceBottomSytaToHangupImg;
    this.audienceBottomSytaToLayout = audienceBottomSytaToLayout;
    this.liveBottomGameImg = liveBottomGameImg;
    this.liveBottomGameMoreImg = liveBottomGameMoreImg;
    this.liveBottomGamePreViewImg = liveBottomGamePreViewImg;
    this.liveBottomGameRankingImg = liveBottomGameRankingImg;
    this.liveBottomGameTypeLayout = liveBottomGameTypeLayout;
    this.liveRoomBottomChatGifImg = liveRoomBottomChatGifImg;
    this.liveRoomBottomChatImg = liveRoomBottomChatImg;
    this.liveRoomBottomChatLayout = liveRoomBottomChatLayout;
    this.liveRoomBottomChatTxt = liveRoomBottomChatTxt;
    this.liveRoomBottomClearScreenImg = liveRoomBottomClearScreenImg;
    this.liveRoomBottomGiftImg = liveRoomBottomGiftImg;
    this.liveRoomBottomLayout = liveRoomBottomLayout;
    this.liveRoomBottomMoreImg = liveRoomBottomMoreImg;
    this.liveRoomBottomRightLayout = liveRoomBottomRightLayout;
    this.liveRoomBottomZanImg = liveRoomBottomZanImg;
    this.liveRoomBottomZanLayout = liveRoomBottomZanLayout;
    this.liveRoomBottomZanTxt = liveRoomBottomZanTxt;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Takes no attach flag because the two-argument LayoutInflater.inflate with a non-null root
   * always attaches the inflated content to parent. bind then searches parent itself rather than
   * the inflated result.
   */
  @NonNull
  public static QfStreamLiveLayoutBottomToolsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with a NullPointerException whose message is "parent", because the content
    // needs a container to go into and bind searches that container.
    Objects.requireNonNull(parent, "parent");
    // The return value is dropped. Lookups run over all of parent and findViewById walks children
    // in order, so a view parent already held under one of these ids would be found before the
    // newly added one.
    inflater.inflate(R.layout.qf_stream_live_layout_bottom_tools, parent);
    return bind(parent);
  }

  /**
   * Accepts any view that contains the required ids; because lookups use findViewById, the views
   * may sit at any depth below rootView.
   */
  @NonNull
  public static QfStreamLiveLayoutBottomToolsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its id.
    int id;
    // The labeled block gives every lookup a single throw site: a null result breaks out with id
    // still set to the failing lookup, and success returns from inside the block, so the code
    // after it runs only on failure. For example, if liveBottomGameImg is absent, the four
    // audience lookups succeed, id is left at R.id.liveBottomGameImg, and the remaining sixteen
    // lookups are never tried.
    missingId: {
      id = R.id.audienceBottomSytaToAudioImg;
      // The assignment casts the found view to ImageView, so a view that exists under this id with
      // another type throws ClassCastException here instead of breaking out.
      ImageView audienceBottomSytaToAudioImg = rootView.findViewById(id);
      if (audienceBottomSytaToAudioImg == null) {
        break missingId;
      }

      id = R.id.audienceBottomSytaToCameraImg;
      ImageView audienceBottomSytaToCameraImg = rootView.findViewById(id);
      if (audienceBottomSytaToCameraImg == null) {
        break missingId;
      }

      id = R.id.audienceBottomSytaToHangupImg;
      ImageView audienceBottomSytaToHangupImg = rootView.findViewById(id);
      if (audienceBottomSytaToHangupImg == null) {
        break missingId;
      }

      id = R.id.audienceBottomSytaToLayout;
      LinearLayout audienceBottomSytaToLayout = rootView.findViewById(id);
      if (audienceBottomSytaToLayout == null) {
        break missingId;
      }

      id = R.id.liveBottomGameImg;
      ImageView liveBottomGameImg = rootView.findViewById(id);
      if (liveBottomGameImg == null) {
        break missingId;
      }

      id = R.id.liveBottomGameMoreImg;
      ImageView liveBottomGameMoreImg = rootView.findViewById(id);
      if (liveBottomGameMoreImg == null) {
        break missingId;
      }

      id = R.id.liveBottomGamePreViewImg;
      ImageView liveBottomGamePreViewImg = rootView.findViewById(id);
      if (liveBottomGamePreViewImg == null) {
        break missingId;
      }

      id = R.id.liveBottomGameRankingImg;
      ImageView liveBottomGameRankingImg = rootView.findViewById(id);
      if (liveBottomGameRankingImg == null) {
        break missingId;
      }

      id = R.id.liveBottomGameTypeLayout;
      LinearLayout liveBottomGameTypeLayout = rootView.findViewById(id);
      if (liveBottomGameTypeLayout == null) {
        break missingId;
      }

      id = R.id.liveRoomBottomChatGifImg;
      ImageView liveRoomBottomChatGifImg = rootView.findViewById(id);
      if (liveRoomBottomChatGifImg == null) {
        break missingId;
      }

      id = R.id.liveRoomBottomChatImg;
      ImageView liveRoomBottomChatImg = rootView.findViewById(id);
      if (liveRoomBottomChatImg == null) {
        break missingId;
      }

      id = R.id.liveRoomBottomChatLayout;
      RelativeLayout liveRoomBottomChatLayout = rootView.findViewById(id);
      if (liveRoomBottomChatLayout == null) {
        break missingId;
      }

      id = R.id.liveRoomBottomChatTxt;
      TextView liveRoomBottomChatTxt = rootView.findViewById(id);
      if (liveRoomBottomChatTxt == null) {
        break missingId;
      }

      id = R.id.liveRoomBottomClearScreenImg;
      ImageView liveRoomBottomClearScreenImg = rootView.findViewById(id);
      if (liveRoomBottomClearScreenImg == null) {
        break missingId;
      }

      id = R.id.liveRoomBottomGiftImg;
      ImageView liveRoomBottomGiftImg = rootView.findViewById(id);
      if (liveRoomBottomGiftImg == null) {
        break missingId;
      }

      id = R.id.liveRoomBottomLayout;
      RelativeLayout liveRoomBottomLayout = rootView.findViewById(id);
      if (liveRoomBottomLayout == null) {
        break missingId;
      }

      id = R.id.liveRoomBottomMoreImg;
      ImageView liveRoomBottomMoreImg = rootView.findViewById(id);
      if (liveRoomBottomMoreImg == null) {
        break missingId;
      }

      id = R.id.liveRoomBottomRightLayout;
      LinearLayout liveRoomBottomRightLayout = rootView.findViewById(id);
      if (liveRoomBottomRightLayout == null) {
        break missingId;
      }

      id = R.id.liveRoomBottomZanImg;
      ImageView liveRoomBottomZanImg = rootView.findViewById(id);
      if (liveRoomBottomZanImg == null) {
        break missingId;
      }

      id = R.id.liveRoomBottomZanLayout;
      LinearLayout liveRoomBottomZanLayout = rootView.findViewById(id);
      if (liveRoomBottomZanLayout == null) {
        break missingId;
      }

      id = R.id.liveRoomBottomZanTxt;
      TextView liveRoomBottomZanTxt = rootView.findViewById(id);
      if (liveRoomBottomZanTxt == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null views, so the constructor never
      // receives null.
      return new QfStreamLiveLayoutBottomToolsBinding(rootView, audienceBottomSytaToAudioImg,
          audienceBottomSytaToCameraImg, audienceBottomSytaToHangupImg, audienceBottomSytaToLayout,
          liveBottomGameImg, liveBottomGameMoreImg, liveBottomGamePreViewImg, liveBottomGameRankingImg,
          liveBottomGameTypeLayout, liveRoomBottomChatGifImg, liveRoomBottomChatImg,
          liveRoomBottomChatLayout, liveRoomBottomChatTxt, liveRoomBottomClearScreenImg,
          liveRoomBottomGiftImg, liveRoomBottomLayout, liveRoomBottomMoreImg,
          liveRoomBottomRightLayout, liveRoomBottomZanImg, liveRoomBottomZanLayout,
          liveRoomBottomZanTxt);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the missing view instead of giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
