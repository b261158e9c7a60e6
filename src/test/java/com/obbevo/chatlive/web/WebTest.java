/*
 * Runs the app under Robolectric against a local ApiServer and checks how links are routed, how
 * WebViewActivity loads and titles a page, and how calls on the page's JavaScript bridge change
 * the screen. One server serves the whole class; before each test every server URL field is
 * pointed at it, each test launches the app itself, and GameTest.end closes it afterwards. Bridge
 * methods are called straight from the test thread, so most steps idle the main looper before
 * asserting, letting work posted there run. New screens are read as intents from the application's
 * or an activity's queue of started activities, and some are then built with AppSession.open or
 * Robolectric.
 */
package com.obbevo.chatlive.web;

import static com.obbevo.chatlive.game.GameTest.await;
import static com.obbevo.chatlive.game.GameTest.findWebView;
import static com.obbevo.chatlive.game.GameTest.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obbevo.chatlive.center.mine.library.developer.H5TestActivity;
import com.obbevo.chatlive.center.mine.library.developer.TestActivity;
import com.obbevo.chatlive.game.GameTest;
import com.obbevo.chatlive.main.view.activity.MainActivity;
import com.obbevo.chatlive.run.AppSession;
import com.obbevo.chatlive.webview.WebViewActivity;
import com.obbevo.chatlive.webview.jsinterface.JsCallbackResult;
import com.obbevo.live.R;
import com.obbevo.lorrerix.webview.web.WebDialog1Activity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import app.config.ServerUrls;
import app.databus.UserSession;
import app.room.sytato.RoomStateStore;
import app.router.Navigator;
import app.web.agent.WebAgentHandler;
import backend.ApiServer;

/** Web pages: opening links, the full-screen web page and what its pages ask through ObbevoClient. */
@RunWith(RobolectricTestRunner.class)
public class WebTest {
    /**
     * Shared by every test of the class; start(0) returns the base URL that each test copies into
     * the app's URL fields.
     */
    private static ApiServer server;
    private static String url;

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
    public void pointAppAtBackend() {
        // The chained assignment gives all five fields the same URL, so every host the app calls
        // is this local server; it runs before the test body, which is where the app is launched.
        ServerUrls.liveUrl = ServerUrls.userUrl = ServerUrls.imUrl = ServerUrls.gameUrl = ServerUrls.accountUrl = url;
    }

    @After
    public void closeApp() {
        GameTest.end();
    }

