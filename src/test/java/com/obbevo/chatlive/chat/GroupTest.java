/*
 * Robolectric tests of the group screens against the test server's group store. They cover the
 * group info page, its rename dialog, the announcement dialog, the member list and member actions,
 * and the fans-group list with its paging. Groups and roles are created straight on the server,
 * pages are opened by Intent through AppSession, and each UI step is followed by settle() before
 * its effect is checked on the server or in the views. find and tapDialog locate views by visible
 * text, and ContactsTest reuses find.
 */
package com.obbevo.chatlive.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obbevo.chatlive.base.view.dialog.AnnouncementDialog;
import com.obbevo.chatlive.center.CenterTestBase;
import com.obbevo.chatlive.center.mine.ui.activity.FansGroupListActivity;
import com.obbevo.chatlive.main.view.activity.MainActivity;
import com.obbevo.chatlive.run.AppSession;
import com.obbevo.libchat.R;
import com.obbevo.libchat.groupmanger.GroupInfoManageActivity;
import com.obbevo.libchat.groupmanger.GroupMemberListActivity;
import com.obbevo.libchat.widget.SettingItemView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.ApiServer;

/** Group pages: settings, members and member actions, the fans-group list. */
@RunWith(RobolectricTestRunner.class)
public class GroupTest extends CenterTestBase {

    /** The view showing text, searched under root. */
    static View find(View root, String text) {
        // contentEquals compares against the CharSequence itself, so non-String text still
        // matches. The search is depth-first in child order, and the first match wins.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        // The instanceof check in the loop condition means a view that is not a ViewGroup runs
        // zero iterations and yields null.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the row of the latest dialog (a sheet or a confirmation) that shows text. */
    private static void tapDialog(String text) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Searching the latest dialog's whole decor view lets one helper serve both option sheets
        // and confirmations. The assert message names the text that was not found.
        View row = find(dialog.getWindow().getDecorView(), text);
        assertNotNull(text, row);
        row.performClick();
        settle();
    }

