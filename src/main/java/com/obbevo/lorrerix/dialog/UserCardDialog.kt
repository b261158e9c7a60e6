/*
 * Card of one user in a live room (the host's or a viewer's): id, whether it is the host, and the
 * user's card as the server has it (name; the follow button while the caller does not follow him).
 * Its buttons ask the room (AudienceNotifyHelper), or the group chat that opened it (ProfileManager),
 * for a mention or for the actions on the user, or follow him; following the host also changes the
 * room's follow state. The room id is named roomId by the live room and streamId by the game room.
 */
package com.obbevo.lorrerix.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import app.databus.UserSession
import app.databus.event.EventBus
import app.drawable.ToastUtils2
import app.live.stream2.LiveChatRoomApi
import app.live.stream2.UserCardBiz
import app.module.social.profile.ProfileManager
import com.lxj.xpopup.core.BottomPopupView
import com.obbevo.chatlive.biz2.model.stream.LiveUserData
import com.obbevo.chatlive.biz2.model.stream.ProfileUserData
import com.obbevo.chatlive.net2.BaseModel
import com.obbevo.chatlive.net2.RequestListener
import com.obbevo.chatlive.stream.R
import com.obbevo.lorrerix.utils.AudienceNotifyHelper

class UserCardDialog(
    context: Context,
    private val anchorId: Long,
    private val userId: Long,
    roomId: Long = 0L,
    streamId: Long = roomId
) : BottomPopupView(context) {
    val roomId = streamId
    private var user = ProfileUserData(userId, "", "")
    /** The group whose chat opened this card; its mention and actions go to that chat (ProfileManager). */
    private var groupId: String? = null

    /** A group member's card, opened from a group chat (groupId: the group). */
    constructor(context: Context, anchorId: Long, userId: Long, isLive: Boolean, groupId: String?, listener: Any?) :
        this(context, anchorId, userId) {
        this.groupId = groupId
    }

    override fun getImplLayoutId() = R.layout.live_dialog_user_card

    override fun onCreate() {
        findViewById<TextView>(R.id.liveCardId).text = context.getString(R.string.live_card_id, userId)
        findViewById<TextView>(R.id.liveCardRole).setText(if (userId == anchorId) R.string.live_card_host else R.string.live_card_viewer)
        val follow = findViewById<TextView>(R.id.liveCardFollow)
        UserCardBiz.INSTANCE.getLiveUserCardInfo(userId, this, object : RequestListener<LiveUserData> {
            override fun onSuccess(reqId: String?, result: LiveUserData) {
                val card = result.data
                user = ProfileUserData(userId, card.nickname ?: "", card.avatar ?: "")
                findViewById<TextView>(R.id.liveCardName).text = user.userName
                val me = UserSession.getInstance().userInfoLive.value?.user_info?.userId
                follow.visibility = if (card.isFollows == true || me == userId) View.GONE else View.VISIBLE
            }

            override fun onFailure(reqId: String?, errCode: String?, msg: String?) = ToastUtils2.showToast(msg)
        })
        findViewById<View>(R.id.liveCardMention).setOnClickListener {
            dismiss()
            if (groupId != null) ProfileManager.INSTANCE.userProfile.value = user
            else AudienceNotifyHelper.mentionUserEvent().post(user)
        }
        findViewById<View>(R.id.liveCardOperate).setOnClickListener {
            dismiss()
            if (groupId != null) ProfileManager.INSTANCE.refreshEvent.value = user
            else AudienceNotifyHelper.operateUserEvent().post(user)
        }
        follow.setOnClickListener { follow(it) }
    }

    private fun follow(button: View) {
        if (UserSession.getInstance().needLogin()) {
            dismiss()
            EventBus.getInstance().with<Boolean>("show_login_dilog").value = true
            return
        }
        val me = UserSession.getInstance().userInfoLive.value?.user_info?.userId ?: 0L
        LiveChatRoomApi.follow(userId, me, this, object : RequestListener<BaseModel> {
            override fun onSuccess(reqId: String?, result: BaseModel?) {
                button.visibility = View.GONE
                if (userId == anchorId) AudienceNotifyHelper.followStateEvent().post(true)
            }

            override fun onFailure(reqId: String?, errCode: String?, msg: String?) = ToastUtils2.showToast(msg)
        })
    }
}
