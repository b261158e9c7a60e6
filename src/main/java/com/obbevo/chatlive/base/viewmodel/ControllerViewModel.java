/*
 * Holds the room controller's UI state and turns activity results and translation requests into
 * one-shot events for observers. onActivityResult wraps its three arguments into an ActivityResult
 * and posts it on activityResults. translate posts to translateResults twice per call: once at
 * once with only the source text, and again when TranslateManager succeeds or fails. Both later
 * responses carry the source text back in data.original, so an observer can pair a result with its
 * pending request.
 */
package com.obbevo.chatlive.base.viewmodel;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.obbevo.chatlive.net2.RequestListener;
import app.stream.util.result.ActivityResult;
import app.databus.UserSession;
import app.event.SingleLiveEvent2;
import app.tab.ChatEvent;
import app.live.stream.LiveConfig;
import app.translate.TranslateManager;

import com.obbevo.chatlive.biz2.model.stream.AnchorInfo;
import com.obbevo.chatlive.biz2.model.stream.UserCardModel;
import com.obbevo.chatlive.biz2.model.translate.RoomTranslateResponse;

public class ControllerViewModel extends LiveBaseViewModel {

    public SingleLiveEvent2<String> textEvents = new SingleLiveEvent2<>();
    public SingleLiveEvent2<ActivityResult> activityResults = new SingleLiveEvent2<>();
    /**
     * Receives both the pending and the finished response of each translate call; read data.event
     * to tell them apart.
     */
    public SingleLiveEvent2<RoomTranslateResponse> translateResults = new SingleLiveEvent2<>();
    public SingleLiveEvent2<ChatEvent> translateMessages = new SingleLiveEvent2<>();

    public UserCardModel userCardModel = new UserCardModel();
    public MutableLiveData<AnchorInfo> anchorInfo = new MutableLiveData<>();

    public ControllerViewModel(LiveConfig liveStreamInfo) {
        super(liveStreamInfo);
    }

    public void onUserSelected(String item) {

    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        activityResults.setNewValue(new ActivityResult(requestCode, resultCode, data));
    }

    public void translate(final String content) {
        // Event 1 is emitted before the request, event 2 once it has finished
        RoomTranslateResponse translateResponse = new RoomTranslateResponse();
        translateResponse.data.original = content;
        translateResponse.data.event = 1;
        translateResults.setNewValue(translateResponse);
        // The target language is read from the session on every call, so a language change applies
        // to the next translation.
        String targetLang = UserSession.getInstance().getInitializer().getLanguage();
        TranslateManager.getInstance().translateRoomContent(null, content, targetLang, "room", new RequestListener<RoomTranslateResponse>() {
            @Override
            public void onFailure(String requestId, String code, String msg) {
                RoomTranslateResponse failResponse = new RoomTranslateResponse();
                failResponse.data.original = content;
                failResponse.data.event = 2;
                try {
                    // A numeric code such as "500" becomes 500, while null or non-numeric text
                    // such as "timeout" throws, lands in the catch and becomes -1.
                    failResponse.errCode = Integer.valueOf(code);
                } catch (Exception exception) {
                    failResponse.errCode = -1;
                }
                translateResults.setNewValue(failResponse);
            }

            @Override
            public void onSuccess(String requestId, RoomTranslateResponse response) {
                // The server's own response is reused and stamped with the source text and the
                // finished marker, giving it the same shape as the failure path.
                response.data.original = content;
                response.data.event = 2;
                translateResults.setNewValue(response);
            }
        });
    }
}