    /**
     * Pops one queued intent per call and gives null when none is queued, which makes it a poll
     * for await.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void gameBannerOpensItsLinkInTheAppWebPage() throws Exception {
        MainActivity main = launch();
        ((ViewGroup) main.findViewById(R.id.tab_bottom_container)).getChildAt(2).performClick();
        // The lambda gives null at any missing link (fragment not attached, view not created, row
        // 0 not bound), so the banner is only returned once the list has shown it.
        View banner = await(() -> {
            com.obbevo.chatlive.main.view.fragment.GameGameHotTabFragment hot =
                    GameTest.find(main.getSupportFragmentManager(), com.obbevo.chatlive.main.view.fragment.GameGameHotTabFragment.class);
            RecyclerView list = hot == null || hot.getView() == null ? null : hot.getView().findViewById(R.id.rvList);
            RecyclerView.ViewHolder holder = list == null ? null : list.findViewHolderForAdapterPosition(0);
            return holder == null ? null : holder.itemView.findViewById(R.id.bannerView);
        });
        // The listener may sit on a child of the banner view rather than the view itself, so the
        // first clickable view in its tree is used.
        View page = await(() -> firstClickable(banner));
        page.performClick();
        Intent web = await(WebTest::nextStarted);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://events.example/wheel", web.getStringExtra("url"));

        // Only create() runs, which is enough for the WebView to have a URL to read.
        Activity screen = Robolectric.buildActivity(WebViewActivity.class, web).create().get();
        String loaded = findWebView(screen.getWindow().getDecorView()).getUrl();
        // startsWith, because the page URL is the link plus "?token=" and the session token, and
        // more may follow after that.
        assertTrue(loaded, loaded.startsWith("https://events.example/wheel?token=" + UserSession.getInstance().getToken2()));
        assertEquals("https://events.example/wheel", ((TextView) screen.findViewById(R.id.app_common_tv_toolbar_title)).getText().toString());
    }

    /**
     * Depth-first, parent before children: v itself if it has a click listener, otherwise the
     * first match among its children in order, or null when the subtree has none.
     */
    private static View firstClickable(View v) {
        if (v.hasOnClickListeners()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = firstClickable(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void linksOpenRouteScreensOrTheSystemBrowser() throws Exception {
        MainActivity main = launch();
        Navigator.openUrl(main, "/obbevo_home/h5/test");
        assertEquals(H5TestActivity.class.getName(), await(WebTest::nextStarted).getComponent().getClassName());

        // Type 1 sends the link to the system browser as an ACTION_VIEW intent, which is queued on
        // main's shadow rather than the application's.
        Navigator.openUrlWithType(main, "https://help.example/faq", 1);
        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(Uri.parse("https://help.example/faq"), browser.getData());

        // Type 0 is routed like openUrl and opens the route's screen.
        Navigator.openUrlWithType(main, "/obbevo_home/h5/test", 0);
        assertEquals(H5TestActivity.class.getName(), await(WebTest::nextStarted).getComponent().getClassName());
        // An empty link must start nothing; the sleep and idle give any posted start a chance to
        // happen before both queues are checked.
        Navigator.openUrl(main, "");
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(nextStarted());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    private static Activity openWebPage(String url) throws Exception {
        // The app is launched first so a session exists before the web screen opens.
        launch();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("url", url).putExtra("addCommonParams", false);
        return AppSession.open(intent);
    }

    private static JsCallbackResult client(Activity screen) {
        // The bridge is whatever the screen registered on its WebView under the name
        // "ObbevoClient"; the cast fails if another type is registered there.
        return (JsCallbackResult) shadowOf(findWebView(screen.getWindow().getDecorView())).getJavascriptInterface("ObbevoClient");
    }

    @Test
    public void pageSetsTitleToolbarHelpAndShare() throws Exception {
        Activity screen = openWebPage("https://pages.example/wallet");
        JsCallbackResult js = client(screen);
        View toolbar = screen.findViewById(R.id.app_common_toolbar_layout);

        // false hides the toolbar while the title is still set.
        js.onToggleTitle("Wallet", false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Wallet", ((TextView) screen.findViewById(R.id.app_common_tv_toolbar_title)).getText().toString());
        assertEquals(View.GONE, toolbar.getVisibility());
        js.onNavigate("toolbar_show");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, toolbar.getVisibility());

        // The share icon is expected to show even with false as the first argument.
        js.onShowShare(false, "Win", "Play now", "https://cdn.example/a.png", "https://pages.example/share");
        // The text after "help:" is the help page's URL; clicking the help icon loads it in the
        // same WebView and hides the icon.
        js.onNavigate("help:https://pages.example/help");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.app_common_tv_toolbar_right_icon).getVisibility());
        View help = screen.findViewById(R.id.app_common_tv_toolbar_question_right_icon);
        help.performClick();
        assertEquals("https://pages.example/help", findWebView(screen.getWindow().getDecorView()).getUrl());
        assertEquals(View.GONE, help.getVisibility());
    }

    @Test
    public void pageCopiesToastsOpensPagesAndClosesWithResult() throws Exception {
        Activity screen = openWebPage("https://pages.example/task");
        JsCallbackResult js = client(screen);
        js.onCopyText("INVITE42");
        js.onShowToast("Copied");
        js.onOpenWeb("https://pages.example/rules");
        js.onCallPhone("12345");
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clip = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("INVITE42", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());
        List<Intent> started = new ArrayList<>();
        // The dial and page intents may arrive in either order, so they are collected until both
        // are in.
        await(() -> {
            Intent next = nextStarted();
            if (next != null) {
                started.add(next);
            }
            return started.size() == 2;
        });
        // Sorting by action string fixes the order: "android.intent.action.DIAL" comes before
        // "null", the value String.valueOf gives the WebViewActivity intent, which has no action.
        started.sort(Comparator.comparing(i -> String.valueOf(i.getAction())));
        assertEquals(Intent.ACTION_DIAL, started.get(0).getAction());
        assertEquals("tel:12345", started.get(0).getDataString());
        assertEquals(WebViewActivity.class.getName(), started.get(1).getComponent().getClassName());
        assertEquals("https://pages.example/rules", started.get(1).getStringExtra("url"));

        // After "result:" comes the JSON that is returned as the "info" extra with result code
        // 1002, and the screen then finishes.
        js.onNavigate("result:{\"done\":true}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1002, shadowOf(screen).getResultCode());
        assertEquals("{\"done\":true}", shadowOf(screen).getResultIntent().getStringExtra("info"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void backWalksPageHistoryBeforeClosing() throws Exception {
        Activity screen = openWebPage("https://pages.example/a");
        JsCallbackResult js = client(screen);
        WebView web = findWebView(screen.getWindow().getDecorView());
        // onOpenPage loads the page in the same WebView instead of a new screen.
        js.onOpenPage("https://pages.example/b");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://pages.example/b", web.getUrl());
        // Builds a history of a then b on the shadow so that the first back step has an entry to
        // return to.
        shadowOf(web).pushEntryToHistory("https://pages.example/a");
        shadowOf(web).pushEntryToHistory("https://pages.example/b");
        js.onBack();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://pages.example/a", web.getUrl());
        assertTrue(!screen.isFinishing());
        // With no earlier entry left, back closes the screen.
        js.onBack();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void pageLogsOutRefreshesAndCloses() throws Exception {
        Activity screen = openWebPage("https://pages.example/account");
        JsCallbackResult js = client(screen);
        List<Object> cleared = new ArrayList<>();
        RoomStateStore.getInstance().getClearEvent().observeForever(cleared::add);
        // LiveData hands a new observer its current value at once, so counting starts from the
        // size after observing, and logout must add exactly one event.
        int before = cleared.size();
        js.logout();
        js.onRefresh();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before + 1, cleared.size());
        // onRefresh reloads the page once, and neither logout nor refresh closes the screen.
        assertEquals(1, shadowOf(findWebView(screen.getWindow().getDecorView())).getReloadInvocations());
        assertTrue(!screen.isFinishing());
        js.close();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void developerShareSendsTheLinkToTwitterComposer() throws Exception {
        MainActivity main = launch();
        Navigator.navigate(main, "/obbevo_home/test");
        // The route starts TestActivity, which is then built through AppSession from its intent.
        Activity hub = AppSession.open(await(WebTest::nextStarted));
        assertEquals(TestActivity.class, hub.getClass());
        hub.findViewById(R.id.btn2).performClick();
        ViewGroup sheet = (ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The share sheet's rows may appear later, so the "Twitter" row is awaited by its text.
        View twitter = await(() -> withText(sheet, "Twitter"));
        twitter.performClick();
        Intent tweet = await(() -> shadowOf(hub).getNextStartedActivity());
        assertEquals(Intent.ACTION_VIEW, tweet.getAction());
        assertEquals("twitter.com", tweet.getData().getHost());
        // The shared link reaches the tweet composer as the url query parameter.
        assertEquals("https://developers.facebook.com", tweet.getData().getQueryParameter("url"));
    }

    @Test
    public void webDialogShowsItsPageAtTheBottomAndClosesWhenThePageAsks() throws Exception {
        MainActivity main = launch();
        Navigator.openWebDialog(main, "https://pages.example/lucky");
        Activity sheet = AppSession.open(await(WebTest::nextStarted));
        assertEquals(WebDialog1Activity.class, sheet.getClass());
        // The dialog screen places its window at the bottom of the display.
        assertEquals(Gravity.BOTTOM, sheet.getWindow().getAttributes().gravity);
        WebView web = findWebView(sheet.getWindow().getDecorView());
        assertEquals("https://pages.example/lucky", shadowOf(web).getLastLoadedUrl());
        ((WebAgentHandler) shadowOf(web).getJavascriptInterface(WebAgentHandler.JS_NAME)).closeBobiWebview("");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(sheet.isFinishing());
    }

    private static View withText(View v, String text) {
        // contentEquals compares characters, so a styled CharSequence with the same text still
        // matches.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
