/*
 * The viewer's side of link-mic (co-host) in one live room: the two frames guests are shown in and
 * the room's current links. Joining a link is the link-mic screens' work.
 */
package com.obbevo.chatlive.mc.view.manager

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.obbevo.chatlive.biz2.model.live.LiveRoomBean

class SytaToManager(
    private val context: Context,
    private val fragment: Fragment,
    private val topContainer: FrameLayout?,
    private val bottomContainer: FrameLayout?
) {
    private var streamId: String? = null
    private var anchorId: String? = null
    private var liveLinks: List<LiveRoomBean.LiveLinks> = emptyList()
    fun init(streamId: String, anchorId: String) {
        this.streamId = streamId
        this.anchorId = anchorId
    }

    /** The frames show only while the room has links. */
    fun setLiveLinks(links: List<LiveRoomBean.LiveLinks>?) {
        liveLinks = links ?: emptyList()
        val visibility = if (liveLinks.isEmpty()) View.GONE else View.VISIBLE
        topContainer?.visibility = visibility
        bottomContainer?.visibility = visibility
    }

    fun release() {
        liveLinks = emptyList()
        topContainer?.removeAllViews()
        bottomContainer?.removeAllViews()
    }
}
