/*
 * Runs one request for a subclass. The subclass builds the Call from a Retrofit that MainService
 * creates for a URL, and gets the result through onSuccess or onError, both posted to
 * MainService's handler. The asynchronous start() walks a list of candidate URLs. The
 * RetryCallback inside CallbackAdapter re-sends to the next URL after a failure or a response that
 * fails response.isSuccessful(), and forwards only once the list is used up. The call and request fields
 * always hold the latest attempt, which the lifecycle observer cancels on ON_DESTROY; results that
 * arrive after destroy are dropped.
 */
package com.obbevo.chatlive.net2;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.obbevo.chatlive.net2.BaseModel;
import app.mainservice.net.MainService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public abstract class NetWorkBoundResource<Model extends BaseModel> {

    private LifecycleOwner lifecycleOwner;
    private LifecycleObserver lifecycleObserver;
    private Call<Model> call = null;
    private Retrofit request;
    private HashMap<String, String> params;
    /**
     * Position of the next URL in backupUrls; nextUrl() advances it, and nothing in this class
     * sets it back.
     */
    private int urlIndex = 0;
    /**
     * Null until initBackupUrls runs; nextUrl fills it lazily if it is still null.
     */
    private List<String> backupUrls;

    /**
     * With a null owner no observer is registered, so nothing cancels the call automatically and
     * the destroyed-state checks are skipped.
     */
    public NetWorkBoundResource(final LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        lifecycleObserver = new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            public void onDestroy() {
                // onCleared runs first, and then the call the field currently holds is cancelled.
                onCleared();
                if (call != null) {
                    call.cancel();
                }
            }
        };
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().addObserver(lifecycleObserver);
        }
    }

    public void onCleared() {
    }

    /**
     * Creates the map on first use; a repeated key overwrites the earlier value. The map is read
     * every time a Retrofit is built, retries included, and stays null if this is never called.
     */
    public NetWorkBoundResource addParam(String key, String value) {
        if (params == null) {
            params = new HashMap<>();
        }
        params.put(key, value);
        return this;
    }

    /**
     * Cancels whatever call the field holds now, which after a retry is the retry's call.
     */
    public void cancel2() {
        if (call != null) {
            call.cancel();
        }
    }

    /**
     * The default is a fresh, empty, mutable list, so initBackupUrls falls back to getBaseUrl and
     * can append to it.
     */
    public List<String> getBackupUrls() {
        return new ArrayList<>();
    }

    /**
     * Returns the next candidate and advances urlIndex, and returns an empty string once the list
     * is used up, which callers treat as no URL left. Example: with [A, B], successive calls give
     * A, then B, then the empty string.
     */
    public String nextUrl() {
        if (backupUrls == null) {
            initBackupUrls();
        }
        if (urlIndex < backupUrls.size()) {
            return backupUrls.get(urlIndex++);
        }
        return "";
    }

    /**
     * 异步方式
     */
    public void start() {
        initBackupUrls();
        // If neither getBackupUrls nor getBaseUrl yields a URL, nothing is sent and neither
        // onSuccess nor onError is ever called.
        if (backupUrls.isEmpty()) {
            return;
        }

        // initBackupUrls has just set the list, so nextUrl does not rebuild it here.
        sendRequest(nextUrl());
    }

    public String getBaseUrl() {
        return "";
    }

    /**
     * 同步方式
     */
    public void executeSync() {
        // The synchronous path uses only getBaseUrl, with no backup URLs or retry callback, and it
        // blocks the calling thread until execute returns.
        request = MainService.getInstance().buildRetrofit(getBaseUrl(), useCache(), params);
        call = createCall(request);
        try {
            Response<Model> response = call.execute();
            if (lifecycleOwner != null) {
                // The observer is removed only after execute completes, so a later ON_DESTROY no
                // longer triggers onCleared or a cancel for this resource.
                lifecycleOwner.getLifecycle().removeObserver(lifecycleObserver);
            }
            processResponse(response);
        } catch (Exception e) {
            // Any exception from building or running the call becomes code "-1", with an ErrorInfo
            // that carries no URL.
            postError(new MainService.ErrorInfo(), "-1", "network error");
        }
    }

    private void initBackupUrls() {
        backupUrls = getBackupUrls();
        // The base URL is added only when getBackupUrls gave an empty list and the base URL itself
        // is non-empty.
        if (backupUrls.isEmpty()) {
            String url = getBaseUrl();
            if (!TextUtils.isEmpty(url)) {
                backupUrls.add(url);
            }
        }
    }

    private void sendRequest(String url) {
        request = MainService.getInstance().buildRetrofit(url, useCache(), params);
        call = createCall(request);
        // This callback is wrapped in CallbackAdapter, so it sees only the final outcome, after
        // the retries run out.
        enqueue(call, new Callback<Model>() {
            @Override
            public void onFailure(Call<Model> call, Throwable t) {
                // Results for a destroyed owner are discarded without any callback.
                if (lifecycleOwner != null && lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                    return;
                }
                if (call.isCanceled()) {
                    return;
                }
                MainService.ErrorInfo info = new MainService.ErrorInfo();
                // The error records the URL of the last call tried and the throwable's message.
                info.url = call.request().url().toString();
                info.message = t.getMessage();
                postError(info, "-1", "network error");
            }

            @Override
            public void onResponse(Call<Model> call, final Response<Model> response) {
                if (lifecycleOwner != null && lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                    return;
                }
                processResponse(response);
            }
        });
    }

    private void processResponse(final Response<Model> response) {
        // Outcomes: a null response gives "-2", a response failing isSuccessful() gives "-1", a null body
        // gives "-2", and anything else is a success. All but the first carry the request URL.
        if (response == null) {
            postError(new MainService.ErrorInfo(), "-2", "datasource error");
            return;
        }
        final MainService.ErrorInfo info = new MainService.ErrorInfo();
        info.url = response.raw().request().url().toString();
        if (!response.isSuccessful()) {
            postError(info, "-1", "network error");
            return;
        }
        Model model = response.body();
        if (model == null) {
            postError(info, "-2", "datasource error");
            return;
        }
        postSuccess(info, model);
    }

    private void enqueue(Call<Model> call, final Callback<Model> callback) {
        call.enqueue(new CallbackAdapter(callback));
    }

    private void postSuccess(final MainService.ErrorInfo info, final Model model) {
        // Because this goes through MainService's handler, onSuccess and onError run on that
        // handler's thread, after the posting method has returned.
        MainService.getInstance().getHandler().post(new Runnable() {
            @Override
            public void run() {
                onSuccess(info, model);
            }
        });
    }

    private void postError(final MainService.ErrorInfo info, final String code, final String message) {
        MainService.getInstance().getHandler().post(new Runnable() {
            @Override
            public void run() {
                onError(info, code, message);
            }
        });
    }

    /**
     * Called again for every attempt, each time with a newly built Retrofit for that attempt's
     * URL.
     */
    public abstract Call<Model> createCall(Retrofit request);

    public abstract void onError(MainService.ErrorInfo info, String code, String message);

    public abstract void onSuccess(MainService.ErrorInfo info, Model model);

    /**
     * Passed to buildRetrofit on every attempt; override it to change the value.
     */
    public boolean useCache() {
        return true;
    }

    /**
     * Retries through the remaining URLs before it hands a failure or an unsuccessful response to
     * the abstract handlers.
     */
    public abstract class RetryCallback implements Callback<Model> {
        @Override
        public void onFailure(Call<Model> call, Throwable t) {
            if (lifecycleOwner != null && lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                return;
            }
            if (call.isCanceled()) {
                return;
            }
            // Worked case: with URLs [A, B], a failure on A retries with B. A failure on B finds
            // no URL left and reaches handleFailure.
            String nextUrl = nextUrl();
            if (!TextUtils.isEmpty(nextUrl)) {
                retryWithUrl(nextUrl);
            } else {
                handleFailure(call, t);
            }
        }

        @Override
        public void onResponse(Call<Model> call, Response<Model> response) {
            if (lifecycleOwner != null && lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                return;
            }
            if (!response.isSuccessful()) {
                String nextUrl = nextUrl();
                if (!TextUtils.isEmpty(nextUrl)) {
                    retryWithUrl(nextUrl);
                } else {
                    // With no URL left, an unsuccessful response is still passed on as a response.
                    // Through CallbackAdapter it reaches processResponse, which reports "-1".
                    handleSuccess(call, response); // 或者可以单独处理失败逻辑
                }
            } else {
                handleSuccess(call, response);
            }
        }

        public void retryWithUrl(String url) {
            // Replacing the request and call fields lets onDestroy and cancel2 reach the retry.
            // Reusing this callback instance keeps the same retry handling for the next attempt.
            request = MainService.getInstance().buildRetrofit(url, useCache(), params);
            call = createCall(request);
            call.enqueue(this); // 直接使用重试的Call执行请求
        }

        public abstract void handleFailure(Call<Model> call, Throwable t);

        public abstract void handleSuccess(Call<Model> call, Response<Model> response);
    }

    /**
     * 使用包装类来复用现有的回调逻辑
     */
    public class CallbackAdapter extends RetryCallback {

        /**
         * Raw Callback type; the sendRequest callback held here gets only the outcome that
         * RetryCallback forwards.
         */
        public final Callback callback;

        public CallbackAdapter(Callback callback) {
            this.callback = callback;
        }

        @Override
        public void handleFailure(Call call, Throwable t) {
            callback.onFailure(call, t);
        }

        @Override
        public void handleSuccess(Call call, Response response) {
            callback.onResponse(call, response);
        }
    }
}
