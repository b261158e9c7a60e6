/*
 * The live room's IM state shared by the room screen and its views: the stream id, share link,
 * convention, ads and fans club of the room, the follow state of the anchor, and the one-shot
 * events the views send each other (show the gift panel, hide the input, clear the screen, the
 * game page's panels...). Built by LiveStreamViewModelFactory from the room's LiveConfig, so the
 * stream id, type and anchor id come from LiveBaseViewModel. refreshIm joins the room's chat room
 * through IMSocketImpl and reports the result on connectEvents / errorEvents.
 */
package com.obbevo.chatlive.base.viewmodel;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.obbevo.chatlive.biz2.model.live.LiveRoomBean;
import com.obbevo.chatlive.biz2.model.login.response.UserInfo;
import com.obbevo.chatlive.biz2.model.stream.AdsBean;
import com.obbevo.chatlive.biz2.model.stream.im.RoomUserInfo;
import com.obbevo.chatlive.net2.BaseModel;
import com.obbevo.chatlive.net2.RequestListener;

import java.util.List;

import app.databus.UserSession;
import app.event.SingleLiveEvent2;
import app.live.stream.LiveConfig;
import app.live.stream2.LiveChatRoomApi;
import chat.socket.IMSocketImpl;
import com.obbevo.chatlive.biz2.model.im.ImErrorCode;
import com.obbevo.chatlive.biz2.model.im.msg.BaseMsg;
import com.obbevo.chatlive.biz2.model.im.msg.textmsg.TxtMsg;
import im.callback.SendMessageCallback;
import io.rong.imlib.model.Message;
import im.callback.ResultCallback;

public class IMLiveViewModel extends LiveBaseViewModel {

    /** A chat line of the room as the game page shows it. */
    public static class LiveChatMessage {
        private final String showId;
        private final String content;
        private final String avatar;
        private final String nickname;

        public LiveChatMessage(String showId, String content, String avatar, String nickname) {
            this.showId = showId;
            this.content = content;
            this.avatar = avatar;
            this.nickname = nickname;
        }

        public String getShowId() {
            return showId;
        }

        public String getContent() {
            return content;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }
    }

    // room data, set when the room info / extra info arrives
    public final SingleLiveEvent2<String> streamIdEvent = new SingleLiveEvent2<>();
    public final SingleLiveEvent2<String> streamIdData = streamIdEvent;
    public final SingleLiveEvent2<String> streamIdLiveData = streamIdEvent;
    public final SingleLiveEvent2<String> shareUrlEvent = new SingleLiveEvent2<>();
    public final SingleLiveEvent2<String> shareUrl = shareUrlEvent;
    public final SingleLiveEvent2<String> liveConventionEvent = new SingleLiveEvent2<>();
    public final SingleLiveEvent2<String> liveConvention = liveConventionEvent;
    public final SingleLiveEvent2<RoomUserInfo> roomUserInfoLiveData = new SingleLiveEvent2<>();
    public final SingleLiveEvent2<Long> diamondLiveData = new SingleLiveEvent2<>();
    public final MutableLiveData<LiveRoomBean.PayLive> payLive = new MutableLiveData<>();
    /** true: the anchor went offline. */
    public final SingleLiveEvent2<Boolean> liveStateEvent = new SingleLiveEvent2<>();
    public final SingleLiveEvent2<Boolean> sytaToState = new SingleLiveEvent2<>();
    public final SingleLiveEvent2<Integer> gameIdEvent = new SingleLiveEvent2<>();

    // IM connection
    public final SingleLiveEvent2<Void> connectEvents = new SingleLiveEvent2<>();
    public final SingleLiveEvent2<String> errorEvents = new SingleLiveEvent2<>();

