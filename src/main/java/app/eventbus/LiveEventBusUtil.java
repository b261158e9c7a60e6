/*
 * Thin static wrapper over LiveEventBus that turns EventKey instances into bus channels and sets
 * global and per-key delivery options.
 */
package app.eventbus;

import android.content.Context;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.Observable;

/**
 * LiveEventBus 工具类
 */

public final class LiveEventBusUtil {

    private LiveEventBusUtil() {
    }

    /**
     * Posters and observers must use the same EventKey instance, since the channel name comes from
     * its hashCode.
     */
    public static <T> Observable<T> getObservable(EventKey<T> liveEventKey) {
        return LiveEventBus.get(liveEventKey.getKey());
    }

    public static <T> Observable<T> get(EventKey<T> liveEventKey) {
        return getObservable(liveEventKey);
    }

    public static <T> Observable<T> getObservableByKey(String key, Class<T> type) {
        return LiveEventBus.get(key, type);
    }

    /**
     * LiveEventBus 配置
     *
     * @param context 上下文
     */
    public static void configure(Context context) {
        LiveEventBus.config()
                .setContext(context);
        // By default, observers receive events only while their lifecycle is active;
        // setAlwaysActive overrides this per key.
        LiveEventBus.config().lifecycleObserverAlwaysActive(false);
        LiveEventBus.config().autoClear(true);
    }

    /**
     * 该事件的观察者生命周期设为AlwaysActive，始终能收到事件
     */
    public static <T> void setAlwaysActive(EventKey<T> liveEventKey) {
        LiveEventBus.config(liveEventKey.getKey()).lifecycleObserverAlwaysActive(true);
    }
}
