/*
 * A Notification.Builder that, on Android O and later, registers a quiet notification channel and
 * attaches its id to the notification being built. Two fixed id and name pairs are exposed for
 * callers. On older releases setChannel does nothing, because channels only exist from API 26.
 */
package app.drawable;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

public class ChannelNotificationBuilder extends Notification.Builder {

    private Context mContext;
    public static final String UPDATE_CHANNEL_ID = "update";
    public static final String UPDATE_CHANNEL_NAME = "升级";
    public static final String RECORD_CHANNEL_ID = "record";
    public static final String RECORD_CHANNEL_NAME = "录屏";

    public ChannelNotificationBuilder(Context context) {
        super(context);
        mContext = context;
    }

    @TargetApi(Build.VERSION_CODES.O)
    public String createNotificationChannel(String channelID, String channelNAME) {
        int level = NotificationManager.IMPORTANCE_DEFAULT;
        // The channel uses default importance, turns off lights, vibration and sound, and shows
        // full content on the lock screen.
        NotificationChannel channel = new NotificationChannel(channelID, channelNAME, level);
        channel.enableLights(false);//如果使用中的设备支持通知灯，则说明此通知通道是否应显示灯
        channel.enableVibration(false);//是否应为此通知通道启用振动
        channel.setVibrationPattern(new long[]{0});//设置震动频率
        channel.setSound(null,null);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);//设置锁屏可见
        NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            // Creating a channel whose id already exists does not fail, but the system keeps that
            // channel's existing behaviour settings. Changes to these settings therefore do not
            // reach installs that already have the channel.
            notificationManager.createNotificationChannel(channel);
        }
        // Returns the id it was given so setChannel can pass it straight to setChannelId, even
        // when the service was unavailable and nothing was registered.
        return channelID;
    }

    public Notification.Builder setChannel(String channelID, String channelNAME) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setChannelId(createNotificationChannel(channelID, channelNAME));
        }
        return this;
    }
}
