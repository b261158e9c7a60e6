/*
 * Ends a normal live stream or a game live stream through LiveChatRoomApi and delivers the outcome
 * to liveEndLiveData. Both requests share that one LiveData and handle results the same way. A
 * successful result is posted unchanged. A failure is turned into a new StreamEndBean holding the
 * parsed error code and message, so observers check the error fields instead of listening on a
 * separate error channel. Observers cannot tell which of the two calls produced a value.
 */
package com.obbevo.chatlive.stream.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.obbevo.chatlive.biz2.model.stream.StreamEndBean;

import app.live.stream2.LiveChatRoomApi;
import com.obbevo.chatlive.net2.RequestListener;

import java.util.Objects;

public final class StreamEndViewModel extends androidx.lifecycle.AndroidViewModel {
    private androidx.lifecycle.MutableLiveData<com.obbevo.chatlive.biz2.model.stream.StreamEndBean> liveEndLiveData = new MutableLiveData<>();
    
    public StreamEndViewModel(android.app.Application application) {
        super(application);
    }
    
    public final androidx.lifecycle.MutableLiveData<com.obbevo.chatlive.biz2.model.stream.StreamEndBean> getLiveEndLiveData() {
        return liveEndLiveData;
    }
    
    public final void setLiveEndLiveData(androidx.lifecycle.MutableLiveData<com.obbevo.chatlive.biz2.model.stream.StreamEndBean> liveEndLiveData) {
        // Swapping in another instance leaves observers of the old one without results, because
        // both callbacks fetch the LiveData through the getter when they fire.
        this.liveEndLiveData = liveEndLiveData;
    }

    private static Integer parseCode(String errCode) {
        try {
            return Integer.parseInt(errCode);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return null;
        }
    }
    
    public final void streamEndLive(long streamId) {
        LiveChatRoomApi.INSTANCE.endLive(null, streamId, new RequestListener<StreamEndBean>() {
            @Override
            public void onFailure(String reqId, String errCode, String errMsg) {
                try {
                    StreamEndBean bean = new StreamEndBean();
                    Integer code;
                    if (errCode == null) {
                        code = null;
                    } else {
                        code = parseCode(errCode);
                    }
                    // When errCode is null or non-numeric, code stays null and the bean is
                    // posted with -1, so it still reads as a failure.
                    bean.errCode = Objects.nonNull(code) ? code : -1;
                    bean.errMsg = errMsg;
                    getLiveEndLiveData().setValue(bean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess(String reqId, StreamEndBean result) {
                getLiveEndLiveData().setValue(result);
            }
        });
    }
    
    /**
     * Same as streamEndLive except that it calls endGameLive, which takes only the stream id and
     * the listener.
     */
    public final void streamEndGameLive(long streamId) {
        LiveChatRoomApi.INSTANCE.endGameLive(streamId, new RequestListener<StreamEndBean>() {
            @Override
            public void onFailure(String reqId, String errCode, String errMsg) {
                try {
                    StreamEndBean bean = new StreamEndBean();
                    Integer code;
                    if (errCode == null) {
                        code = null;
                    } else {
                        code = parseCode(errCode);
                    }
                    bean.errCode = Objects.nonNull(code) ? code : -1;
                    bean.errMsg = errMsg;
                    getLiveEndLiveData().setValue(bean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess(String reqId, StreamEndBean result) {
                getLiveEndLiveData().setValue(result);
            }
        });
    }
}
