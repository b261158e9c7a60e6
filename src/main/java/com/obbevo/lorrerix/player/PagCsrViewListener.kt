/*
 * Handles PAG animation events for a gift that has an extra layout, in the same way as the MP4
 * flow. The first start notifies the callback, shows the layout and schedules it to hide. The end
 * removes this listener from the view's PAG view, reports the end and stops the animation.
 */
package com.obbevo.lorrerix.player

import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.logic.ViewAnimator
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.libpag.PAGView

internal class PagCsrViewListener(
    private val started: Ref.BooleanRef,
    private val callback: GiftLargerAnimPlayView.AnimCallback,
    private val layout: LinearLayout?,
    private val activity: FragmentActivity,
    private val direction: Ref.IntRef,
    private val playView: GiftLargerAnimPlayView,
) : PAGView.PAGViewListener {

    override fun onAnimationEnd(pagView: PAGView?) {
        // After this listener is removed, later events from the same PAG view no longer reach it.
        GiftLargerAnimPlayView.getPagView(playView)?.removeListener(this)
        callback.onEnd()
        playView.stopAnimation()
    }

    override fun onAnimationStart(pagView: PAGView?) {
        // started is a shared flag, so repeated start events, or a flag that was already set, do
        // nothing here.
        if (started.element) return
        started.element = true
        callback.onStart()
        if (layout != null) {
            layout.visibility = View.VISIBLE
            ViewAnimator.show(layout, direction.element) {}
        }

        // The PAG duration is in microseconds; hide the layout 600 ms before the end.
        val duration = pagView?.duration() ?: 0L
        // For example, 3,000,000 gives a delay of 2,400 ms. A value of 600,000 or less, or a null
        // pagView, schedules no hide.
        if (duration > 600000) {
            activity.lifecycleScope.launch {
                delay((duration - 600000) / 1000)
                if (layout != null) {
                    ViewAnimator.hide(layout, direction.element) {}
                }
            }
        }
    }

    /**
     * Cancel, repeat and update are ignored, so a cancelled animation never calls callback.onEnd
     * from this listener.
     */
    override fun onAnimationCancel(pagView: PAGView?) = Unit
    override fun onAnimationRepeat(pagView: PAGView?) = Unit
    override fun onAnimationUpdate(pagView: PAGView?) = Unit
}
