/*
 * Opens the feedback form from the Me tab's menu and checks three things. The submit button is
 * clickable only while the text field holds text, and the counter tracks the text's length. A sent
 * form lands in the backend's feedback list with the member's id.
 */
package com.obbevo.chatlive.center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.EditText;

import com.obbevo.chatlive.center.mine.library.dialog.FeedBackDialog;
import com.obbevo.chatlive.libcenter.R;
import com.obbevo.chatlive.main.view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The Me menu's feedback row: an empty form can't be sent, a written one reaches the backend. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest extends CenterTestBase {

    @Test
    public void feedbackIsSentOnlyWithText() throws Exception {
        MainActivity main = launchAsMember("5550005001");
        long me = memberId;
        selectTab(main, 4);
        MineTest.tapRow(main, "Feedback");
        ViewGroup content = main.findViewById(android.R.id.content);
        // The form is the last child added to the content view.
        FeedBackDialog form = (FeedBackDialog) content.getChildAt(content.getChildCount() - 1);

        assertFalse(form.findViewById(R.id.submit).isClickable());
        ((EditText) form.findViewById(R.id.et)).setText("The gift panel is slow");
        assertTrue(form.findViewById(R.id.submit).isClickable());
        // The message is 22 characters long and is shown against a limit of 100.
        assertEquals("22/100", ((android.widget.TextView) form.findViewById(R.id.limit)).getText().toString());
        ((EditText) form.findViewById(R.id.et)).setText("");
        // Clearing the field makes submit unclickable again.
        assertFalse(form.findViewById(R.id.submit).isClickable());

        ((EditText) form.findViewById(R.id.et)).setText("The gift panel is slow");
        form.findViewById(R.id.submit).performClick();
        settle();
        // Exactly one entry, so the earlier edits sent nothing.
        assertEquals(1, server.center.feedback.size());
        Map<String, Object> sent = server.center.feedback.get(0);
        assertEquals("The gift panel is slow", sent.get("content"));
        // The user id is sent as a string.
        assertEquals(String.valueOf(me), sent.get("user_id"));
        assertEquals("Feedback sent", ShadowToast.getTextOfLatestToast());
    }
}
