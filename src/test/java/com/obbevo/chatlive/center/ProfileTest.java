/*
 * Covers the user profile page and the black list. profile() opens a user's page through the
 * navigator and takes the activity that was started. Follow, unfollow and block clicks are checked
 * against the backend's follows and blacklists maps, keyed by the signed-in member's id. On one's
 * own profile edit replaces follow, a visitor's follow goes to login, and the black list page
 * unblocks a user when a row is tapped.
 */
package com.obbevo.chatlive.center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obbevo.chatlive.center.mine.ui.activity.BlackListActivity;
import com.obbevo.chatlive.center.mine.ui.activity.UserInfoActivity;
import com.obbevo.chatlive.libcenter.R;
import com.obbevo.liblogin.ui.activity.StartLoginActivity;

import com.obbevo.chatlive.main.view.activity.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Set;

import app.router.Navigator;

/** A user's profile (follow, black list) and the black list with unblock. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends CenterTestBase {

    private static UserInfoActivity profile(Activity from, long userId) throws Exception {
        Navigator.openUserInfo(from, userId);
        // The activity that follow returns for from is cast to the profile page that was opened.
        return (UserInfoActivity) com.obbevo.chatlive.run.AppSession.follow(from);
    }

    @Test
    public void memberFollowsAndBlocksAnotherUser() throws Exception {
        long other = server.registerPhone("+1", "5550002000", "pw1234");
        UserInfoActivity page = profile(launchAsMember("5550002001"), other);
        long me = memberId;
        assertEquals("User2000", ((TextView) page.findViewById(R.id.nickName)).getText().toString());
        TextView follow = page.findViewById(R.id.follow_tv);
        assertEquals("Follow", follow.getText().toString());

        page.findViewById(R.id.container_follow).performClick();
        settle();
        // One click follows exactly the other user.
        assertEquals(Set.of(other), server.center.follows.get(me));
        assertEquals("Following", follow.getText().toString());
        // A second click on the same control unfollows.
        page.findViewById(R.id.container_follow).performClick();
        settle();
        assertTrue(server.center.follows.get(me).isEmpty());

        // The more button adds the user to the black list, and no confirm step is clicked here.
        page.findViewById(R.id.more).performClick();
        settle();
        assertEquals(Set.of(other), server.center.blacklists.get(me));
        assertEquals("Added to blacklist", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ownProfileOffersEditInsteadOfFollow() throws Exception {
        MainActivity main = launchAsMember("5550002002");
        UserInfoActivity page = profile(main, memberId);
        // On one's own page the follow control is hidden and the edit entry is shown.
        assertFalse(page.findViewById(R.id.container_follow).isShown());
        assertTrue(page.findViewById(R.id.container_own_other_ui).isShown());
        page.findViewById(R.id.container_own_other_ui).performClick();
        assertEquals("com.obbevo.chatlive.center.mine.ui.activity.EditUserActivity",
                nextStarted().getComponent().getClassName());
    }

    @Test
    public void visitorWhoFollowsIsSentToLogin() throws Exception {
        long other = server.registerPhone("+1", "5550002003", "pw1234");
        UserInfoActivity page = profile(launch(), other);
        // Discarded so that the next read gives the start caused by the follow click.
        nextStarted();
        page.findViewById(R.id.container_follow).performClick();
        assertEquals(StartLoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void blackListFromSettingsUnblocks() throws Exception {
        long a = server.registerPhone("+1", "5550002004", "pw1234");
        long b = server.registerPhone("+1", "5550002005", "pw1234");
        MainActivity main = launchAsMember("5550002006");
        long me = memberId;
        // A LinkedHashSet keeps a before b, so a is row 0.
        server.center.blacklists.put(me, new java.util.LinkedHashSet<>(java.util.List.of(a, b)));
        Activity settings = open(main, "/obbevo_center/setting");
        settings.findViewById(R.id.container_lahei).performClick();
        BlackListActivity list = (BlackListActivity) com.obbevo.chatlive.run.AppSession.follow(settings);
        settle();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        assertEquals(2, rows.getAdapter().getItemCount());
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.removeBlackTv).performClick();
        settle();
        // Removing row 0 unblocks a and leaves only b, both in the backend and in the list.
        assertEquals(Set.of(b), server.center.blacklists.get(me));
        assertEquals(1, rows.getAdapter().getItemCount());
    }
}
