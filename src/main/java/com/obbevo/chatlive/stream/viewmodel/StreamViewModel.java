/*
 * Activity-scoped state of the host's stream page, shared by its views: the live room id and
 * stream type, the start-stream answer (room, anchor, push data), the push network quality, the
 * "show interaction panel" event and the play results of guest streams in link mic. The link-mic
 * helpers report a guest's mix result to the server and hang a guest up, both for this room with
 * the room's anchor.
 */
package com.obbevo.chatlive.stream.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.obbevo.chatlive.biz2.mic.LinkMicCall;
import com.obbevo.chatlive.biz2.model.stream.StartStreamBean;
import com.obbevo.chatlive.net2.BaseModel;
import com.obbevo.chatlive.net2.RequestListener;

import app.drawable.ToastUtils2;
import app.event.SingleLiveEvent2;

public class StreamViewModel extends ViewModel {
    /** Live room id of the running stream; 0 before the stream started. */
    public long streamId;
    /** Kind of stream: "live" (plain live, the default) or "live_game" (live with a game). */
    public String streamType = "live";
    /** The start-stream answer; its live data holds the room title and the anchor id. */
    public final MutableLiveData<StartStreamBean> startStreamLiveData = new MutableLiveData<>();
    /** Fired to open the interaction panel; the value carries nothing. */
    public final SingleLiveEvent2<Object> showInteractionEvent = new SingleLiveEvent2<>();
    private final MutableLiveData<Integer> networkScore = new MutableLiveData<>();
    private final MutableLiveData<String> playSuccess = new MutableLiveData<>();
    private final MutableLiveData<String> playFail = new MutableLiveData<>();

    private final MutableLiveData<com.obbevo.chatlive.biz2.model.game.GameSelectListBean.GameSelectBean> gameSelectBean = new MutableLiveData<>();
    private final MutableLiveData<String> gameSpin = new MutableLiveData<>();
    private final MutableLiveData<String> gamePlayer = new MutableLiveData<>();

    /** The picked game, or null before one is picked. */
    public com.obbevo.chatlive.biz2.model.game.GameSelectListBean.GameSelectBean getSelectedGame() {
        return gameSelectBean.getValue();
    }

    public void setGameSelectBean(com.obbevo.chatlive.biz2.model.game.GameSelectListBean.GameSelectBean bean) {
        gameSelectBean.setValue(bean);
    }

    public void setGameSpin(String spin) {
        gameSpin.setValue(spin);
    }

    public void setGamePlayer(String player) {
        gamePlayer.setValue(player);
    }

    /** Push network quality as reported by the streaming SDK. */
    public MutableLiveData<Integer> getNetworkScore() {
        return networkScore;
    }

    /** Stream id of a guest stream that started playing. */
    public MutableLiveData<String> playSuccessEvent() {
        return playSuccess;
    }

    /** Stream id of a guest stream that failed to play. */
    public MutableLiveData<String> playFailEvent() {
        return playFail;
    }

    /** Tells the server how mixing the guest (linkId, audienceId) went; failures are shown. */
    public void sendSytaToState(long linkId, long audienceId, int type) {
        LinkMicCall.Companion.sendSytaToState(streamId, linkId, audienceId, type, toastOnFailure());
    }

    /** Hangs up the guest (linkId, audienceId) of this room; failures are shown. */
    public void stopSytaTo(long linkId, long audienceId) {
        LinkMicCall.Companion.stopSytaToUser(streamId, anchorId(), linkId, audienceId, toastOnFailure());
    }

    private long anchorId() {
        StartStreamBean bean = startStreamLiveData.getValue();
        return bean == null || bean.data == null || bean.data.live == null ? 0 : bean.data.live.anchor_id;
    }

    private static RequestListener<BaseModel> toastOnFailure() {
        return new RequestListener<BaseModel>() {
            @Override
            public void onSuccess(String reqId, BaseModel t) {
            }

            @Override
            public void onFailure(String reqId, String errCode, String msg) {
                ToastUtils2.showToast(msg);
            }
        };
    }
}
