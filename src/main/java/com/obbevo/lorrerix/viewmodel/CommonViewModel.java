/*
 * Uploads local files (picked or cropped pictures) to the user gateway one after the other. When
 * all are done, the addresses of those that went up arrive on urlsLiveData (in the order given)
 * and, when any failed, the failure messages on errorsLiveData.
 */
package com.obbevo.lorrerix.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.obbevo.chatlive.biz2.model.login.response.UploadFileResponse;
import com.obbevo.chatlive.net2.RequestListener;

import app.user.biz.UserBiz;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Uploads run one at a time, chained by recursion. Each file's callback starts the next, so
 * results keep the order of paths. For example, with [a, b, c] where b fails, urls becomes [urlA,
 * urlC] and errors becomes [msgB].
 */
public final class CommonViewModel extends AndroidViewModel {
    public final MutableLiveData<List<String>> urlsLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<String>> errorsLiveData = new MutableLiveData<>();

    public CommonViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<List<String>> getUrlsLiveData() {
        return urlsLiveData;
    }

    public MutableLiveData<List<String>> getErrorsLiveData() {
        return errorsLiveData;
    }

    /** Uploads paths for a screen; the activity is not kept. */
    public void uploadFromActivity(Activity activity, List<String> paths) {
        upload(paths);
    }

    /** Uploads paths for a fragment; the fragment is not kept. */
    public void uploadFromFragment(Fragment fragment, List<String> paths) {
        upload(paths);
    }

    private void upload(List<String> paths) {
        // The copy keeps later changes to the caller's list out of the running chain. A null list
        // becomes empty, so the chain ends at once with an empty url list.
        List<String> todo = paths == null ? new ArrayList<>() : new ArrayList<>(paths);
        uploadNext(todo, 0, new ArrayList<>(), new ArrayList<>());
    }

    private void uploadNext(List<String> paths, int index, List<String> urls, List<String> errors) {
        // urlsLiveData is always set when the chain ends, even to an empty list. errorsLiveData is
        // set only when something failed, so after a clean run it still holds an earlier run's
        // errors.
        if (index >= paths.size()) {
            urlsLiveData.setValue(urls);
            if (!errors.isEmpty()) {
                errorsLiveData.setValue(errors);
            }
            return;
        }
        File file = new File(paths.get(index));
        // A name without an extension yields no MIME type, and the part then goes out as
        // application/octet-stream.
        String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName());
        String mime = extension == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        // Each request carries one form part named "file", holding the file's bytes under its own
        // name.
        MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(),
                        RequestBody.create(MediaType.parse(mime == null ? "application/octet-stream" : mime), file))
                .build();
        UserBiz.INSTANCE.uploadFile(body, new RequestListener<UploadFileResponse>() {
            @Override
            public void onSuccess(String reqId, UploadFileResponse result) {
                // A reply counts as uploaded only if it carries a URL. Otherwise its errMsg, or an
                // empty string, is recorded as an error.
                if (result != null && result.getData() != null && result.getData().getUrl() != null) {
                    urls.add(result.getData().getUrl());
                } else {
                    errors.add(result == null || result.errMsg == null ? "" : result.errMsg);
                }
                // The next index starts only after this file's answer, whatever it was.
                uploadNext(paths, index + 1, urls, errors);
            }

            @Override
            public void onFailure(String reqId, String errCode, String msg) {
                // A failed upload records its message and the chain goes on, so one bad file does
                // not stop the rest.
                errors.add(msg == null ? "" : msg);
                uploadNext(paths, index + 1, urls, errors);
            }
        });
    }
}
