/* The online audience strip of a live room page, kept by the room's OnlineUsersPresenter. */
package com.obbevo.chatlive.base.view.activity

import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import live.online.OnlineUsersPresenter

class LiveRoomOnlineLogic(
    activity: FragmentActivity,
    streamId: String?,
    anchorId: String?,
    incomeLayout: LinearLayout?,
    onlineLayout: LinearLayout?
) {
    private val presenter = OnlineUsersPresenter(activity, streamId, anchorId, incomeLayout, onlineLayout)

    fun bind(fragment: Fragment) = presenter.init(fragment)

    fun attach(fragment: Fragment) = presenter.init(fragment)

    /** A user joined (join) or left the room; total is the room's new audience count. */
    fun updateOnline(join: Boolean, userId: Long, nickname: String?, avatar: String?, score: Long, total: Long) =
        presenter.updateUser(join, userId, nickname ?: "", avatar ?: "", score, total)

    fun updateUser(join: Boolean, userId: Long, nickname: String?, avatar: String?, score: Long, total: Long) =
        updateOnline(join, userId, nickname, avatar, score, total)
}