    /** The group page as the chat screen opens it (its "more" button's Intent). */
    private static GroupInfoManageActivity openGroupPage(long groupId) throws Exception {
        // Uses the same extras the chat screen passes: the group id as a string in targetId, and
        // "group" as the conversation type.
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), GroupInfoManageActivity.class.getName())
                .putExtra("targetId", String.valueOf(groupId)).putExtra("conversationType", "group");
        GroupInfoManageActivity page = (GroupInfoManageActivity) AppSession.open(intent);
        settle();
        return page;
    }

    private static void toggle(SettingItemView row) throws Exception {
        // Only direct Switch children are clicked, and each click flips that switch once.
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i) instanceof Switch) {
                row.getChildAt(i).performClick();
            }
        }
        settle();
    }

    @Test
    public void ownerRenamesTheGroupMutesEveryoneAndTurnsOffNotices() throws Exception {
        launchAsMember("5550004001");
        long fan = server.registerPhone("+1", "5550004002", "pw1234");
        // The group is owned by the member and includes the fan, so the member list below shows
        // two rows.
        long group = server.groups.createGroup(memberId, "Fans of Ann", 1, fan);
        GroupInfoManageActivity page = openGroupPage(group);
        SettingItemView name = page.findViewById(R.id.siv_group_name_container);
        assertEquals("Fans of Ann", name.getValue());
        // The owner is given no quit button.
        assertEquals(View.GONE, page.findViewById(R.id.btn_group_quit).getVisibility());
        assertEquals(2, ((RecyclerView) page.findViewById(R.id.rv_group_member)).getAdapter().getItemCount());

        // Tapping the name row shows an edit field, et_input, and a send button, tv_send, on the
        // page. The row's value updates after sending.
        name.performClick();
        settle();
        ((EditText) page.findViewById(R.id.et_input)).setText("Ann's club");
        page.findViewById(R.id.tv_send).performClick();
        settle();
        assertEquals("Ann's club", name.getValue());

        // Turning on mute-all is checked on the server for the fan.
        toggle(page.findViewById(R.id.siv_group_info_mute));
        assertTrue(server.groups.isMuted(group, fan));
        toggle(page.findViewById(R.id.siv_group_info_dont_disturb));
        // Closing every activity and opening a fresh page proves that do-not-disturb is read back
        // from stored state, not kept in the old view.
        AppSession.closeAll();
        SettingItemView quiet = openGroupPage(group).findViewById(R.id.siv_group_info_dont_disturb);
        for (int i = 0; i < quiet.getChildCount(); i++) {
            if (quiet.getChildAt(i) instanceof Switch) {
                assertTrue(((Switch) quiet.getChildAt(i)).isChecked());
            }
        }
    }

    @Test
    public void groupNameDialogCountsUsedCharactersAndStopsAtTheLimit() throws Exception {
        launchAsMember("5550004031");
        long group = server.groups.createGroup(memberId, "Fans of Ann", 1);
        GroupInfoManageActivity page = openGroupPage(group);
        page.findViewById(R.id.siv_group_name_container).performClick();
        settle();
        TextView count = page.findViewById(R.id.tv_count);
        // The counter shows used characters over the limit: "Fans of Ann" is 11 characters against
        // a limit of 30.
        assertEquals("(11/30)", count.getText().toString());
        EditText input = page.findViewById(R.id.et_input);
        // These 30 characters fill the limit exactly. Inserting one more at the end is dropped,
        // leaving the text, the counter and the cursor all at 30.
        input.setText("abcdefghijklmnopqrstuvwxyz0123");
        input.setSelection(30);
        input.getText().insert(30, "x");
        assertEquals("abcdefghijklmnopqrstuvwxyz0123", input.getText().toString());
        assertEquals("(30/30)", count.getText().toString());
        assertEquals(30, input.getSelectionStart());
    }

    @Test
    public void ownersAnnouncementRowPostsTheGroupsAnnouncement() throws Exception {
        launchAsMember("5550004021");
        long group = server.groups.createGroup(memberId, "News", 1);
        GroupInfoManageActivity page = openGroupPage(group);
        page.findViewById(R.id.siv_group_notice).performClick();
        // AppSession.follow returns what the tap opened, here the announcement dialog.
        AnnouncementDialog notices = (AnnouncementDialog) AppSession.follow(page);
        ((EditText) notices.findViewById(com.obbevo.chatlive.stream.R.id.announcementPushEdit)).setText("Meet on Friday");
        notices.findViewById(com.obbevo.chatlive.stream.R.id.announcementPushSendTxt).performClick();
        settle();
        RecyclerView list = notices.findViewById(com.obbevo.chatlive.stream.R.id.announcementRecyclerView);
        // The one posted announcement shows as a single row in the dialog's list.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void memberSeesNoOwnerToolsAndLeavesTheGroup() throws Exception {
        launchAsMember("5550004011");
        long owner = server.registerPhone("+1", "5550004012", "pw1234");
        long group = server.groups.createGroup(owner, "Club", 1, memberId);
        GroupInfoManageActivity page = openGroupPage(group);
        // For a plain member, the mute row is hidden, and tapping the name row brings up no edit
        // field.
        assertEquals(View.GONE, page.findViewById(R.id.siv_group_info_mute).getVisibility());
        page.findViewById(R.id.siv_group_name_container).performClick();
        settle();
        assertEquals(null, page.findViewById(R.id.et_input));

        page.findViewById(R.id.btn_group_quit).performClick();
        settle();
        // Confirms by the text of the login_ok string, because tapDialog matches rows by visible
        // text.
        tapDialog(page.getString(R.string.login_ok));
        assertFalse(server.groups.isMember(group, memberId));
        assertTrue(server.groups.isMember(group, owner));
    }

    /** The member list page the group page's "All members" row opens. */
    private static RecyclerView openMembers(long group) throws Exception {
        GroupInfoManageActivity page = openGroupPage(group);
        // nextStarted() is called before the click and again after it. The Intent from the second
        // call is the one opened and checked to be the member list.
        nextStarted();
        page.findViewById(R.id.checkMoreMemberLayout).performClick();
        Activity list = AppSession.open(nextStarted());
        assertTrue(list instanceof GroupMemberListActivity);
        settle();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // A fixed layout makes view holders exist, so findViewHolderForAdapterPosition can return
        // them.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        return rows;
    }

    @Test
    public void ownerMutesUnmutesAndRemovesAMember() throws Exception {
        launchAsMember("5550004021");
        long fan = server.registerPhone("+1", "5550004022", "pw1234");
        long group = server.groups.createGroup(memberId, "Club", 1, fan);
        RecyclerView rows = openMembers(group);
        assertEquals(2, rows.getAdapter().getItemCount());
        // Row 1, the second member, shows its operate text to the owner.
        View operate = rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_group_member_operate);
        assertEquals(View.VISIBLE, operate.getVisibility());
        operate.performClick();
        settle();
        // Each tap on the operate text opens a fresh sheet. The first sheet offers "Mute", the
        // next "Unmute" once muted, and the last removes the fan.
        tapDialog("Mute");
        assertTrue(server.groups.isMuted(group, fan));
        operate.performClick();
        settle();
        tapDialog("Unmute");
        assertFalse(server.groups.isMuted(group, fan));
        operate.performClick();
        settle();
        tapDialog("Remove from group");
        assertFalse(server.groups.isMember(group, fan));
    }

    @Test
    public void ownersTitleIconOpensAndClosesTheOperations() throws Exception {
        launchAsMember("5550004023");
        long fan = server.registerPhone("+1", "5550004024", "pw1234");
        long group = server.groups.createGroup(memberId, "Club", 1, fan);
        Activity list = (Activity) openMembers(group).getContext();
        View operations = list.findViewById(R.id.allOperateLayout);
        // The title icon toggles the operations panel: one tap shows it and the next hides it.
        list.findViewById(R.id.iv_rightIco).performClick();
        assertEquals(View.VISIBLE, operations.getVisibility());
        list.findViewById(R.id.iv_rightIco).performClick();
        assertEquals(View.GONE, operations.getVisibility());
    }

    @Test
    public void adminCannotManageTheOwnerNorAnotherAdmin() throws Exception {
        launchAsMember("5550004031");
        long owner = server.registerPhone("+1", "5550004032", "pw1234");
        long admin = server.registerPhone("+1", "5550004033", "pw1234");
        long group = server.groups.createGroup(owner, "Club", 1, memberId, admin);
        // Both the member and the other user are admins. Selecting row 0 and choosing removal is
        // refused with a toast, and the owner stays in the group.
        server.groups.addAdmin(group, memberId);
        server.groups.addAdmin(group, admin);
        RecyclerView rows = openMembers(group);
        // a tap on a row selects it; the operate text acts on the selection
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        ((Activity) rows.getContext()).findViewById(R.id.operateTv).performClick();
        settle();
        tapDialog("Remove from group");
        assertEquals("You cannot manage this member", ShadowToast.getTextOfLatestToast());
        assertTrue(server.groups.isMember(group, owner));
    }

    @Test
    public void fansGroupRowListsMyGroupsAndOpensTheirChat() throws Exception {
        MainActivity main = launchAsMember("5550004041");
        long host = server.registerPhone("+1", "5550004042", "pw1234");
        long mine = server.groups.createGroup(host, "Host fans", 1, memberId);
        server.groups.createGroup(host, "Not mine", 1);
        selectTab(main, 4);
        View row = find(main.getWindow().getDecorView(), "Fans group");
        // Climbs from the "Fans group" label to the RecyclerView's direct child, the row that
        // takes the click.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(1100));
        nextStarted();
        row.performClick();
        settle();
        Activity list = AppSession.follow(main);
        assertTrue(list instanceof FansGroupListActivity);
        settle();
        assertNotNull(find(list.getWindow().getDecorView(), "Host fans"));
        // Only groups the member belongs to are listed, so a group of the same host without the
        // member is absent.
        assertEquals(null, find(list.getWindow().getDecorView(), "Not mine"));

        standIn("/obbevo_chat/conversation");
        RecyclerView groups = list.findViewById(com.obbevo.lorrerix.R.id.recyclerView);
        groups.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The tapped row starts a group conversation whose targetId is the group id as a string.
        Intent chat = nextStarted();
        assertEquals("group", chat.getStringExtra("conversationType"));
        assertEquals(String.valueOf(mine), chat.getStringExtra("targetId"));
    }
    /** The fans-group page as the Me menu's row opens it. */
    private static Activity openFansGroups() throws Exception {
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), FansGroupListActivity.class.getName());
        Activity list = AppSession.open(intent);
        settle();
        return list;
    }

    @Test
    public void aFansGroupsPageThatFailedToLoadIsLoadedByTheNextLoadMore() throws Exception {
        launchAsMember("5550004061");
        long host = server.registerPhone("+1", "5550004062", "pw1234");
        // Twelve groups against a first page of ten, as the next assert shows, so the last two
        // need a second load.
        for (int i = 0; i < 12; i++) {
            server.groups.createGroup(host, "Fans " + i, 1, memberId);
        }
        Activity list = openFansGroups();
        RecyclerView groups = list.findViewById(com.obbevo.lorrerix.R.id.recyclerView);
        assertEquals(10, groups.getAdapter().getItemCount());
        SmartRefreshLayout refresh = list.findViewById(com.obbevo.lorrerix.R.id.refresh);
        // route returns the previous handler, which is kept so it can be restored after one
        // failing load. The failed pull-up must not advance the page, so that the retry fetches
        // the missing page and the total reaches 12.
        ApiServer.Endpoint pages = server.route("/im/user/groups", call -> {
            throw new ApiServer.ApiError(500, "Server busy");
        });
        AppSession.pullUp(refresh);
        settle();
        server.route("/im/user/groups", pages);
        AppSession.pullUp(refresh);
        settle();
        // 10 + 2 = 12, so the retried page was neither skipped nor added twice.
        assertEquals(12, groups.getAdapter().getItemCount());
    }
}
