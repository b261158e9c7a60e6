package com.obbevo.chatlive.center;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obbevo.chatlive.main.view.activity.MainActivity;
import com.obbevo.chatlive.run.AppSession;
import com.obbevo.chatlive.splash.view.SplashActivity;
import com.obbevo.liblogin.ui.activity.LoginActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import app.config.ServerUrls;
import app.databus.UserSession;
import app.router.Navigator;
import backend.ApiServer;

/** What the Me-area tests share: their own backend, the app's start, a member login, routes. */
public abstract class CenterTestBase {
    protected static ApiServer server;
    private static String url;
    private final Map<String, RouteMeta> replaced = new HashMap<>();

    @BeforeClass
    public static void startBackend() throws Exception {
        server = new ApiServer();
        url = server.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Before
    public void pointAppAtBackend() throws Exception {
        // what utilcode's provider does at a process start, for this test's Application (the
        // test process keeps utilcode's state from the tests before)
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
        // taps are debounced against the clock, which each test starts again from the same time
        java.lang.reflect.Field taps = com.blankj.utilcode.util.DebouncingUtils.class.getDeclaredField("KEY_MILLIS_MAP");
        taps.setAccessible(true);
        ((Map<?, ?>) taps.get(null)).clear();
        ServerUrls.liveUrl = ServerUrls.userUrl = ServerUrls.imUrl = ServerUrls.accountUrl = url;
        UserSession.setLoggedIn(UserSession.getInstance(), false);
        UserSession.getInstance().clearUserInfo();
    }

    @After
    public void closeApp() throws Exception {
        AppSession.closeAll();
        for (Map.Entry<String, RouteMeta> e : replaced.entrySet()) {
            if (e.getValue() == null) {
                routes().remove(e.getKey());
            } else {
                routes().put(e.getKey(), e.getValue());
            }
        }
        replaced.clear();
    }

    /** Starts the app from its launcher; a new session is a visitor on MainActivity. */
    protected static MainActivity launch() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName());
        return (MainActivity) AppSession.follow(AppSession.open(intent));
    }

    /** The member launchAsMember logged in. */
    protected static long memberId;

    /**
     * Starts the app, logs in with a new phone account (memberId) on the login page, then starts
     * the app again as that member.
     */
    protected static MainActivity launchAsMember(String phone) throws Exception {
        memberId = server.registerPhone("+1", phone, "secret1");
        return loginAs(phone);
    }

    /** Logs in on the login page with a phone account launchAsMember made, then starts the app again. */
    protected static MainActivity loginAs(String phone) throws Exception {
        launch();
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), LoginActivity.class.getName());
        LoginActivity login = (LoginActivity) AppSession.open(intent);
        ((EditText) login.findViewById(com.obbevo.liblogin.R.id.username)).setText(phone);
        ((EditText) login.findViewById(com.obbevo.liblogin.R.id.password)).setText("secret1");
        login.findViewById(com.obbevo.liblogin.R.id.btn).performClick();
        settle();
        AppSession.closeAll();
        while (nextStarted() != null) {
            // what the closed screens asked for is gone with them
        }
        return launch();
    }

    /** Opens a route the way the app does (Navigator) and follows what it starts. */
    protected static Activity open(Activity from, String path) throws Exception {
        Navigator.navigate(from, path);
        return AppSession.follow(from);
    }

    /** Lets the main looper run the backend's answers for a while. */
    protected static void settle() throws Exception {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
    }

    protected static void selectTab(MainActivity main, int index) throws Exception {
        ViewGroup tabs = main.findViewById(com.obbevo.live.R.id.tab_bottom_container);
        tabs.getChildAt(index).performClick();
        settle();
    }

    /** The next activity the app asked the system for (from any of its screens), or null. */
    protected static Intent nextStarted() {
        for (Activity a : com.blankj.utilcode.util.ActivityUtils.getActivityList()) {
            Intent next = shadowOf(a).getNextStartedActivity();
            if (next != null) {
                return next;
            }
        }
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Points a route whose page another part of the app owns at a plain Activity for this test,
     * so that what the app asks that route for shows in the started Intent (put back afterwards).
     */
    protected void standIn(String path) throws Exception {
        try {
            com.alibaba.android.arouter.core.LogisticsCenter.completion(ARouter.getInstance().build(path));
        } catch (RuntimeException noPageYet) {
            // the route has no page in this build: nothing to load
        }
        Map<String, RouteMeta> routes = routes();
        replaced.put(path, routes.get(path));
        routes.put(path, RouteMeta.build(RouteType.ACTIVITY, Activity.class, path,
                path.substring(1, path.indexOf('/', 1)), null, -1, Integer.MIN_VALUE));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, RouteMeta> routes() throws Exception {
        java.lang.reflect.Field f = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("routes");
        f.setAccessible(true);
        return (Map<String, RouteMeta>) f.get(null);
    }
}
