/*
 * Loads live-room data for the room controller and publishes each result into its own LiveData for
 * observers. Every load method parses its string ids to long, calls one remote API, and on success
 * sets the returned bean. On error it sets a fresh bean carrying only the parsed errCode and
 * errMsg, so observers read success and failure from a single stream. Results land through
 * setValue, which LiveData allows only on the main thread.
 */
package com.obbevo.chatlive.live.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.obbevo.chatlive.base.viewmodel.ControllerViewModel;
import com.obbevo.chatlive.biz2.model.live.LiveRoomBean;
import com.obbevo.chatlive.biz2.model.live.LiveRoomExtraBean;
import com.obbevo.chatlive.biz2.model.mine.response.AccountBalanceResData;
import com.obbevo.chatlive.biz2.model.stream.AudiencePayLiveBean;
import com.obbevo.chatlive.biz2.model.stream.AudiencePayLiveRequest;

import com.obbevo.chatlive.net2.RequestListener;
import app.event.SingleLiveEvent2;
import app.live.stream.LiveConfig;
import app.live.stream2.LiveChatRoomApi;
import app.drawable.ToastUtils2;
import mine.api.MineBiz;
import app.live.stream2.GameRoomInfoNet;
import app.tab.ChatEvent;

public class LiveControllerViewModel extends ControllerViewModel {

    public String fromSource;


    public SingleLiveEvent2<Void> singleEvent = new SingleLiveEvent2<>();
    // 房间信息
    private MutableLiveData<LiveRoomBean> roomInfo = new MutableLiveData<>();
    // 房间补充信息
    public MutableLiveData<LiveRoomExtraBean> roomExtra = new MutableLiveData<>();
    // 付费直播信息
    public MutableLiveData<AudiencePayLiveBean> payLiveStatus = new MutableLiveData<>();
    // 付费直播信息
    public MutableLiveData<AudiencePayLiveBean> payLiveEvent = new MutableLiveData<>();

    /**
     * Set only on success; a failed balance request shows a toast and leaves the previous value in
     * place.
     */
    public MutableLiveData<AccountBalanceResData> accountBalance = new MutableLiveData<>();


    public LiveControllerViewModel(@NonNull LiveConfig liveStreamInfo) {
        super(liveStreamInfo);
    }