    // events between the room's views
    public final SingleLiveEvent2<Void> openGoldEvent = new SingleLiveEvent2<>();
    public final SingleLiveEvent2<Boolean> inputShowingEvent = new SingleLiveEvent2<>();
    public final SingleLiveEvent2<Boolean> hideInputEvent = new SingleLiveEvent2<>();
    public final SingleLiveEvent2<Boolean> giftPanelEvent = new SingleLiveEvent2<>();
    public final SingleLiveEvent2<Boolean> bottomShowData = new SingleLiveEvent2<>();
    public final SingleLiveEvent2<Boolean> panelShowData = new SingleLiveEvent2<>();
    public final SingleLiveEvent2<Boolean> hideRoomLiveData = new SingleLiveEvent2<>();
    public final SingleLiveEvent2<Boolean> chatBannedEvent = new SingleLiveEvent2<>();
    public final SingleLiveEvent2<Boolean> chatClickEvent = new SingleLiveEvent2<>();
    public final SingleLiveEvent2<Boolean> chatGifEvent = new SingleLiveEvent2<>();
    public final SingleLiveEvent2<Boolean> gameRankingEvent = new SingleLiveEvent2<>();
    public final SingleLiveEvent2<Boolean> gamePreviewEvent = new SingleLiveEvent2<>();
    public final SingleLiveEvent2<String> gameClickEvent = new SingleLiveEvent2<>();
    /** false: the screen is cleared (only the video left). */
    public final SingleLiveEvent2<Boolean> clearScreenEvent = new SingleLiveEvent2<>();
    public boolean clearScreenMode;

    private final MutableLiveData<Boolean> followStatus = new MutableLiveData<>();
    private final SingleLiveEvent2<Boolean> followResult = new SingleLiveEvent2<>();
    private final SingleLiveEvent2<Boolean> followUpdateEvent = new SingleLiveEvent2<>();
    private final SingleLiveEvent2<Boolean> followAnchorEvent = new SingleLiveEvent2<>();
    private final SingleLiveEvent2<String> fansClubEvent = new SingleLiveEvent2<>();
    private final SingleLiveEvent2<List<AdsBean>> adsEvent = new SingleLiveEvent2<>();
    private final SingleLiveEvent2<Boolean> rechargeEvent = new SingleLiveEvent2<>();
    private final SingleLiveEvent2<Boolean> reloadEvent = new SingleLiveEvent2<>();
    private final SingleLiveEvent2<Boolean> exitRoomEvent = new SingleLiveEvent2<>();
    private final SingleLiveEvent2<Boolean> floatWindowEvent = new SingleLiveEvent2<>();
    private final SingleLiveEvent2<Boolean> giftRefreshEvent = new SingleLiveEvent2<>();
    private final SingleLiveEvent2<String> translateEvent = new SingleLiveEvent2<>();
    private final SingleLiveEvent2<Boolean> streamHiddenEvent = new SingleLiveEvent2<>();
    private final SingleLiveEvent2<List<?>> extraWidgetListEvent = new SingleLiveEvent2<>();
    private final SingleLiveEvent2<Boolean> clearScreenModeEvent = new SingleLiveEvent2<>();

    // the game page's panels and switches
    private final SingleLiveEvent2<Boolean> showCardTypeTipsEvent = new SingleLiveEvent2<>();
    private final SingleLiveEvent2<Boolean> showPlayRulesEvent = new SingleLiveEvent2<>();
    private final SingleLiveEvent2<Boolean> showBuyInEvent = new SingleLiveEvent2<>();
    private final SingleLiveEvent2<Boolean> showGameSettingsEvent = new SingleLiveEvent2<>();
    private final SingleLiveEvent2<Boolean> showStandUpEvent = new SingleLiveEvent2<>();
    private final SingleLiveEvent2<Boolean> switchClearScreenEvent = new SingleLiveEvent2<>();
    private final SingleLiveEvent2<Boolean> switchCommentsEvent = new SingleLiveEvent2<>();
    private final SingleLiveEvent2<LiveChatMessage> liveChatMessageEvent = new SingleLiveEvent2<>();
    private final SingleLiveEvent2<Boolean> showRealTimeRecordEvent = new SingleLiveEvent2<>();
    private final SingleLiveEvent2<Boolean> showLastHandReviewEvent = new SingleLiveEvent2<>();
    private final SingleLiveEvent2<Boolean> showRepairRequestEvent = new SingleLiveEvent2<>();
    private final SingleLiveEvent2<Boolean> reloadGameEvent = new SingleLiveEvent2<>();
    private final SingleLiveEvent2<Boolean> clearQueueListEvent = new SingleLiveEvent2<>();

    /** Whether the room is on screen; refreshIm does nothing for a room that is not. */
    private boolean roomActive;

    public IMLiveViewModel(@NonNull LiveConfig liveStreamInfo) {
        super(liveStreamInfo);
    }

