/*
 * Opened from the online audience strip (position 1: the room's members, MemberFragment) or the
 * income line (0: the host's contribution rank by day, month and total, the same pages as the
 * Me tab's rank), under the room's audience count.
 */
package com.obbevo.chatlive.live.view.dialog

import android.content.Context
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import app.databus.UserSession
import app.live.stream.EventBusHolder
import com.lxj.xpopup.core.BottomPopupView
import com.obbevo.chatlive.center.mine.ui.fragment.MineContributionTabFragment
import com.obbevo.chatlive.live.view.activity.MemberFragment
import com.obbevo.chatlive.stream.R

class ContributionMemberDialog(
    context: Context,
    private val streamId: Long,
    private val anchorId: String?,
    private val total: Long,
    private val position: Int
) : BottomPopupView(context) {
    private val dismissObserver = Observer<Int> { dismiss() }

    override fun getImplLayoutId() = R.layout.live_dialog_online_total

    override fun onCreate() {
        findViewById<TextView>(R.id.liveOnlineTotal).text = context.getString(R.string.live_online_total, total)
        val uid = UserSession.getInstance().userInfoLive.value?.user_info?.userId ?: 0L
        val page = if (position == 1) MemberFragment.newInstance(streamId.toString(), anchorId, uid)
        else MineContributionTabFragment.factory.newInstance(anchorId?.toLongOrNull() ?: 0L, uid)
        (context as FragmentActivity).supportFragmentManager.beginTransaction()
            .replace(R.id.liveContributionPage, page).commitAllowingStateLoss()
    }

    override fun onShow() {
        super.onShow()
        // observeForever: LiveEventBus's removeObserver cannot reach an owner-bound observer
        EventBusHolder.dismissEvent().observeForever(dismissObserver)
    }

    override fun onDismiss() {
        EventBusHolder.dismissEvent().removeObserver(dismissObserver)
        super.onDismiss()
    }
}
