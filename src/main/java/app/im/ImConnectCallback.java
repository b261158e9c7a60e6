package app.im;

import io.rong.imlib.RongIMClient;

import com.blankj.utilcode.util.LogUtils;
import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata(d1 = "\0'\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0*\u0001\0\b\n\u0018\u00002\u00020\u0001J\u0010\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0005H\u0016J\u0010\u0010\u0006\u001a\u00020\u00032\u0006\u0010\u0007\u001a\u00020\bH\u0016J\u0010\u0010\t\u001a\u00020\u00032\u0006\u0010\n\u001a\u00020\u000bH\u0016\u00a8\u0006\f", d2 = {"com/obbevo/lorrerix/im/ImHelper$realConnectImService$1",
        "Lio/rong/imlib/RongIMClient$ConnectCallback;", "onDatabaseOpened", "", "databaseOpenStatus",
        "Lio/rong/imlib/RongIMClient$DatabaseOpenStatus;", "onError", "errorCode",
        "Lio/rong/imlib/RongIMClient$ConnectionErrorCode;", "onSuccess", "s", "", "lorrerix_release"}, k = 1, mv = {1,
        6, 0}, xi = 48)

/**
 * IM内部连接 callback
 */
public final class ImConnectCallback extends RongIMClient.ConnectCallback {


    /**
     * 连接结果回调，可为空
     */
    public final RoomCallback callBack;


    @Override
    public void onSuccess(@NotNull String s) {
        LogUtils.d("connectImService Success " + s);
        if (callBack != null) {
            callBack.onSuccess();
        }
    }

    @Override
    public void onError(@NotNull RongIMClient.ConnectionErrorCode errorCode) {
        LogUtils.d("connectImService: onError " + errorCode.getValue());

        if (errorCode == RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT) {
            if (callBack != null) {
                callBack.onError(String.valueOf(errorCode.getValue()), errorCode.name());
            }
        } else if (errorCode == RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_EXPIRE) {
            if (callBack != null) {
                callBack.onError(String.valueOf(errorCode.getValue()), errorCode.name());
            }
        } else if (errorCode == RongIMClient.ConnectionErrorCode.RC_CONNECT_TIMEOUT) {
            if (callBack != null) {
                callBack.onError(String.valueOf(errorCode.getValue()), errorCode.name());
            }
        }
    }

    @Override
    public void onDatabaseOpened(@NotNull RongIMClient.DatabaseOpenStatus databaseOpenStatus) {
    }

    public ImConnectCallback(RoomCallback callBack) {
        this.callBack = callBack;
    }
}