    /** "live_game" for a game room. */
    public String getLiveType() {
        return getStreamType();
    }

    public void setRoomActive(boolean roomActive) {
        this.roomActive = roomActive;
    }

    /**
     * Joins the room's chat room (again, when force is true or after a reconnect); the result is
     * reported on connectEvents or errorEvents.
     */
    public void refreshIm(boolean force) {
        final String roomId = getStreamId();
        if (!roomActive || TextUtils.isEmpty(roomId)) {
            return;
        }
        IMSocketImpl.getInstance().joinChatRoom(!force, roomId, new ResultCallback() {
            @Override
            public void onSuccess() {
                connectEvents.postNewValue(null);
            }

            @Override
            public void onFail(String errorCode, String errorMsg) {
                errorEvents.postNewValue(errorMsg);
            }
        });
    }

    /** The logged-in user follows the anchor; the answer goes to followStatus and getFollowResult. */
    public void follow() {
        follow(false);
    }

    /** Follows the anchor, then asks the room to exit (exitRoomEvent), whatever the answer. */
    public void followAndExit() {
        follow(true);
    }

    private void follow(final boolean exitAfter) {
        long anchorId = parseId(getAnchorId());
        UserInfo info = UserSession.getInstance().getUserInfoLive().getValue();
        long userId = info == null || info.getUser_info() == null ? 0L : info.getUser_info().getUserId();
        LiveChatRoomApi.follow(anchorId, userId, null, new RequestListener<BaseModel>() {
            @Override
            public void onSuccess(String reqId, BaseModel result) {
                followStatus.setValue(true);
                followResult.setNewValue(true);
                if (exitAfter) {
                    exitRoomEvent.setNewValue(true);
                }
            }

            @Override
            public void onFailure(String reqId, String errCode, String msg) {
                followResult.setNewValue(false);
                if (exitAfter) {
                    exitRoomEvent.setNewValue(true);
                }
            }
        });
    }

