/*
 * Checks the Me tab: its menu rows, built from the backend's menu, and where tapping them or the
 * header leads for a visitor and for a member. find and tapRow are shared helpers that
 * FeedbackTest also uses. find searches the view tree for a text, and tapRow clicks the list item
 * holding that text after moving time forward. meTab switches to tab index 4 and requires the Me
 * fragment to be visible.
 */
package com.obbevo.chatlive.center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obbevo.chatlive.center.mine.library.developer.TestActivity;
import com.obbevo.chatlive.center.mine.ui.activity.MineContributionActivity;
import com.obbevo.chatlive.center.mine.ui.activity.SettingActivity;
import com.obbevo.chatlive.center.mine.ui.fragment.MineFragment;
import com.obbevo.chatlive.main.view.activity.MainActivity;
import com.obbevo.liblogin.ui.activity.StartLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.databus.UserSession;

/** The Me tab and its server-driven menu rows. */
@RunWith(RobolectricTestRunner.class)
public class MineTest extends CenterTestBase {

    /** The view showing text, searched under root. */
    static View find(View root, String text) {
        // contentEquals compares the text as a CharSequence, so styled text matches too; the
        // search is depth-first and returns the first match, or null when there is none.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the menu row showing text (its list item) and lets the app act. */
    static void tapRow(MainActivity main, String text) throws Exception {
        // MineClickManager takes one tap a second
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(1100));
        // Both the Robolectric clock and the real clock move 1100 ms, so the one-second gate
        // passes whichever clock it reads.
        Thread.sleep(1100);
        View row = find(main.getWindow().getDecorView(), text);
        assertNotNull(text, row);
        // Climbs to the view whose parent is the RecyclerView, which is the row item where the tap
        // must land.
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        settle();
    }

    private static MainActivity meTab(MainActivity main) throws Exception {
        selectTab(main, 4);
        assertTrue(main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof MineFragment && f.isVisible()));
        return main;
    }

    @Test
    public void meTabShowsTheServersMenuAndSendsVisitorsToLogin() throws Exception {
        MainActivity main = meTab(launch());
        List<String> rows = new ArrayList<>();
        // Every desc in every list of the backend's menu must appear somewhere in the window.
        server.center.menu.values().forEach(list -> list.forEach(row -> rows.add(row.get("desc"))));
        for (String desc : rows) {
            assertNotNull(desc, find(main.getWindow().getDecorView(), desc));
        }
        nextStarted();
        tapRow(main, "Customer service");
        // Customer service only shows a toast.
        assertEquals("Service hours: 9:00-18:00", ShadowToast.getTextOfLatestToast());
        tapRow(main, "Help");
        // A visitor who taps Help is sent to login.
        assertEquals(StartLoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void memberRowsAskForTheirPages() throws Exception {
        MainActivity main = meTab(launchAsMember("5550001001"));
        // Confirms that the session is a member, not a visitor, before the member rows are tapped.
        assertTrue(!UserSession.getInstance().getUserInfoLive().getValue().getUser_info().isVisitor());
        standIn("/obbevo_main/webView_activity");
        standIn("/obbevo_center/back/pack");
        standIn("/obbevo_center/shop");
        standIn("/obbevo_center/fansgroup_list_activity");
        nextStarted();
        tapRow(main, "Help");
        Intent web = nextStarted();
        // For a member, Help opens the web page with the help URL.
        assertEquals("https://help.example/faq", web.getStringExtra("url"));
        tapRow(main, "Invite friends");
        assertEquals("https://share.example/invite", nextStarted().getStringExtra("url"));
        for (String row : new String[]{"Backpack", "Shop", "Fans group"}) {
            tapRow(main, row);
            // These rows only need to start something.
            assertNotNull(row, nextStarted());
        }
        tapRow(main, "Contribution");
        assertEquals(MineContributionActivity.class.getName(), nextStarted().getComponent().getClassName());
        tapRow(main, "Developer");
        assertEquals(TestActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void headOpensSettingsAndOwnProfile() throws Exception {
        MainActivity main = meTab(launchAsMember("5550001002"));
        nextStarted();
        main.findViewById(com.obbevo.chatlive.libcenter.R.id.setting).performClick();
        assertEquals(SettingActivity.class.getName(), nextStarted().getComponent().getClassName());
        main.findViewById(com.obbevo.chatlive.libcenter.R.id.container_click).performClick();
        Intent profile = nextStarted();
        // The profile opened from the header carries the session's own user id, and 0 is the
        // fallback when the extra is absent.
        assertEquals(UserSession.getInstance().getUserInfoLive().getValue().getUser_info().getUserId(),
                profile.getLongExtra("user_id", 0));
    }
}
