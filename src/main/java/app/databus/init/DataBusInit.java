/*
 * First step of UserSession's set-up. The constructor opens the shared preference store with the
 * application context, because UserSession restores the user from it right afterwards.
 * getLanguage names the language room messages are translated into: the "app_language" setting
 * when one is stored, else the device language; the value is read once and then kept.
 * clearUserInfo drops that kept value, so it is read again for the next user.
 */
package app.databus.init;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import java.util.Locale;

import app.databus.UserSession;
import app.room.storage.PrefsStorage;
import app.sp.SPConstants;

public class DataBusInit {
    private String language;

    public DataBusInit() {
        Context context = UserSession.getAppContext();
        PrefsStorage.getInstance().init(context != null ? context : Utils.getApp());
    }

    public synchronized void clearUserInfo() {
        language = null;
    }

    public synchronized String getLanguage() {
        if (TextUtils.isEmpty(language)) {
            String stored = PrefsStorage.getInstance().getString(SPConstants.StringConstants.APP_LANGUAGE);
            language = TextUtils.isEmpty(stored) ? Locale.getDefault().getLanguage() : stored;
        }
        return language;
    }
}
