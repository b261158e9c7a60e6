/*
 * Holds state for the stream controller: one-shot events for observers, two visibility flags, and
 * the outcome of a file upload. uploadFile builds a multipart request and hands it to UserBiz.
 * Both success and failure come back as a single UploadFileResponse on uploadResultLiveData, so
 * observers read one channel and check its error fields.
 */
package com.obbevo.chatlive.stream.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.obbevo.chatlive.base.viewmodel.ControllerViewModel;
import com.obbevo.chatlive.biz2.model.login.response.UploadFileResponse;

import app.user.biz.UserBiz;
import app.event.SingleLiveEvent2;
import com.obbevo.chatlive.net2.RequestListener;
import app.live.stream.LiveConfig;

import java.io.File;
import java.net.FileNameMap;
import java.net.URLConnection;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class StreamControllerViewModel extends ControllerViewModel {

    public SingleLiveEvent2<Boolean> switchEvent = new SingleLiveEvent2<>();

    public SingleLiveEvent2<Boolean> toggleEvent = new SingleLiveEvent2<>();

    public SingleLiveEvent2<Boolean> stateEvent = new SingleLiveEvent2<>();

    public SingleLiveEvent2<Void> signalEvent = new SingleLiveEvent2<>();

    public SingleLiveEvent2<String> textEvent = new SingleLiveEvent2<>();

    public MutableLiveData<UploadFileResponse> uploadResultLiveData;

    /** Mic on (true) or off (false) for the stream's status line. */
    public SingleLiveEvent2<Boolean> micLiveData = new SingleLiveEvent2<>();

    /** Set when the clear-screen panel closes, so the camera controls come back. */
    public SingleLiveEvent2<Boolean> cameraLiveData = new SingleLiveEvent2<>();

    /** Shows (true) or hides (false) the beauty / clear-screen panel. */
    public SingleLiveEvent2<Boolean> beautyLiveData = new SingleLiveEvent2<>();

    /** Whether the interaction panel is shown; starts hidden. */
    private final SingleLiveEvent2<Boolean> showInteraction = new SingleLiveEvent2<>(false);

    /** Set once the interaction panel has been opened. */
    public SingleLiveEvent2<Boolean> interactionShownEvent = new SingleLiveEvent2<>();

    /** Fired when a back press is consumed by the open interaction panel (carries nothing). */
    public SingleLiveEvent2<Void> backPressEvent = new SingleLiveEvent2<>();

    public SingleLiveEvent2<Boolean> getShowInteraction() {
        return showInteraction;
    }

    private SingleLiveEvent2<Boolean> visibilityLiveData;

    private SingleLiveEvent2<Boolean> visibilityStateLiveData;

    public StreamControllerViewModel(@NonNull LiveConfig liveConfig) {
        super(liveConfig);
        visibilityLiveData = new SingleLiveEvent2<>(false);
        visibilityStateLiveData = new SingleLiveEvent2<>(false);
        uploadResultLiveData = new MutableLiveData<>();
    }

    /**
     * Looks up the content type from the extension in the file name, using the platform's file
     * name map. When the map has no entry it returns null, and this method then falls back to
     * application/octet-stream, so the upload part always has a type.
     */
    private String getMimeType(String url){
        String parent;
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        parent = fileNameMap.getContentTypeFor(url);
        if(parent == null){
            return "application/octet-stream";
        }
        return parent;
    }

    public void onHostIdChanged(String id){

    }

    public SingleLiveEvent2<Boolean> getVisibilityLiveData() {
        return visibilityLiveData;
    }

    public SingleLiveEvent2<Boolean> getVisibilityStateLiveData() {
        return visibilityStateLiveData;
    }


    public void setVisibility(boolean b) {
        visibilityLiveData.setNewValue(b);
    }

    public void uploadFile(File file) {
        // A single form part named file carries the file's own name and its bytes. The content
        // type is resolved from the full path string, which getMimeType matches by its extension.
        MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(),
                        RequestBody.create(MediaType.parse(getMimeType(file.toString())), file))
                .build();


        UserBiz.INSTANCE.uploadFile(body, new RequestListener<UploadFileResponse>() {
            @Override
            public void onFailure(String requestId, String errorCode, String message) {
                // A failure is reshaped into an UploadFileResponse carrying the code and message.
                // If errorCode is null or not a number, parseInt throws and the catch only prints
                // the trace, so observers get no value for that failure.
                try {
                    UploadFileResponse response = new UploadFileResponse();
                    response.errCode = Integer.parseInt(errorCode);
                    response.errMsg = message;
                    uploadResultLiveData.setValue(response);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess(String requestId, UploadFileResponse bean) {
                // setValue requires the main thread, so these callbacks must be delivered there.
                uploadResultLiveData.setValue(bean);
            }
        });
    }
}
