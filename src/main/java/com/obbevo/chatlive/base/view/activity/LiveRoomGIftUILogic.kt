/*
 * Gifts and likes of one live room page for a viewer: the gift button opens the gift panel for the
 * host, and each tap on the like button queues a like that StarManager sends in batches every two
 * seconds. A user entering the room is shown in the broadcast line, and so is a site-wide gift.
 */
package com.obbevo.chatlive.base.view.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.live.stream.EventBusHolder
import app.live.stream.StarManager
import app.router.Navigator
import chat.socket.IMSocketImpl
import com.obbevo.chatlive.base.view.layout.bradcastlayout.BroadcastGiftLayout
import com.obbevo.chatlive.base.view.widget.LiveBottomStarView
import com.obbevo.chatlive.base.view.widget.LiveCenterStarView
import com.obbevo.chatlive.biz2.model.im.msg.cmdMsg.LiveJoinRoomMsg
import com.obbevo.chatlive.biz2.model.stream.LikeLiveReq
import com.obbevo.chatlive.live.view.activity.LiveRoomActivity
import com.obbevo.chatlive.mc.view.manager.SytaToManager
import com.obbevo.libgift.widget.GiftSidebarLinearLayout
import com.obbevo.lorrerix.player.GiftLargerAnimPlayView

class LiveRoomGIftUILogic @JvmOverloads constructor(
    private val activity: LiveRoomActivity,
    private val streamId: String?,
    private val anchorId: String?,
    private val giftImg: ImageView?,
    private val likeImg: ImageView?,
    private val likeCount: TextView?,
    private val giftSide: GiftSidebarLinearLayout?,
    private val giftPlayView: GiftLargerAnimPlayView?,
    private val bottomStarView: LiveBottomStarView?,
    private val centerStarView: LiveCenterStarView?,
    private val broadcastLayout: BroadcastGiftLayout?,
    private val isHost: Boolean,
    private val sytaToManager: SytaToManager? = null
) {
    private val starManager = StarManager()

    /** Likes tapped on this page (sent or waiting for the next batch). */
    var likes = 0
        private set

    fun bind(fragment: Fragment) {
        starManager.init(fragment.lifecycle, isHost)
        giftImg?.setOnClickListener { showGiftPanel() }
        likeImg?.setOnClickListener { like() }
        EventBusHolder.likeTotalEvent().observe(fragment) { likeCount?.text = it.toString() }
        streamId?.let {
            IMSocketImpl.getInstance().roomCallbacks(it).fullSiteGift.observe(fragment) { msg -> broadcastLayout?.show(msg) }
        }
    }

    fun attach(fragment: Fragment) = bind(fragment)

    fun like() {
        val roomId = streamId?.toLongOrNull() ?: return
        likes++
        starManager.addChild(LikeLiveReq(roomId, 1))
    }

    fun showGiftPanel() {
        Navigator.openGiftDialog(activity, 0L, streamId?.toLongOrNull() ?: 0L, anchorId?.toLongOrNull() ?: 0L, "live", "")
    }

    fun onJoinRoom(msg: LiveJoinRoomMsg?) {
        broadcastLayout?.visibility = View.VISIBLE
    }

    fun onUserEnter(msg: LiveJoinRoomMsg?) = onJoinRoom(msg)

    fun refresh() {}
}
