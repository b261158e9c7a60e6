/*
 * Turns incoming push notifications into screen launches. register installs a PushAdapter handler
 * that reads the message extra, takes appData from it and then schema from that through JsonUtils.getString, and
 * routes by the schema's prefix. Web links go to Navigator.openUrl, and bobilive links go through
 * dispatchUri to SplashActivity. Anything missing or unknown opens the main activity.
 */
package app.mainservice;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.obbevo.chatlive.main.view.activity.MainActivity;
import com.obbevo.chatlive.splash.view.SplashActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.JsonUtils;

import app.logging.file.LogUtils;
import app.router.Navigator;

import io.rong.push.PushType;
import io.rong.push.platform.PushAdapter;

public class PushHandler {
    private static final String TAG = "PushHandler";

    public static void dispatchUri(Context mContext, String uri) {
        routeToSplash(mContext, uri);
    }

    private static void routeToSplash(Context mContext, String uri) {
        // When ActivityUtils.isActivityExistsInStack reports true for MainActivity, the link is dropped and no screen is started.
        if (ActivityUtils.isActivityExistsInStack(MainActivity.class))
            return;
        Uri parseUri = Uri.parse(uri);
        String scheme = parseUri.getScheme();
        String host = parseUri.getHost();
        String targetId = parseUri.getQueryParameter("id");
        LogUtils.logDebug(TAG, "【 uriSchema: " + scheme + "】【host: " + host + "】【targetId: " + targetId + "】");

        Intent intent = new Intent(mContext, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("source", "push");
        intent.putExtra("host", host);
        if (host.equals("official") || host.equals("system"))
            intent.putExtra("targetId", host);
        else
            intent.putExtra("targetId", targetId);
        mContext.startActivity(intent);
    }

    public static void register() {
        PushAdapter.setHandler(new PushAdapter.Handler() {
            @Override
            public boolean handlePushIntent(PushType pushType, Context context, Intent intent) {
                if (intent != null && intent.getExtras() != null) {
                    Object object = intent.getExtras().get("message");
                    String message = (String) object;
                    LogUtils.logDebug(TAG, " message: " + message);
                    // Each empty step (message, then appData, then schema) falls back to the main
                    // activity, so every handled push opens some screen.
                    if (TextUtils.isEmpty(message)) {
                        Navigator.openMainActivity(context);
                        return true;
                    }
                    String appData = JsonUtils.getString(message, "appData");

                    LogUtils.logDebug(TAG, "【 appData: " + appData + "】");
                    if (TextUtils.isEmpty(appData)) {
                        Navigator.openMainActivity(context);
                        return true;
                    }
                    String schemaStr = JsonUtils.getString(appData, "schema");
                    LogUtils.logDebug(TAG, "schema ----> " + schemaStr);
                    if (TextUtils.isEmpty(schemaStr)) {
                        Navigator.openMainActivity(context);
                        return true;
                    }
                    if (schemaStr.startsWith("http://") || schemaStr.startsWith("https://")) {//h5 跳转
                        Navigator.openUrl(context, schemaStr);
                    } else if (schemaStr.startsWith("bobilive://")) {//app 内部跳转
                        dispatchUri(context, schemaStr);
                    } else
                        Navigator.openMainActivity(context);
                } else {
                    Navigator.openMainActivity(context);
                }
                // Reporting true for every intent, including a null one, marks the push as handled
                // here.
                return true;
            }
        });
    }
}
