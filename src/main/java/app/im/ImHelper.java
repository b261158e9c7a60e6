package app.im;

import android.app.Activity;

import com.obbevo.chatlive.biz2.model.im.request.ImTokenRequest;
import com.obbevo.chatlive.biz2.model.im.response.IMTokenModel;

import app.biz.api.ChatApi;
import app.logic.AppEnv;
import com.obbevo.chatlive.net2.RequestListener;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.AppUtils;

import io.rong.imlib.RongCoreClient;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.listener.OnReceiveMessageWrapperListener;

import kotlin.Metadata;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * IM相关处理
 */
@Metadata(d1 = "\08\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0002\b\u0007\u0018\0 \u00182\u00020\u0001:\u0001\u0018B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0007\u001a\u00020\bH\u0002J\u0010\u0010\t\u001a\u00020\b2\u0006\u0010\n\u001a\u00020\u000bH\u0002J\u001a\u0010\f\u001a\u00020\b2\u0006\u0010\n\u001a\u00020\u000b2\b\u0010\r\u001a\u0004\u0018\u00010\u000eH\u0002J\u0012\u0010\u000f\u001a\u00020\b2\b\u0010\r\u001a\u0004\u0018\u00010\u000eH\u0002J\u0006\u0010\u0010\u001a\u00020\bJ\u0006\u0010\u0011\u001a\u00020\u0012J\u0010\u0010\u0013\u001a\u00020\b2\b\u0010\r\u001a\u0004\u0018\u00010\u000eJ\u0006\u0010\u0014\u001a\u00020\bJ\u001a\u0010\u0015\u001a\u00020\b2\u0006\u0010\n\u001a\u00020\u000b2\b\u0010\r\u001a\u0004\u0018\u00010\u000eH\u0002J\b\u0010\u0016\u001a\u00020\bH\u0002J\u0012\u0010\u0017\u001a\u00020\b2\b\u0010\r\u001a\u0004\u0018\u00010\u000eH\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u0019", d2 = {"Lcom/obbevo/lorrerix/im/ImHelper;",
        "", "()V", "currentRetryCount", "", "receiveMessageListener",
        "Lio/rong/imlib/listener/OnReceiveMessageWrapperListener;", "addOnReceiveMessageListener", "", "addSPImToken",
        "token", "", "connectImService", "callBack", "Lcom/obbevo/lorrerix/im/ImCallBack;", "getImToken", "init",
        "isEmptyImToken", "", "login", "logout", "realConnectImService", "removeSPImToken", "retryToken", "Companion",
        "lorrerix_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class ImHelper {
    private static final int MAX_RETRY_COUNT = 5;
    @Nullable
    private static volatile ImHelper instance;

    @NotNull
    public static final InstanceHolder Companion = new InstanceHolder();
    private int currentRetryCount = MAX_RETRY_COUNT;
    @NotNull
    private OnReceiveMessageWrapperListener receiveMessageListener = new ImReceiveListener();


    /**
     * 添加接收消息监听
     */
    private void addOnReceiveMessageListener() {
        LogUtils.d("addOnReceiveMessageListener");
        RongCoreClient.removeOnReceiveMessageListener(receiveMessageListener);
        RongCoreClient.addOnReceiveMessageListener(receiveMessageListener);
    }


    private void removeSPImToken() {
        SPUtils.getInstance("sp_user").remove("im_token_key", true);
    }

    private void addSPImToken(String imToken) {
        SPUtils.getInstance("sp_user").put("im_token_key", imToken, true);
    }


    public final void init() {

        AppUtils.registerAppStatusChangedListener(new Utils.OnAppStatusChangedListener() {
            @Override
            public void onForeground(@Nullable Activity activity) {
                login(null);
            }

            @Override
            public void onBackground(@Nullable Activity activity) {
            }
        });
        if (AppEnv.INSTANCE.isTest()) {
            RongIMClient.setServerInfo("navsg01.cn.ronghub.com", null);
            RongIMClient.init(Utils.getApp(), "YOUR_RONGCLOUD_APP_KEY_SG", true);
        } else {
            RongIMClient.init(Utils.getApp(), "YOUR_RONGCLOUD_APP_KEY", true);
        }

    }


    public final boolean isEmptyImToken() {
        return StringUtils.isEmpty(SPUtils.getInstance("sp_user").getString("im_token_key"));
    }


    /**
     * 登录IM：有本地token时直接连接，否则先获取token
     */
    public final void login(@Nullable final RoomCallback callBack) {

        currentRetryCount = MAX_RETRY_COUNT;
        final String saveToken = SPUtils.getInstance("sp_user").getString("im_token_key");
        if (StringUtils.isEmpty(saveToken)) {
            getImToken(callBack);
        } else {
            LogUtils.d("ImHelper login  saveToken");
            connectImService(saveToken, callBack);
        }

    }

    public final void logout() {
        this.removeSPImToken();
        RongIMClient.getInstance().logout();
    }


    private void getImToken(final RoomCallback callBack) {
        ImTokenRequest request = new ImTokenRequest("rc");
        ChatApi.instance.getImToken(request, new RequestListener<IMTokenModel>() {
            @Override
            public void onFailure(@NotNull String reqId, @NotNull String errCode, @NotNull String msg) {
                if (currentRetryCount <= 0 && callBack != null) {
                    callBack.onError(errCode, msg);
                }
                retryToken(callBack);
            }

            @Override
            public void onSuccess(@NotNull String reqId, @NotNull IMTokenModel result) {
                LogUtils.d("ImHelper login  getImToken");
                if (StringsKt.equals(result.data.type, "rc", true)) {
                    String token = result.data.token;
                    connectImService(token, callBack);
                }

            }
        });
    }

    private void retryToken(RoomCallback callBack) {
        if (currentRetryCount > 0) {
            currentRetryCount--;
            getImToken(callBack);
        }
    }

    private void connectImService(final String token, final RoomCallback callBack) {
        realConnectImService(token, new RoomCallback() {
            @Override
            public void onSuccess() {
                addSPImToken(token);
                addOnReceiveMessageListener();
                if (callBack != null) {
                    callBack.onSuccess();
                }
            }

            @Override
            public void onError(@NotNull String code, @NotNull String desc) {
                LogUtils.d("realConnectImService->:" + code);
                if (currentRetryCount <= 0 && callBack != null) {
                    callBack.onError(code, desc);
                }
                retryToken(callBack);
            }
        });
    }


    private void realConnectImService(String token, RoomCallback callBack) {

        RongIMClient.connect(token, new ImConnectCallback(callBack));

    }

    @Metadata(d1 = "\0\u001a\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0006\u0010\u0007\u001a\u00020\u0004R\u0010\u0010\u0003\u001a\u0004\u0018\u00010\u0004X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082T\u00a2\u0006\u0002\n\0\u00a8\u0006\b", d2 = {"Lcom/obbevo/lorrerix/im/ImHelper$Companion;",
            "", "()V", "imHelper", "Lcom/obbevo/lorrerix/im/ImHelper;", "maxRetryCount", "", "getInstance",
            "lorrerix_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
    public static final class InstanceHolder {

        private InstanceHolder() {
        }

        @NotNull
        public final ImHelper getInstance() {
            if (instance == null) {
                synchronized (ImHelper.class) {
                    if (instance == null) {
                        instance = new ImHelper();
                    }
                }
            }

            return instance;
        }

        @NotNull
        public final ImHelper getInterface() {
            return getInstance();
        }
    }
}
