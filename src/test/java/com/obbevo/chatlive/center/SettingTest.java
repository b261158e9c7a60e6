/*
 * Drives the settings screen, opened by route through the CenterTestBase helpers, by clicking its
 * rows and checking what the user would see afterwards. The checks cover files gone from the cache
 * directory, the refreshed size label, toasts, and the intents that each row starts. Toasts and
 * dialogs are read from Robolectric shadows, so each assertion sees only the latest one produced
 * by the clicks before it. The notification test also blocks notifications at the system level
 * first, so the switch's blocked path is the one exercised.
 */
package com.obbevo.chatlive.center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.kyleduo.switchbutton.SwitchButton;
import com.obbevo.chatlive.libcenter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import app.config2.H5Config;
import app.im.rong.RongImServiceImpl;

/** Settings (clear cache, check update, policies); reached from the Me tab's head. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest extends CenterTestBase {

    @Test
    public void clearCacheEmptiesTheCacheFolder() throws Exception {
        Activity settings = open(launchAsMember("5550004001"), "/obbevo_center/setting");
        // A 4096-byte file in the activity's own cache directory gives the clear something real to
        // delete, so the file being gone afterwards and the label reading "0KB" both show that the
        // work happened.
        File junk = new File(settings.getCacheDir(), "junk.bin");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[4096]);
        }
        settings.findViewById(R.id.container_clear_cache).performClick();
        // The row only asks first, and nothing is deleted until the dialog's OK is clicked, so the
        // dialog must be fetched after the row's click.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(com.obbevo.libuikit.R.id.diy_dialog_ok).performClick();
        assertFalse(junk.exists());
        assertEquals("0KB", ((TextView) settings.findViewById(R.id.clear_cache_tv)).getText().toString());
        assertEquals("Cache cleared", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void checkUpdateSaysLatestAndPoliciesAskForTheirPages() throws Exception {
        Activity settings = open(launchAsMember("5550004002"), "/obbevo_center/setting");
        settings.findViewById(R.id.container_check_update).performClick();
        // The update check finishes asynchronously, and its toast only exists once the pending
        // work has been settled.
        settle();
        assertEquals("You have the latest version", ShadowToast.getTextOfLatestToast());
        // The web view route is registered with standIn, and the next nextStarted call takes
        // whatever start is already pending, so the later calls return exactly the start caused by
        // each policy click.
        standIn("/obbevo_main/webView_activity");
        nextStarted();
        settings.findViewById(R.id.container_privacy).performClick();
        // The policy pages are passed to the web view as the "url" extra, and the expected values
        // are read from H5Config rather than written out.
        assertEquals(H5Config.Companion.getPrivacyUrl(), nextStarted().getStringExtra("url"));
        settings.findViewById(R.id.container_service).performClick();
        assertEquals(H5Config.Companion.getTermsUsageUrl(), nextStarted().getStringExtra("url"));
    }

    @Test
    public void notificationSwitchKeepsTheChoiceAndAsksForTheSystemSettingWhileBlocked() throws Exception {
        Activity settings = open(launchAsMember("5550004003"), "/obbevo_center/setting");
        // Notifications are blocked in the system before the switch is touched, so turning it on
        // has to send the user to the system setting.
        shadowOf(settings.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        SwitchButton notify = settings.findViewById(R.id.switch_button);
        notify.setChecked(false);
        // The read defaults to true, so it passes only if false was actually stored under
        // KEY_NOTIFICATION; turning the switch off starts nothing, so nextStarted is null.
        assertFalse(SPUtils.getInstance().getBoolean(RongImServiceImpl.KEY_NOTIFICATION, true));
        assertEquals(null, nextStarted());
        notify.setChecked(true);
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", nextStarted().getAction());
        // The read defaults to false, so true here proves the choice was saved even though the
        // system still blocks notifications.
        assertEquals(true, SPUtils.getInstance().getBoolean(RongImServiceImpl.KEY_NOTIFICATION, false));
        assertEquals("Notification setting saved", ShadowToast.getTextOfLatestToast());
    }
}
