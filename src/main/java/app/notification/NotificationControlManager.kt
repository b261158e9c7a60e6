/*
 * Posts system notifications, opens the system notification settings and shows an in-app
 * NotificationDialog, all through one lazily created shared instance. Each method that needs a
 * Context takes the current top activity from ActivityStack and forces it non-null, so it throws
 * when no activity is tracked. The dialog field keeps only the most recently created dialog, which
 * is the one dismissDialog closes. notify gives every post a fresh id from a counter, so new
 * notifications are added beside earlier ones instead of replacing them.
 */
package app.notification

import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Looper
import androidx.core.app.NotificationManagerCompat
import com.obbevo.libuikit.R
import java.util.concurrent.atomic.AtomicInteger

class NotificationControlManager {

    interface OnNotificationCallback {
        fun onCallback()
    }

    companion object {
        const val CHANNEL_ID = "aaaaa" //通道ID
        const val DESCRIPTION = "描述信息" //通道描述

        //单例
        @Volatile
        private var instance: NotificationControlManager? = null

        /**
         * Double-checked locking: the outer check skips the lock once the instance exists, and the
         * inner check stops two threads that both saw null from each building one.
         */
        @JvmStatic
        fun getInstance(): NotificationControlManager? {
            if (instance == null) {
                synchronized(NotificationControlManager::class.java) {
                    if (instance == null) {
                        instance = NotificationControlManager()
                    }
                }
            }
            return instance
        }
    }

    private var dialog: NotificationDialog? = null

    /**
     * incrementAndGet is called before each post, so the first notification id is 1002, then 1003,
     * and so on; the atomic counter gives distinct ids even to concurrent calls.
     */
    private var autoIncrement = AtomicInteger(1001)

    fun dismissDialog() {
        // Only a dialog that is still showing is dismissed; the field keeps its reference
        // afterwards.
        if (dialog != null && dialog!!.isShowing) {
            dialog!!.dismiss()
        }
    }

    fun isOpenNotification(): Boolean {
        val topActivity: Activity = ActivityStack.getInstance().currentActivity!!
        val notificationManagerCompat: NotificationManagerCompat =
            NotificationManagerCompat.from(topActivity)
        return notificationManagerCompat.areNotificationsEnabled()
    }

    fun notify(title: String, content: String, cls: Class<*>) {
        val topActivity: Activity = ActivityStack.getInstance().currentActivity!!
        val manager =
            topActivity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val intent = Intent(topActivity, cls)
        val id = autoIncrement.incrementAndGet()
        val pi: PendingIntent
        // From Android 12 on, a PendingIntent must declare whether it is mutable, so
        // FLAG_IMMUTABLE is used there; older versions use FLAG_ONE_SHOT, so the intent can be
        // sent only once.
        pi = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            //适配android12
            PendingIntent.getActivity(topActivity, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        } else {
            PendingIntent.getActivity(topActivity, id, intent, PendingIntent.FLAG_ONE_SHOT)
        }
        val builder: Notification.Builder
        // Channels exist from Android 8 on, and a notification posted there needs one; creating a
        // channel whose id already exists leaves the settings the user chose unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(CHANNEL_ID, DESCRIPTION, NotificationManager.IMPORTANCE_HIGH)
            channel.enableLights(true) //开启指示灯，如果设备有的话。
            channel.lightColor = Color.RED    //设置指示灯颜色
            channel.enableVibration(true) //开启震动
            // The pattern alternates off and on durations in milliseconds: wait 100, vibrate 200,
            // wait 300, and so on.
            channel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400) //设置震动频率
            manager.createNotificationChannel(channel)
            builder = Notification.Builder(topActivity, CHANNEL_ID)
                .setSmallIcon(R.drawable.icon_album)
                .setContentIntent(pi)
                .setContentTitle(title)
                .setContentText(content)
        } else {
            // Before Android 8 there is no channel, so the builder takes only the context, and the
            // large icon is decoded from the same drawable as the small icon.
            builder = Notification.Builder(topActivity)
                .setSmallIcon(R.drawable.icon_album)  //设置图标
                .setLargeIcon(BitmapFactory.decodeResource(topActivity.resources, R.drawable.icon_album))
                .setContentIntent(pi)  //设置PendingIntent
                .setContentTitle(title) //设置标题
                .setContentText(content) //消息内容
        }
        manager.notify(id, builder.build())
    }

    fun openNotificationInSys() {
        val topActivity: Activity = ActivityStack.getInstance().currentActivity!!
        val intent = Intent()
        try {
            // The app notification settings page is tried first, with package and uid extras under
            // both the provider keys and the plain keys.
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"

            intent.putExtra("android.provider.extra.APP_PACKAGE", topActivity.packageName)
            intent.putExtra("android.provider.extra.CHANNEL_ID", topActivity.applicationInfo.uid)

            intent.putExtra("app_package", topActivity.packageName)
            intent.putExtra("app_uid", topActivity.applicationInfo.uid)
            topActivity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            // 出现异常则跳转到应用设置界面
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            intent.putExtra("package", topActivity.packageName)
            intent.data = Uri.fromParts("package", topActivity.packageName, null)
            topActivity.startActivity(intent)
        }
    }

    /**
     * The click listener is attached only when both a listener and a dialog exist, and a click
     * then forwards to onCallback.
     */
    private fun showDialog(dialog: NotificationDialog?, listener: OnNotificationCallback?) {
        dialog?.showDialog()
        if (listener != null && dialog != null) {
            dialog.setOnNotificationClick(object : NotificationDialog.OnNotificationClick {
                override fun onClick() {
                    listener.onCallback()
                }
            })
        }
    }

    fun showNotificationDialog(activity: Activity, title: String, content: String, imgUrl: String, listener: OnNotificationCallback? = null) {
        dialog = NotificationDialog(activity, title, content, imgUrl)
        // A dialog must be shown on the main thread, so calls from any other thread post the show
        // step with runOnUiThread.
        if (Thread.currentThread() != Looper.getMainLooper().thread) {
            val newDialog = dialog
            activity.runOnUiThread { showDialog(newDialog, listener) }
        } else {
            showDialog(dialog, listener)
        }
    }

}
