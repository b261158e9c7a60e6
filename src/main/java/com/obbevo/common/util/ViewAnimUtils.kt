/*
 * Small view animations for taps.
 */
package com.obbevo.common.util

import android.view.View

object ViewAnimUtils {

    /* Grows the view to scale and back within duration ms, then runs onEnd (at once when the view is missing). */
    @JvmStatic
    fun scaleOnClick(view: View?, scale: Float, duration: Long, onEnd: () -> Unit) {
        if (view == null) {
            onEnd()
            return
        }
        view.animate().cancel()
        view.animate().scaleX(scale).scaleY(scale).setDuration(duration / 2).withEndAction {
            view.animate().scaleX(1f).scaleY(1f).setDuration(duration / 2).withEndAction {
                onEnd()
            }.start()
        }.start()
    }
}