    /**
     * Long.parseLong throws NumberFormatException for a null or non-numeric streamId before any
     * request is sent.
     */
    public void requestPayLive(String streamId) {
        LiveChatRoomApi.INSTANCE.payLive(new AudiencePayLiveRequest(Long.parseLong(streamId)), new RequestListener<AudiencePayLiveBean>() {
            @Override
            public void onSuccess(String reqId, AudiencePayLiveBean result) {
                payLiveEvent.setValue(result);
            }

            @Override
            public void onFailure(String reqId, String errCode, String errMsg) {
                // If errCode is not numeric (for example "timeout"), Integer.parseInt throws, the
                // catch swallows it, and payLiveEvent receives a bean with errCode -1, so observers
                // are still told of that failure; "1001" would instead yield errCode 1001.
                AudiencePayLiveBean audiencePayLiveBean = new AudiencePayLiveBean();
                audiencePayLiveBean.errCode = -1;
                try {
                    audiencePayLiveBean.errCode = Integer.parseInt(errCode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                audiencePayLiveBean.errMsg = errMsg;
                payLiveEvent.setValue(audiencePayLiveBean);
            }
        });
    }

    /**
     * Same flow as requestPayLive, but through payLiveStatus and into payLiveStatus instead of
     * payLiveEvent.
     */
    public void requestPayLiveStatus(String streamId) {
        LiveChatRoomApi.INSTANCE.payLiveStatus(new AudiencePayLiveRequest(Long.parseLong(streamId)), new RequestListener<AudiencePayLiveBean>() {
            @Override
            public void onSuccess(String reqId, AudiencePayLiveBean result) {
                payLiveStatus.setValue(result);
            }

            @Override
            public void onFailure(String reqId, String errCode, String errMsg) {
                AudiencePayLiveBean audiencePayLiveBean = new AudiencePayLiveBean();
                audiencePayLiveBean.errCode = -1;
                try {
                    audiencePayLiveBean.errCode = Integer.parseInt(errCode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                audiencePayLiveBean.errMsg = errMsg;
                payLiveStatus.setValue(audiencePayLiveBean);
            }
        });
    }

    /**
     * payType is not sent with the request; it is stamped onto the returned data so the observer
     * knows which payment flow asked for the balance.
     */
    public void loadAccountBalance(String payType) {
        MineBiz.INSTANCE.accountBalance(new RequestListener<AccountBalanceResData>() {
            @Override
            public void onSuccess(String reqId, AccountBalanceResData result) {
                // Assumes getData() is non-null on success; a null would throw inside the callback
                // before anything is set.
                result.getData().setPayType(payType);
                accountBalance.setValue(result);
            }

            @Override
            public void onFailure(String reqId, String errCode, String errMsg) {
                ToastUtils2.showToast(errMsg);
            }
        });
    }

    // 获取直播房间信息
    public void loadLiveRoom(String streamId) {
        // Passes null as the first argument, then the parsed stream id; an error bean is posted
        // the same way as in the pay methods.
        LiveChatRoomApi.INSTANCE.getLiveRoom(null,
                Long.parseLong(streamId), new RequestListener<LiveRoomBean>() {
                    @Override
                    public void onSuccess(String reqId, LiveRoomBean result) {
                        roomInfo.setValue(result);
                    }

                    @Override
                    public void onFailure(String reqId, String errCode, String errMsg) {
                        LiveRoomBean liveRoomBean = new LiveRoomBean();
                        liveRoomBean.errCode = -1;
                        try {
                            liveRoomBean.errCode = Integer.parseInt(errCode);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        liveRoomBean.errMsg = errMsg;
                        roomInfo.setValue(liveRoomBean);
                    }
                });
    }

    /**
     * Both ids are parsed before the call, so a bad anchorId or streamId aborts without a request
     * or any LiveData update.
     */
    public void loadLiveRoomExtra(String anchorId, String streamId) {
        LiveChatRoomApi.INSTANCE.getLiveRoomExtra(null,
                Long.parseLong(anchorId), Long.parseLong(streamId),
                new RequestListener<LiveRoomExtraBean>() {
            @Override
            public void onSuccess(String reqId, LiveRoomExtraBean result) {
                roomExtra.setValue(result);
            }

            @Override
            public void onFailure(String reqId, String errCode, String errMsg) {
                LiveRoomExtraBean liveRoomExtraBean = new LiveRoomExtraBean();
                liveRoomExtraBean.errCode = -1;
                try {
                    liveRoomExtraBean.errCode = Integer.parseInt(errCode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                liveRoomExtraBean.errMsg = errMsg;
                roomExtra.setValue(liveRoomExtraBean);
            }
        });
    }

    /**
     * Uses refreshLiveRoom rather than getLiveRoom but writes to the same roomInfo, so existing
     * observers of getRoomInfo receive the refreshed bean.
     */
    public void reloadLiveRoom(String streamId) {
        LiveChatRoomApi.INSTANCE.refreshLiveRoom(null,
                Long.parseLong(streamId), new RequestListener<LiveRoomBean>() {
                    @Override
                    public void onSuccess(String reqId, LiveRoomBean result) {
                        roomInfo.setValue(result);
                    }

                    @Override
                    public void onFailure(String reqId, String errCode, String errMsg) {
                        LiveRoomBean liveRoomBean = new LiveRoomBean();
                        liveRoomBean.errCode = -1;
                        try {
                            liveRoomBean.errCode = Integer.parseInt(errCode);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        liveRoomBean.errMsg = errMsg;
                        roomInfo.setValue(liveRoomBean);
                    }
                });
    }

    /**
     * Returns the private MutableLiveData typed as LiveData, so callers can observe but cannot set
     * it.
     */
    public LiveData<LiveRoomBean> getRoomInfo() {
        return roomInfo;
    }


    /**
     * Plain setter for the public fromSource field; nothing in this class reads it back.
     */
    public void setFromSource(String fromSource) {
        this.fromSource = fromSource;
    }

    // Names the live room fragments call for the members above.
    public SingleLiveEvent2<String> toastEvent = textEvents;
    // The chat input reads its requests (open, mention prefill) from translateMessages.
    public SingleLiveEvent2<ChatEvent> inputEvent = translateMessages;
    // Answers to the charges of a paid room; a refused charge carries its code and a zero balance.
    public MutableLiveData<AudiencePayLiveBean> payOnceResult = new MutableLiveData<>();
    public MutableLiveData<AudiencePayLiveBean> payMinuteResult = new MutableLiveData<>();

    public LiveData<LiveRoomBean> roomInfo() {
        return roomInfo;
    }

    public LiveData<LiveRoomBean> getRoomInfoLive() {
        return roomInfo;
    }

    public MutableLiveData<LiveRoomExtraBean> getRoomExtraInfo() {
        return roomExtra;
    }

    public void getLiveRoomInfo(String streamId) {
        loadLiveRoom(streamId);
    }

    public void getGameLiveRoomInfo(String streamId) {
        new GameRoomInfoNet(null, new RequestListener<LiveRoomBean>() {
            @Override
            public void onSuccess(String reqId, LiveRoomBean result) {
                roomInfo.setValue(result);
            }

            @Override
            public void onFailure(String reqId, String errCode, String errMsg) {
                LiveRoomBean liveRoomBean = new LiveRoomBean();
                liveRoomBean.errCode = -1;
                try {
                    liveRoomBean.errCode = Integer.parseInt(errCode);
                } catch (Exception ignored) {
                }
                liveRoomBean.errMsg = errMsg;
                roomInfo.setValue(liveRoomBean);
            }
        }, Long.parseLong(streamId)).execute();
    }

    public void getLiveRoomExtra(String anchorId, String streamId) {
        loadLiveRoomExtra(anchorId, streamId);
    }

    public void queryBalance(String payType) {
        loadAccountBalance(payType);
    }

    public void translateMsg(String content) {
        translate(content);
    }

    public void payLiveOnce(String streamId) {
        charge(streamId, payOnceResult);
    }

    public void payLiveMinute(String streamId) {
        charge(streamId, payMinuteResult);
    }

    private void charge(String streamId, MutableLiveData<AudiencePayLiveBean> result) {
        LiveChatRoomApi.INSTANCE.payLive(new AudiencePayLiveRequest(Long.parseLong(streamId)), new RequestListener<AudiencePayLiveBean>() {
            @Override
            public void onSuccess(String reqId, AudiencePayLiveBean bean) {
                result.setValue(bean);
            }

            @Override
            public void onFailure(String reqId, String errCode, String errMsg) {
                AudiencePayLiveBean bean = new AudiencePayLiveBean();
                bean.errCode = -1;
                try {
                    bean.errCode = Integer.parseInt(errCode);
                } catch (Exception ignored) {
                }
                bean.errMsg = errMsg;
                result.setValue(bean);
            }
        });
    }
}
