/*
 * Edits a member's profile through the editor page and checks each change in the backend's user
 * record. editor() signs in, keeps that record in user and opens the page by route. Nickname and
 * signature are edited in a form placed as the last child of the content view, while gender and
 * birthday use dialogs read through ShadowDialog. The avatar test walks through picker result,
 * crop and upload, and runs with native graphics so real bitmaps are encoded and decoded.
 */
package com.obbevo.chatlive.center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.obbevo.chatlive.center.mine.ui.activity.EditUserActivity;
import com.obbevo.chatlive.libcenter.R;
import com.obbevo.chatlive.run.AppSession;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.MatisseUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

/** Editing one's profile; each change reaches the backend. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditUserTest extends CenterTestBase {
    /**
     * The backend's record for the signed-in member; the tests read it again after each save and
     * expect it to show the saved values.
     */
    private Map<String, Object> user;

    private EditUserActivity editor(String phone) throws Exception {
        Activity main = launchAsMember(phone);
        user = server.center.user(memberId);
        return (EditUserActivity) open(main, "/obbevo_center/edit/user");
    }

    /** The full-screen form the editor put over its content. */
    private static View form(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The form is taken as the topmost child, so it must be read right after the click that
        // adds it.
        return content.getChildAt(content.getChildCount() - 1);
    }

    @Test
    public void nicknameIsSavedAndAnEmptyOneRefused() throws Exception {
        EditUserActivity editor = editor("5550003001");
        editor.findViewById(R.id.container_username).performClick();
        View form = form(editor);
        ((EditText) form.findViewById(R.id.et)).setText("");
        // The title's right action saves; with an empty field it shows the error instead.
        form.findViewById(R.id.tv_title_right).performClick();
        settle();
        TextView error = form.findViewById(R.id.error_tv);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("Nickname cannot be empty", error.getText().toString());
        // Still the nickname from sign-in, so the refused save did not reach the backend.
        assertEquals("User3001", user.get("nickname"));

        ((EditText) form.findViewById(R.id.et)).setText("Moonlight");
        form.findViewById(R.id.tv_title_right).performClick();
        settle();
        assertEquals("Moonlight", user.get("nickname"));
        // A successful save updates both the backend and the editor's own label.
        assertEquals("Moonlight", ((TextView) editor.findViewById(R.id.username)).getText().toString());
    }

    @Test
    public void genderBirthdayAndSignatureAreSaved() throws Exception {
        EditUserActivity editor = editor("5550003002");
        editor.findViewById(R.id.container_sex).performClick();
        // Choosing item 1 in the gender list is saved as gender 2.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        settle();
        assertEquals(2, user.get("gender"));

        editor.findViewById(R.id.container_birthday).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are zero-based in updateDate, so 4 is May and the saved date reads 1999-05-17.
        date.updateDate(1999, 4, 17);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("1999-05-17", user.get("birthday"));

        editor.findViewById(R.id.container_sign).performClick();
        View form = form(editor);
        ((EditText) form.findViewById(R.id.et)).setText("Hello there");
        form.findViewById(R.id.tv_title_right).performClick();
        settle();
        assertEquals("Hello there", user.get("signature"));
    }

    @Test
    public void pickedAvatarIsCroppedUploadedAndSet() throws Exception {
        EditUserActivity editor = editor("5550003003");
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        // The picture is 40 by 20, not square, so the size check at the end shows that the crop
        // made it square.
        Bitmap bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MatisseUtil.k(editor, 1, EditUserActivity.IMAGE_REQ);
        Intent picker = shadowOf(editor).getNextStartedActivity();
        // Hands the picker's result back with the file's URI, which leads the editor to start the
        // crop screen read next.
        shadowOf(editor).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Intent crop = shadowOf(editor).getNextStartedActivity();
        Activity cropper = AppSession.open(crop);
        // Settles up to 50 times until the crop screen finishes with its result.
        for (int i = 0; i < 50 && !cropper.isFinishing(); i++) {
            settle();
        }
        // The crop error, if any, becomes the failure message.
        assertEquals(String.valueOf(UCrop.getError(shadowOf(cropper).getResultIntent())),
                Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        // Passes the crop result back to the editor, which then uploads the image.
        shadowOf(editor).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        assertTrue(UCrop.getOutput(shadowOf(cropper).getResultIntent()) != null);
        // The upload may need a few settles, and up to five are allowed.
        for (int i = 0; i < 5 && "".equals(user.get("avatar")); i++) {
            settle();
        }
        String avatar = (String) user.get("avatar");
        assertTrue(avatar, avatar.contains("/user/files/"));
        // Stored files are keyed by the last path segment of the avatar URL; for example, a URL
        // ending in /user/files/a.png gives a.png.
        byte[] kept = server.center.files.get(avatar.substring(avatar.lastIndexOf('/') + 1));
        Bitmap square = android.graphics.BitmapFactory.decodeByteArray(kept, 0, kept.length);
        // The 40 by 20 input came back with equal sides.
        assertEquals(square.getWidth(), square.getHeight());
    }
}
