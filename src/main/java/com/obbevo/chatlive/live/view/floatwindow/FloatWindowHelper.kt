/* Whether the app may draw the floating window over other apps; asks for it when request is true. */
package com.obbevo.chatlive.live.view.floatwindow

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

object FloatWindowHelper {
    @JvmStatic fun checkPermission(context: Context, request: Boolean): Boolean {
        if (Settings.canDrawOverlays(context)) return true
        if (request) {
            context.startActivity(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.packageName)))
        }
        return false
    }
}
