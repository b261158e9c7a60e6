package app.lorrerix.adjust;

import android.app.Application;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;
import app.drawable.AdjustTokenProvider;
import app.logic.AppEnv;
import app.logic.LogicUtil;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.LogUtils;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Metadata(d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u000e\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006\u00a8\u0006\u0007", d2 = {"Lcom/obbevo/lorrerix/adjust/AdjustHelper;",
        "", "()V", "init", "", "app", "Landroid/app/Application;", "lorrerix_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class AdjustHelper {
    @NotNull
    public static final AdjustHelper instance;

    static {
        instance = new AdjustHelper();
    }

    private AdjustHelper() {
    }

    private static final void onAttributionChanged(AdjustAttribution it) {
        LogicUtil.INSTANCE.submitAttributionToServer(it);
    }

    private static final void onGoogleAdIdRead(String googleAdId) {
        if (!StringUtils.isEmpty(googleAdId)) {
            LogUtils.d(Intrinsics.stringPlus("googleAdId->", googleAdId));
        } else {
            LogUtils.d("googleAdId-> \u83b7\u53d6\u4e3anull");
        }
    }

    private static final void requestPushToken(Application $app) {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> onPushTokenComplete($app, task));
    }

    private static final void onPushTokenComplete(Application $app, Task it) {
        if (!it.isSuccessful()) {
            LogUtils.d(Intrinsics.stringPlus("AdjustHelper FirebaseMessaging getToken \u5931\u8d25:->", it.getException()));
            return;
        }
        String token = (String)it.getResult();
        if (!StringUtils.isEmpty(token)) {
            Adjust.setPushToken(token, $app);
            LogUtils.d(Intrinsics.stringPlus("AdjustHelper FirebaseMessaging getToken :->", token));
        }
    }

    public final void init(@NotNull Application app) {
        String appToken = AdjustTokenProvider.getAppToken();
        String environment = AppEnv.INSTANCE.isProduction() ? AdjustConfig.ENVIRONMENT_PRODUCTION : AdjustConfig.ENVIRONMENT_SANDBOX;
        AdjustConfig config = new AdjustConfig(app, appToken, environment);
        config.setLogLevel(LogLevel.ERROR);
        config.setOnAttributionChangedListener(attribution -> onAttributionChanged(attribution));
        Adjust.onCreate(config);
        app.registerActivityLifecycleCallbacks(new AdjustLifecycleCallbacks());
        Adjust.getGoogleAdId(app, googleAdId -> onGoogleAdIdRead(googleAdId));
        ThreadUtils.runOnUiThread(() -> requestPushToken(app));
    }
}
