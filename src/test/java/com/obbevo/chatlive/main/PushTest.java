/*
 * Hands push payloads and deep links to the app the way push services and the launcher deliver
 * them, then checks which page or activity the app opens. Tapped RongCloud pushes go through
 * PushDelivery.deliver and FCM payloads through PushDelivery.open. Results are read from RouteLog
 * for pages opened by path, or from Robolectric's queue of started activities. Room links that
 * arrive before the main screen exists travel as splash extras and are routed once MainActivity is
 * up; openUntilMain drives that startup. Setup resets the shared user session and installs
 * RouteLog before each test.
 */
package com.obbevo.chatlive.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.adjust.sdk.Adjust;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.obbevo.chatlive.main.view.activity.MainActivity;
import com.obbevo.chatlive.run.AppSession;
import com.obbevo.chatlive.splash.view.SplashActivity;
import com.obbevo.lorrerix.adjust.MyFirebaseMessagingService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.config.ServerUrls;
import app.databus.UserSession;
import backend.ApiServer;
import io.rong.push.PushType;
import io.rong.push.notification.PushDelivery;
import io.rong.push.notification.PushNotificationMessage;

/** Push notifications as the push services hand them to the app: tapped RongCloud and FCM pushes, FCM tokens. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * Route path of the live room page, checked by several tests.
     */
    private static final String ROOM = "/obbevo_stream/live_room_activity";
    private ApiServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startBackend() throws Exception {
        server = new ApiServer();
        ServerUrls.liveUrl = ServerUrls.userUrl = ServerUrls.imUrl = server.start(0);
        UserSession.setLoggedIn(UserSession.getInstance(), false);
        UserSession.getInstance().clearUserInfo();
        RouteLog.install();
    }

    @After
    public void stop() {
        AppSession.closeAll();
        server.stop();
    }

    /**
     * Wraps the payload in a RongCloud notification with the given source and delivers it as a
     * RONG push. It then runs the main looper so any resulting navigation takes place.
     */
    private void tap(String pushData, PushNotificationMessage.PushSourceType source) {
        PushNotificationMessage message = new PushNotificationMessage();
        message.setPushData(pushData);
        message.setSourceType(source);
        PushDelivery.deliver(app, PushType.RONG, message, true);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds {"schema":"<uri>"}. The URI is inserted unescaped, so it must not contain quotes.
     */
    private static String schema(String uri) {
        return "{\"schema\":\"" + uri + "\"}";
    }

    @Test
    public void tappedChatPushOpensThePrivateConversation() throws Exception {
        tap(schema("bobilive://chat?id=100123"), PushNotificationMessage.PushSourceType.FROM_OFFLINE_MESSAGE);
        Bundle chat = RouteLog.opened("/obbevo_chat/conversation");
        assertNotNull(chat);
        assertEquals("100123", chat.getString("targetId"));
        assertEquals("private", chat.getString("conversationType"));
    }

    @Test
    public void tappedRoomPushOpensTheHostsRoom() throws Exception {
        tap(schema("bobilive://room?id=100777"), PushNotificationMessage.PushSourceType.FROM_OFFLINE_MESSAGE);
        Bundle room = RouteLog.opened(ROOM);
        assertEquals("100777", room.getString("anchor_id"));
        assertEquals(2, room.getInt("type"));
    }

    @Test
    public void tappedSystemChatPushStartsTheApp() {
        // A chat link with the system id opens no conversation; the app is started at the splash
        // screen instead.
        tap(schema("bobilive://chat?id=system"), PushNotificationMessage.PushSourceType.FROM_OFFLINE_MESSAGE);
        assertEquals(SplashActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tappedAdminPushOpensNothing() throws Exception {
        // The same room link as above, but from the admin source, leads to neither a route nor an
        // activity start.
        tap(schema("bobilive://room?id=100777"), PushNotificationMessage.PushSourceType.FROM_ADMIN);
        assertNull(RouteLog.opened(ROOM));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /**
     * Nests the schema object under appData, giving {"appData":{"schema":"<uri>"}}.
     */
    private static String appData(String uri) {
        return "{\"appData\":" + schema(uri) + "}";
    }

    @Test
    public void fcmPushWithAWebLinkOpensTheWebRoute() throws Exception {
        // A web link is routed to the web view page, with the link as its url extra.
        assertTrue(PushDelivery.open(app, PushType.GOOGLE_FCM, appData("https://example.org/news")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://example.org/news", RouteLog.opened("/obbevo_main/webView_activity").getString("url"));
    }

    @Test
    public void fcmPushWithoutAppDataOpensTheMainScreen() {
        // An empty JSON object has no appData, so the main screen is started directly.
        PushDelivery.open(app, PushType.GOOGLE_FCM, "{}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void officialDeepLinkTargetsTheOfficialConversation() {
        PushDelivery.open(app, PushType.GOOGLE_FCM, appData("bobilive://official?id=9"));
        Intent splash = shadowOf(app).getNextStartedActivity();
        // The official link targets the conversation named official rather than the id 9 given in
        // the link.
        assertEquals("official", splash.getStringExtra("host"));
        assertEquals("official", splash.getStringExtra("targetId"));
    }

    @Test
    public void roomDeepLinkStartsTheAppWhichOpensTheRoomOnceImIsConnected() throws Exception {
        PushDelivery.open(app, PushType.GOOGLE_FCM, appData("bobilive://room?id=5001"));
        Intent splash = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        assertEquals("room", splash.getStringExtra("host"));
        assertEquals("5001", splash.getStringExtra("targetId"));
        assertEquals("push", splash.getStringExtra("source"));

        // The push's host is kept on MainActivity's pushHost until it is routed.
        MainActivity main = openUntilMain(splash);
        assertEquals("room", main.pushHost);
        // the IM link is down when the main screen is up; its own IM check (2 s on) connects it again
        io.rong.imlib.RongIMClient.getInstance().disconnect();
        // Advances the main looper in 200 ms steps, up to 30 steps or six seconds of looper time,
        // so the IM check due at two seconds can run and the room can open.
        for (int i = 0; i < 30 && RouteLog.opened(ROOM) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(30);
        }
        Bundle room = RouteLog.opened(ROOM);
        assertEquals("5001", room.getString("stream_id"));
        assertEquals("6", room.getString("from_source"));
    }

    /** Starts the app with intent and opens only what it starts up to the main screen (not the room page, another part's). */
    private MainActivity openUntilMain(Intent intent) throws Exception {
        // Opens the intent, then polls the started-activity queue up to 100 times, 30 ms apart.
        // Only the head of the queue is checked and nothing else is taken from it, so MainActivity
        // must be the next start; once it is, it is opened, idled and returned.
        AppSession.open(intent);
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).peekNextStartedActivity();
            if (next != null && MainActivity.class.getName().equals(next.getComponent().getClassName())) {
                MainActivity main = (MainActivity) AppSession.open(shadowOf(app).getNextStartedActivity());
                shadowOf(Looper.getMainLooper()).idle();
                return main;
            }
            Thread.sleep(30);
        }
        throw new AssertionError("no main screen");
    }

    @Test
    public void linkThatOpensTheAppIsRoutedOnceTheMainScreenIsUp() throws Exception {
        // A VIEW intent carrying the room link, aimed directly at the splash screen as a link
        // opening the app would be.
        Intent link = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("bobilive://room?id=5002"))
                .setClassName(app, SplashActivity.class.getName());
        openUntilMain(link);
        assertEquals("5002", RouteLog.opened(ROOM).getString("stream_id"));
    }

    @Test
    public void newFcmTokenIsHandedToAdjust() {
        Intent intent = new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", "fcm-token-1");
        // Creates the service and starts it with the new-token intent; the token it handles then
        // shows up as Adjust's recorded push token.
        Robolectric.buildService(MyFirebaseMessagingService.class, intent).create().startCommand(0, 1);
        assertEquals("fcm-token-1", Adjust.recordedPushToken());
    }
}
