/*
 * Exercises the developer hub and each tester screen it leads to, under Robolectric. Screens that
 * have a route are opened with open(launch(), route), and the rest are started through openByClass
 * with an explicit intent. Started activities are read from the shadow queue, toasts from
 * ShadowToast, and Adjust events from its recorded lists. The JS tester's WebView is found by a
 * depth-first walk of the window's views.
 */
package com.obbevo.chatlive.center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.adjust.sdk.Adjust;
import com.obbevo.chatlive.center.mine.library.developer.AdjustTestActivity;
import com.obbevo.chatlive.center.mine.library.developer.GoogleTestActivity;
import com.obbevo.chatlive.center.mine.library.developer.H5TestActivity;
import com.obbevo.chatlive.center.mine.library.developer.SingInTestActivity;
import com.obbevo.chatlive.libcenter.R;
import com.obbevo.chatlive.run.AppSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The developer screens. */
@RunWith(RobolectricTestRunner.class)
public class DeveloperTest extends CenterTestBase {

    /**
     * Builds an intent naming the class by its string name in the app's package, so screens
     * without a route can still be opened.
     */
    private static Activity openByClass(Class<? extends Activity> type) throws Exception {
        return AppSession.open(new Intent().setClassName(RuntimeEnvironment.getApplication(), type.getName()));
    }

    @Test
    public void hubShowsTheAdIdAndOpensTheTesters() throws Exception {
        Activity hub = open(launch(), "/obbevo_home/test");
        settle();
        assertEquals("GoogleID->:获取为null", ((TextView) hub.findViewById(R.id.tv)).getText().toString());
        // The result is discarded so that the next read returns the start caused by btn1.
        nextStarted();
        hub.findViewById(R.id.btn1).performClick();
        assertEquals(H5TestActivity.class.getName(), nextStarted().getComponent().getClassName());
        hub.findViewById(R.id.btn6).performClick();
        // This start is read straight from the hub's shadow queue.
        assertEquals(GoogleTestActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        hub.findViewById(R.id.btn5).performClick();
        // btn5 is checked only by the toast it shows.
        assertEquals("复制失败,GoogleID为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void h5TesterOpensTheTypedUrl() throws Exception {
        Activity tester = open(launch(), "/obbevo_home/h5/test");
        tester.findViewById(R.id.tv).performClick();
        // A click with no URL typed only shows a toast.
        assertEquals("input url please", ShadowToast.getTextOfLatestToast());
        standIn("/obbevo_main/webView_activity");
        nextStarted();
        ((EditText) tester.findViewById(R.id.et)).setText("https://games.example/room");
        // The info line follows the field as its text changes, before any click.
        assertEquals("Current URL : https://games.example/room", ((TextView) tester.findViewById(R.id.tv_info)).getText().toString());
        tester.findViewById(R.id.tv).performClick();
        // The typed URL travels in the url extra of the started intent.
        assertEquals("https://games.example/room", nextStarted().getStringExtra("url"));
    }

    @Test
    public void googlePayTesterGetsNoPurchase() throws Exception {
        launch();
        Activity tester = openByClass(GoogleTestActivity.class);
        tester.findViewById(R.id.btn1).performClick();
        settle();
        // this device has no Play Store, so no purchase starts
        assertEquals("Please install Google Play", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void adjustTesterFiresItsEvents() throws Exception {
        launch();
        // Events recorded earlier are counted first, so only this test's two events are compared.
        int before = Adjust.recordedEventTokens().size();
        Activity tester = openByClass(AdjustTestActivity.class);
        tester.findViewById(R.id.btn1).performClick();
        tester.findViewById(R.id.btn2).performClick();
        // btn1 and btn2 each record one event, in click order.
        assertEquals(java.util.List.of("43edu1", "pnoa03"), Adjust.recordedEventTokens().subList(before, before + 2));
        // The second event, btn2's, carries the partner parameter foo set to bar.
        assertEquals("bar", Adjust.recordedEvents().get(before + 1).getPartnerParameters().get("foo"));
    }

    @Test
    public void signInTesterShowsItsLayoutAndJsTesterLoadsTheLocalPageWithTheBridge() throws Exception {
        Activity signIn = openByClass(SingInTestActivity.class);
        // The sign-in tester is only checked to have built its content view.
        assertNotNull(signIn.findViewById(android.R.id.content));
        Activity js = open(launch(), "/obbevo_lorrerix/js/test");
        WebView web = findWebView(js.getWindow().getDecorView());
        // The JS tester loads a local page and registers NativeBridge on the same WebView.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/wawaji/index.html"));
        assertNotNull(shadowOf(web).getJavascriptInterface("NativeBridge"));
    }

    /**
     * Returns the first WebView found in a depth-first walk from v, or null when the tree holds
     * none.
     */
    private static WebView findWebView(android.view.View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                WebView found = findWebView(((android.view.ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
