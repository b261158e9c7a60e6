/*
 * Handles MP4 player events for a gift that has an extra layout. When playback is ready, it
 * notifies the callback, shows the layout and schedules the layout to hide. When playback stops or
 * fails, it first stops the view's animation, then reports the end or runs onError.
 */
package com.obbevo.lorrerix.player

import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.logic.ViewAnimator
import app.player.ExoPlayerManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class Mp4CsrPlayerListener(
    private val callback: GiftLargerAnimPlayView.AnimCallback,
    private val layout: LinearLayout?,
    private val activity: FragmentActivity,
    private val direction: Ref.IntRef,
    private val view: GiftLargerAnimPlayView,
    private val onError: () -> Unit,
) : ExoPlayerManager.PlayerListener {

    override fun onPlayerStateStop() {
        view.stopAnimation()
        callback.onEnd()
    }

    override fun onPlayerError() {
        view.stopAnimation()
        onError()
    }

    override fun onPlayerStateReady(duration: Long) {
        callback.onStart()
        if (layout != null) {
            layout.visibility = View.VISIBLE
            ViewAnimator.show(layout, direction.element) {}
        }
        // Hide the layout 600 ms before playback ends.
        if (duration > 600L) {
            // For a duration of 3000, the hide runs after 2400. The coroutine belongs to the
            // activity's lifecycle scope, and direction is read from the shared IntRef only when
            // the delay ends.
            activity.lifecycleScope.launch(Dispatchers.Main) {
                delay(duration - 600L)
                if (layout != null) {
                    ViewAnimator.hide(layout, direction.element) {}
                }
            }
        }
    }
}
