package app.lorrerix.adjust;

import app.biz.api.ChatApi;
import com.blankj.utilcode.util.Utils;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0006\u0010\u0006\u001a\u00020\u0007J\u0016\u0010\b\u001a\u00020\u00072\u000e\u0010\t\u001a\n\u0012\u0004\u0012\u00020\u0004\u0018\u00010\nJ\u0016\u0010\u000b\u001a\u00020\u00072\u000e\u0010\t\u001a\n\u0012\u0004\u0012\u00020\u0004\u0018\u00010\nR\u0010\u0010\u0003\u001a\u0004\u0018\u00010\u0004X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0005\u001a\u0004\u0018\u00010\u0004X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\f", d2 = {"Lcom/obbevo/lorrerix/adjust/ConfigUtil;",
        "", "()V", "mResult", "Lcom/obbevo/lorrerix/adjust/LatestAppResult;", "mUpdateDialogResult", "init", "",
        "isLatestApp", "callBack", "Lcom/blankj/utilcode/util/Utils$Consumer;", "isUpdateApp", "lorrerix_release"}, k = 1, mv = {1,
        6, 0}, xi = 48)
public final class ConfigUtil {
    @NotNull
    public static final ConfigUtil instance;
    @Nullable
    private static LatestAppResult mResult;
    @Nullable
    private static LatestAppResult mUpdateDialogResult;

    static {
        instance = new ConfigUtil();
    }

    private ConfigUtil() {
    }

    public static final LatestAppResult getMResult() {
        return mResult;
    }

    public static final LatestAppResult getMUpdateDialogResult() {
        return mUpdateDialogResult;
    }

    public static final void setMResult(LatestAppResult result) {
        mResult = result;
    }

    public static final void setMUpdateDialogResult(LatestAppResult result) {
        mUpdateDialogResult = result;
    }

    /**
     * 是否为最新版本
     */
    public final void isLatestApp(@Nullable Utils.Consumer<LatestAppResult> callBack) {
        LatestAppResult latestAppResult = ConfigUtil.mResult;
        if (latestAppResult == null) {
            ChatApi.instance.requestVersion(new LatestAppCallback(callBack));
        } else if (callBack != null) {
            callBack.accept(latestAppResult);
        }
    }

    /**
     * 当前版本是否高于忽略提醒的版本
     */
    public final void isUpdateApp(@Nullable Utils.Consumer<LatestAppResult> callBack) {
        LatestAppResult latestAppResult = ConfigUtil.mUpdateDialogResult;
        if (latestAppResult == null) {
            ChatApi.instance.requestVersion(new UpdateAppCallback(callBack));
        } else if (callBack != null) {
            callBack.accept(latestAppResult);
        }
    }

    public final void init() {
        isLatestApp(null);
    }
}