    private static long parseId(String id) {
        try {
            return id == null ? 0L : Long.parseLong(id);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /**
     * Sends the text to the room's chat room; once sent it is shown in the room's chat (and on the
     * game page), a failure goes to errorEvents.
     */
    public void sendChatMessage(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        UserInfo info = UserSession.getInstance().getUserInfoLive().getValue();
        UserInfo.UserInfoBean user = info == null ? null : info.getUser_info();
        TxtMsg body = new TxtMsg();
        body.content = text;
        IMSocketImpl.getInstance().sendChatRoomMessage(getStreamId(), body, info, new SendMessageCallback() {
            @Override
            public void onSuccess(@NonNull Message message, @Nullable BaseMsg.MsgBody msgBody) {
                liveChatMessageEvent.setNewValue(new LiveChatMessage(user == null ? "" : String.valueOf(user.getUserId()),
                        text, user == null ? "" : user.getAvatar(), user == null ? "" : user.getNickname()));
            }

            @Override
            public void onFail(@NonNull ImErrorCode errorCode) {
                errorEvents.postNewValue(String.valueOf(errorCode));
            }
        });
    }

    /** A command typed in the input ("/..."): handed to the room like a chat line. */
    public void sendCommandMessage(String text) {
        sendChatMessage(text);
    }

    /** Switches the cleared-screen mode and tells the views. */
    public void sendClearScreen(boolean clear) {
        clearScreenMode = clear;
        clearScreenModeEvent.setNewValue(clear);
    }

    /** The room is left: the chat room is quit and the room's callbacks dropped. */
    public void onDestroy() {
        roomActive = false;
        final String roomId = getStreamId();
        if (TextUtils.isEmpty(roomId)) {
            return;
        }
        IMSocketImpl.getInstance().quitChatRoom(roomId, new ResultCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFail(String errorCode, String errorMsg) {
            }
        });
    }

    public MutableLiveData<Boolean> followStatus() {
        return followStatus;
    }

    public SingleLiveEvent2<Boolean> getFollowResult() {
        return followResult;
    }

    public SingleLiveEvent2<Boolean> followUpdateEvent() {
        return followUpdateEvent;
    }

    public SingleLiveEvent2<Boolean> followAnchorEvent() {
        return followAnchorEvent;
    }

    /** The anchor's fans club name; empty when the viewer is not in it. */
    public SingleLiveEvent2<String> getFansClubEvent() {
        return fansClubEvent;
    }

    public SingleLiveEvent2<String> fansGroupName() {
        return fansClubEvent;
    }

    public SingleLiveEvent2<String> fansClubNameEvent() {
        return fansClubEvent;
    }

    public SingleLiveEvent2<List<AdsBean>> adsEvent() {
        return adsEvent;
    }

    public SingleLiveEvent2<List<AdsBean>> adsData() {
        return adsEvent;
    }

    public SingleLiveEvent2<RoomUserInfo> getRoomUserInfo() {
        return roomUserInfoLiveData;
    }

    public SingleLiveEvent2<Boolean> rechargeEvent() {
        return rechargeEvent;
    }

    public SingleLiveEvent2<Boolean> reloadEvent() {
        return reloadEvent;
    }

    public SingleLiveEvent2<Boolean> exitRoomEvent() {
        return exitRoomEvent;
    }

    public SingleLiveEvent2<Boolean> floatWindowEvent() {
        return floatWindowEvent;
    }

    public SingleLiveEvent2<Boolean> giftPanelEvent() {
        return giftPanelEvent;
    }

    /** The bottom bar's game icon asks for the game panel (gameClickEvent). */
    public SingleLiveEvent2<String> gamePanelEvent() {
        return gameClickEvent;
    }

    public SingleLiveEvent2<Boolean> giftRefreshEvent() {
        return giftRefreshEvent;
    }

    /** The pay info the room's countdown publishes on payLive. */
    public MutableLiveData<LiveRoomBean.PayLive> payLiveEvent() {
        return payLive;
    }

    /** The text to translate (the chat line long-pressed). */
    public SingleLiveEvent2<String> translateEvent() {
        return translateEvent;
    }

    public SingleLiveEvent2<String> translateRequest() {
        return translateEvent;
    }

    public SingleLiveEvent2<Boolean> streamHiddenEvent() {
        return streamHiddenEvent;
    }

    public SingleLiveEvent2<List<?>> extraWidgetListEvent() {
        return extraWidgetListEvent;
    }

    public SingleLiveEvent2<String> getShowGameEvent() {
        return gameClickEvent;
    }

    public SingleLiveEvent2<Boolean> getShowRankingEvent() {
        return gameRankingEvent;
    }

    public SingleLiveEvent2<Boolean> getShowPreviewEvent() {
        return gamePreviewEvent;
    }

    public SingleLiveEvent2<Boolean> getClearScreenEvent() {
        return clearScreenEvent;
    }

    public SingleLiveEvent2<Boolean> getClearScreenModeEvent() {
        return clearScreenModeEvent;
    }

    public SingleLiveEvent2<Boolean> showCardTypeTipsEvent() {
        return showCardTypeTipsEvent;
    }

    public SingleLiveEvent2<Boolean> showPlayRulesEvent() {
        return showPlayRulesEvent;
    }

    public SingleLiveEvent2<Boolean> showBuyInEvent() {
        return showBuyInEvent;
    }

    public SingleLiveEvent2<Boolean> showGameSettingsEvent() {
        return showGameSettingsEvent;
    }

    public SingleLiveEvent2<Boolean> showStandUpEvent() {
        return showStandUpEvent;
    }

    public SingleLiveEvent2<Boolean> switchClearScreenEvent() {
        return switchClearScreenEvent;
    }

    public SingleLiveEvent2<Boolean> switchCommentsEvent() {
        return switchCommentsEvent;
    }

    public SingleLiveEvent2<LiveChatMessage> liveChatMessageEvent() {
        return liveChatMessageEvent;
    }

    public SingleLiveEvent2<Boolean> showRealTimeRecordEvent() {
        return showRealTimeRecordEvent;
    }

    public SingleLiveEvent2<Boolean> showLastHandReviewEvent() {
        return showLastHandReviewEvent;
    }

    public SingleLiveEvent2<Boolean> showRepairRequestEvent() {
        return showRepairRequestEvent;
    }

    public SingleLiveEvent2<Boolean> reloadGameEvent() {
        return reloadGameEvent;
    }

    public SingleLiveEvent2<Boolean> clearQueueListEvent() {
        return clearQueueListEvent;
    }
}
