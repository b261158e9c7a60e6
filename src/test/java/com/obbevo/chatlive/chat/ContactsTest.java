/*
 * Robolectric tests that seed the test server's follow ledger directly and then check which users
 * appear on the contact screens. The first test sets up one-way and mutual follows, opens the
 * address book from the Messages tab's title, and reads each pager page through page() and
 * GroupTest.find(). It then follows a fan back from that fan's row and checks both the ledger and
 * the row's follow button. The second test opens the contact list through the navigator on a
 * requested tab, then checks the pager position and the listed fan.
 */
package com.obbevo.chatlive.chat;

import static com.obbevo.chatlive.chat.GroupTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.obbevo.chatlive.center.CenterTestBase;
import com.obbevo.chatlive.center.mine.ui.activity.ContactListActivity;
import com.obbevo.chatlive.main.view.activity.MainActivity;
import com.obbevo.chatlive.run.AppSession;
import com.obbevo.libchat.MessageFragment;
import com.obbevo.libchat.conversationlist.address.AdDressFragment;
import com.obbevo.lorrerix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashSet;
import java.util.Set;

import app.router.Navigator;

/** Contacts: follows, fans and friends from the follow ledger, on the Messages tab and the contact page. */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest extends CenterTestBase {

    /**
     * Returns the live, insertion-ordered set of ids that the user follows, creating an empty set
     * on first use. Adding to the returned set changes what the server reports without any
     * request.
     */
    private static Set<Long> follows(long user) {
        return server.center.follows.computeIfAbsent(user, k -> new LinkedHashSet<>());
    }

    /** The contact page (0 follows, 1 fans, 2 friends) of the Messages tab's address book, laid out. */
    private static View page(AdDressFragment book, int position) {
        // Each page fragment is matched by its "position" argument. The method returns null when
        // no fragment for that position exists yet.
        for (Fragment f : book.getChildFragmentManager().getFragments()) {
            if (f.getArguments().getInt("position") == position) {
                RecyclerView rows = f.getView().findViewById(R.id.recyclerView);
                // Measuring and laying out in a fixed 1000x3000 box binds the rows into views, so
                // find() can reach their text.
                rows.measure(0, 0);
                rows.layout(0, 0, 1000, 3000);
                return rows;
            }
        }
        return null;
    }

    @Test
    public void addressBookListsFollowsFansAndFriendsAndFollowsBack() throws Exception {
        MainActivity main = launchAsMember("5550005001");
        long ann = server.registerPhone("+1", "5550005011", "pw1234");
        long bob = server.registerPhone("+1", "5550005012", "pw1234");
        long cat = server.registerPhone("+1", "5550005013", "pw1234");
        // The member follows ann and bob, and ann and cat follow the member. So the follows page
        // lists ann and bob, the fans page lists ann and cat, and only ann is a mutual friend on
        // page 2.
        follows(memberId).add(ann);
        follows(memberId).add(bob);
        follows(ann).add(memberId);
        follows(cat).add(memberId);
        // Selects bottom tab 3, whose fragment is then looked up as the MessageFragment.
        selectTab(main, 3);
        MessageFragment tab = (MessageFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MessageFragment).findFirst().get();
        // Clicking the list title opens the address book as a child fragment of the Messages tab.
        tab.getView().findViewById(com.obbevo.libchat.R.id.layout_conversationlist_title).performClick();
        AdDressFragment book = (AdDressFragment) tab.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AdDressFragment).findFirst().get();
        settle();
        assertNotNull(find(page(book, 0), "User5011"));
        assertNotNull(find(page(book, 0), "User5012"));
        assertNull(find(page(book, 0), "User5013"));
        assertNotNull(find(page(book, 1), "User5011"));
        assertNull(find(page(book, 1), "User5012"));

        ((ViewPager) book.getView().findViewById(com.obbevo.libchat.R.id.vp)).setCurrentItem(2);
        // The pager keeps only neighbouring pages alive by default, so the friends page is read
        // after moving the pager to it.
        settle();
        assertNotNull(find(page(book, 2), "User5011"));
        assertNull(find(page(book, 2), "User5013"));

        // follow back a fan from its row
        View row = find(page(book, 1), "User5013");
        // find() returns the name TextView itself, so the loop climbs to the ancestor row that
        // holds the follow button.
        while (row.findViewById(R.id.followTv) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.followTv).performClick();
        settle();
        assertTrue(follows(memberId).contains(cat));
        // The row is searched again after settle, in case the list rebound its views. The fan
        // stays listed, but the follow button is now hidden.
        row = find(page(book, 1), "User5013");
        while (row.findViewById(R.id.followTv) == null) {
            row = (View) row.getParent();
        }
        assertEquals(View.GONE, row.findViewById(R.id.followTv).getVisibility());
    }

    @Test
    public void contactPageOpensOnTheAskedTab() throws Exception {
        MainActivity main = launchAsMember("5550005021");
        long dan = server.registerPhone("+1", "5550005022", "pw1234");
        follows(dan).add(memberId);
        // Index 1 asks for the fans page, and AppSession.follow returns the activity that this
        // call started.
        Navigator.openContactList(main, 1);
        Activity page = AppSession.follow(main);
        assertTrue(page instanceof ContactListActivity);
        settle();
        // ViewPager2 position 1 shows the requested tab was honoured. The user who only follows
        // the member then appears among the fans.
        assertEquals(1, ((ViewPager2) page.findViewById(com.obbevo.chatlive.libcenter.R.id.viewPager)).getCurrentItem());
        assertNotNull(find(page.getWindow().getDecorView(), "User5022"));
    }
}
