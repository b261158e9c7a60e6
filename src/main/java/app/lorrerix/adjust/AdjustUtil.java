package app.lorrerix.adjust;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import app.databus.UserSession;
import com.obbevo.chatlive.biz2.model.login.response.UserInfo;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;

import java.util.Map;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010%\n\u0002\b\u0005\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J&\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00062\u0016\b\u0002\u0010\u0007\u001a\u0010\u0012\u0004\u0012\u00020\u0006\u0012\u0004\u0012\u00020\u0006\u0018\u00010\bJ&\u0010\t\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00062\u0016\b\u0002\u0010\u0007\u001a\u0010\u0012\u0004\u0012\u00020\u0006\u0012\u0004\u0012\u00020\u0006\u0018\u00010\bJ2\u0010\n\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00062\n\b\u0002\u0010\u000b\u001a\u0004\u0018\u00010\u00062\u0016\b\u0002\u0010\u0007\u001a\u0010\u0012\u0004\u0012\u00020\u0006\u0012\u0004\u0012\u00020\u0006\u0018\u00010\bJ2\u0010\f\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00062\n\b\u0002\u0010\u000b\u001a\u0004\u0018\u00010\u00062\u0016\b\u0002\u0010\u0007\u001a\u0010\u0012\u0004\u0012\u00020\u0006\u0012\u0004\u0012\u00020\u0006\u0018\u00010\b\u00a8\u0006\r", d2 = {"Lcom/obbevo/lorrerix/adjust/AdjustUtil;",
        "", "()V", "onEvent", "", "eventKey", "", "map", "", "onEventWithNewApp", "onEventWithNewAppAndOneTime", "tag",
        "onEventWithOneTime", "lorrerix_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class AdjustUtil {
    @NotNull
    public static final AdjustUtil instance;

    static {
        instance = new AdjustUtil();
    }

    private AdjustUtil() {
    }

    public static /* synthetic */ void onEventWithOneTime$default(AdjustUtil adjustUtil, String str, String str2, Map map, int i2, Object obj) {
        String value;
        if ((i2 & 2) != 0) {
            UserInfo userInfo = UserSession.getInstance().getUserInfoLive().getValue();
            UserInfo.UserInfoBean user_info;
            if (userInfo != null) {
                user_info = userInfo.getUser_info();
            } else {
                user_info = null;
            }
            value = String.valueOf((Object)(user_info != null ? user_info.getUserId() : null));
        } else {
            value = str2;
        }
        if ((i2 & 4) != 0) {
            map = null;
        }
        adjustUtil.onEventWithOneTime(str, value, map);
    }

    public static /* synthetic */ void trackEvent(AdjustUtil adjustUtil, String str, String str2, Map map, int i2, Object obj) {
        onEventWithOneTime$default(adjustUtil, str, str2, map, i2, obj);
    }

    public static /* synthetic */ void trackEvent$default(AdjustUtil adjustUtil, String str, String str2, Map map, int i2, Object obj) {
        onEventWithOneTime$default(adjustUtil, str, str2, map, i2, obj);
    }

    public static /* synthetic */ void reportEvent(AdjustUtil adjustUtil, String str, String str2, Map map, int i2, Object obj) {
        onEventWithOneTime$default(adjustUtil, str, str2, map, i2, obj);
    }

    public static /* synthetic */ void onEventWithNewAppAndOneTime$default(AdjustUtil adjustUtil, String str, String str2, Map map, int i2, Object obj) {
        String value;
        if ((i2 & 2) != 0) {
            UserInfo userInfo = UserSession.getInstance().getUserInfoLive().getValue();
            UserInfo.UserInfoBean user_info;
            if (userInfo != null) {
                user_info = userInfo.getUser_info();
            } else {
                user_info = null;
            }
            value = String.valueOf((Object)(user_info != null ? user_info.getUserId() : null));
        } else {
            value = str2;
        }
        if ((i2 & 4) != 0) {
            map = null;
        }
        adjustUtil.onEventWithNewAppAndOneTime(str, value, (Map<String, String>)map);
    }

    private static final void onLatestAppResultForOneTime(String eventKey, String tag, Map map, LatestAppResult it) {
        if (Intrinsics.areEqual(it.getLatestAppFlag(), Boolean.TRUE)) {
            LogUtils.d(Intrinsics.stringPlus("onEventWithNewAppAndOneTime->02:", eventKey));
            instance.onEventWithOneTime(eventKey, tag, (Map<String, String>)map);
        }
    }

    public static /* synthetic */ void onEventWithNewAppDefault(AdjustUtil adjustUtil, String str, Map map, int i2, Object obj) {
        if ((i2 & 2) != 0) {
            map = null;
        }
        adjustUtil.onEventWithNewApp(str, (Map<String, String>)map);
    }

    private static final void onLatestAppResultForEvent(String eventKey, Map map, LatestAppResult it) {
        if (Intrinsics.areEqual(it.getLatestAppFlag(), Boolean.TRUE)) {
            LogUtils.d(Intrinsics.stringPlus("onEventWithNewApp->02:", eventKey));
            instance.onEvent(eventKey, (Map<String, String>)map);
        }
    }

    public static /* synthetic */ void onEventDefault(AdjustUtil adjustUtil, String str, Map map, int i2, Object obj) {
        if ((i2 & 2) != 0) {
            map = null;
        }
        adjustUtil.onEvent(str, (Map<String, String>)map);
    }

    /** Sends eventKey with no parameters (the name the live room calls). */
    public static void trackEvent(String eventKey) {
        instance.onEvent(eventKey, null);
    }

    public final void onEvent(@NotNull String eventKey, @Nullable Map<String, String> map) {
        try {
            if (StringUtils.isEmpty(eventKey)) {
                return;
            }
            AdjustEvent adjustEvent = new AdjustEvent(eventKey);
            if (map != null) {
                for (Map.Entry $this$forEach$iv$iv : map.entrySet()) {
                    adjustEvent.addPartnerParameter((String)$this$forEach$iv$iv.getKey(), (String)$this$forEach$iv$iv.getValue());
                }
            }
            Adjust.trackEvent(adjustEvent);
            LogUtils.d(Intrinsics.stringPlus("onEvent success:", eventKey));
        }
        catch (Exception ignored) { }
    }

    public final void onEventWithNewApp(@NotNull String eventKey, @Nullable Map<String, String> map) {
        try {
            LogUtils.d(Intrinsics.stringPlus("onEventWithNewApp->01:", eventKey));
            ConfigUtil.instance.isLatestApp(it -> onLatestAppResultForEvent(eventKey, map, it));
        }
        catch (Exception ignored) { }
    }

    public final void onEventWithNewAppAndOneTime(@NotNull String eventKey, @Nullable String tag, @Nullable Map<String, String> map) {
        try {
            LogUtils.d(Intrinsics.stringPlus("onEventWithNewAppAndOneTime->01:", eventKey));
            ConfigUtil.instance.isLatestApp(it -> onLatestAppResultForOneTime(eventKey, tag, map, it));
        }
        catch (Exception ignored) { }
    }

    public final void onEventWithOneTime(@NotNull String eventKey, @Nullable String tag, @Nullable Map<String, String> map) {
        try {
            LogUtils.d(Intrinsics.stringPlus("onEventWithOneTime->01:", eventKey));
            StringBuilder $this$buildString$iv = new StringBuilder();
            $this$buildString$iv.append("one_time_");
            $this$buildString$iv.append(eventKey);
            $this$buildString$iv.append('_');
            $this$buildString$iv.append(tag != null ? tag : "");
            String key = $this$buildString$iv.toString();
            boolean isOpened = SPUtils.getInstance("sp_save").getBoolean(key, false);
            if (isOpened) {
                return;
            }
            SPUtils.getInstance("sp_save").put(key, true, true);
            instance.onEvent(eventKey, map);
        }
        catch (Exception ignored) { }
    }
}
