/*
 * App-level actions shared by screens: the launch event after the start screen, and the forced
 * way out of a session (toast the reason, clear the stored user and go to the login screen), and
 * the way to the app's store page, and the report of the install attribution to the backend.
 */
package app.logic;

import app.drawable.ToastUtils2;
import app.room.sytato.RoomStateStore;
import app.statistics.FirebaseStatistics;

public final class LogicUtil {
    public static final LogicUtil INSTANCE = new LogicUtil();

    private LogicUtil() {
    }

    public void onEvent() {
        FirebaseStatistics.onEvent("app_launch");
    }

    /** Opens this app's page in Google Play (the store app, or the web page when it is missing). */
    public void launchGooglePlay() {
        android.content.Context context = com.blankj.utilcode.util.Utils.getApp();
        String packageName = context.getPackageName();
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW,
                android.net.Uri.parse("market://details?id=" + packageName));
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        if (com.blankj.utilcode.util.AppUtils.isAppInstalled("com.android.vending")) {
            intent.setPackage("com.android.vending");
        }
        try {
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            android.content.Intent web = new android.content.Intent(android.content.Intent.ACTION_VIEW,
                    android.net.Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            web.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(web);
        }
    }

    /**
     * For a visitor (or no session user), opens the start-login screen and answers true, so the
     * caller stops what needs an account; false for a member.
     */
    public static boolean isToLogin() {
        com.obbevo.chatlive.biz2.model.login.response.UserInfo user = app.databus.UserSession.getInstance().getUserInfoLive().getValue();
        if (user != null && user.getUser_info() != null && !user.getUser_info().isVisitor()) {
            return false;
        }
        app.router.Navigator.openStartLogin(com.blankj.utilcode.util.Utils.getApp());
        return true;
    }

    public void clearAndToLogin(String msg) {
        if (msg != null) {
            ToastUtils2.showToast(msg);
        }
        app.im.ImHelper.Companion.getInstance().logout();
        RoomStateStore.getInstance().clearAll();
    }

    /** Sends where the install came from (as the attribution SDK reports it) to the backend. */
    public void submitAttributionToServer(com.adjust.sdk.AdjustAttribution attribution) {
        if (attribution == null) {
            return;
        }
        app.device.DeviceBiz.getInstance().uploadAttribution(attribution.trackerName, attribution.network,
                attribution.campaign, attribution.adgroup, attribution.creative, attribution.adid);
    }
}
