package com.obbevo.chatlive.main;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.service.DegradeService;

import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Test helper: what the app asked ARouter to open. A route with a page starts it (seen as the next
 * started activity); a route whose page is another part's and not in this build reaches ARouter's
 * DegradeService, which this class stands in for once install() put it in ARouter's tables.
 */
public final class RouteLog implements DegradeService {
    private static final List<Postcard> LOST = new CopyOnWriteArrayList<>();

    @Override
    public void onLost(Context context, Postcard postcard) {
        LOST.add(postcard);
    }

    @Override
    public void init(Context context) {
    }

    @SuppressWarnings("unchecked")
    private static Map<String, RouteMeta> table(String name) throws Exception {
        java.lang.reflect.Field f = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField(name);
        f.setAccessible(true);
        return (Map<String, RouteMeta>) f.get(null);
    }

    public static void install() throws Exception {
        RouteMeta meta = RouteMeta.build(RouteType.PROVIDER, RouteLog.class, "/test_main/degrade", "test_main", -1, Integer.MIN_VALUE);
        table("providersIndex").put(DegradeService.class.getName(), meta);
        table("routes").put(meta.getPath(), meta);
        LOST.clear();
    }

    /** The extras of the last request to open path (lost or started), or null when there was none. */
    public static Bundle opened(String path) throws Exception {
        for (int i = LOST.size() - 1; i >= 0; i--) {
            if (LOST.get(i).getPath().equals(path)) {
                return LOST.get(i).getExtras();
            }
        }
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        RouteMeta page = table("routes").get(path);
        return started != null && page != null && started.getComponent() != null
                && started.getComponent().getClassName().equals(page.getDestination().getName()) ? started.getExtras() : null;
    }
}
