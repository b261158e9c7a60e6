/*
 * Wires a chat screen's gift features: a button opens the gift dialog, gift messages from one
 * conversation become side-bar entries and full-screen animations, and a shared gift state can
 * open dialogs. bindObservers is the single entry point and sets up every subscription. Socket
 * messages go through onGiftMessage into GiftSideManager for side-bar entries and into
 * GiftLargerAnimManager for queued animations. That manager emits events which onGiftEvent plays
 * on giftPlayView, and the play callbacks flip the manager's status flag while an animation runs.
 */
package chat.gift.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.lifecycleScope;

import app.databus.UserSession;
import app.router.Navigator;
import app.centerservice.CenterServiceUtil;
import gift.anim.Event;
import gift.anim.GiftLargerAnimManager;
import app.core.gift.anim.GiftSideManager;
import app.core.gift.state.GiftState;
import app.core.live.player.GiftResourceLoader;
import chat.socket.IMSocketImpl;
import com.obbevo.chatlive.biz2.model.gift.GiftEntity;
import com.obbevo.chatlive.biz2.model.gift.GiftLargerAnimEntity;
import com.obbevo.chatlive.biz2.model.im.msg.textmsg.GiftMsg;
import com.obbevo.chatlive.biz2.model.login.response.UserInfo;
import com.obbevo.libgift.widget.GiftSidebarLinearLayout;
import com.obbevo.lorrerix.player.GiftLargerAnimPlayView;

/**
 * Every view is nullable, and each feature is wired only when its view exists; targetId picks the
 * socket channel to listen on, and receiverId is parsed to a number only when the dialog opens.
 */
class GiftPanelLogic(
    private val activity: FragmentActivity,
    private val targetId: String? = "",
    private val receiverId: String? = "",
    private val giftImg: View? = null,
    private val giftSide: GiftSidebarLinearLayout? = null,
    private val giftPlayView: GiftLargerAnimPlayView? = null
) {

    /**
     * Read when the button is clicked rather than at bind time, so a name assigned after
     * bindObservers still reaches the dialog.
     */
    var receiverName: String? = ""
    /**
     * Both managers are created on first access, which is inside bindObservers or when the first
     * message arrives.
     */
    private val giftSideManager: GiftSideManager by lazy {
        GiftSideManager()
    }
    private val giftLargerAnimManager: GiftLargerAnimManager by lazy {
        GiftLargerAnimManager()
    }

    /**
     * A receiverId that is null or not numeric becomes 0, so "123" is passed as 123 and "abc" as
     * 0; the two other ids are always 0.
     */
    private fun onGiftClick():(View) -> Unit{
        return {
            Navigator.openGiftDialog(
                activity,
                0L,
                0L,
                receiverId?.toLongOrNull() ?: 0L,
                "im",
                receiverName
            )
        }
    }

    /**
     * Events of type 1 play through playNormal and type 2 through playSpecial, and any other type
     * is ignored; every entity built in this class has type 1.
     */
    private fun onGiftEvent(): Observer<in Event<GiftLargerAnimEntity>> {
        return Observer<Event<GiftLargerAnimEntity>> {
            // An event with no content is dropped before anything is played.
            it.peekContent() ?: return@Observer
            when (it.peekContent().type) {
                1 -> {
                    // The status flag is false from the start of playback until its end, and the
                    // special branch below sets it the same way.
                    giftPlayView?.let { triple ->
                        triple.playNormal(activity, it.peekContent(),
                            object : GiftLargerAnimPlayView.PlayCallback {
                                override fun onPlayStart() {
                                    giftLargerAnimManager.status = false
                                }

                                override fun onPlayEnd() {
                                    giftLargerAnimManager.status = true
                                }

                            })
                    }
                }
                2 -> {
                    giftPlayView?.let { triple ->
                        triple.playSpecial(activity, it.peekContent(),
                            object : GiftLargerAnimPlayView.PlayCallback {
                                override fun onPlayStart() {
                                    giftLargerAnimManager.status = false
                                }

                                override fun onPlayEnd() {
                                    giftLargerAnimManager.status = true
                                }

                            })
                    }
                }
            }
        }
    }

    /**
     * userBean is the snapshot taken in bindObservers, and a gift counts as the user's own when
     * its sender id matches. If userBean is null, the comparison is always false and every gift is
     * handled as someone else's.
     */
    private fun onGiftMessage(userBean: UserInfo.UserInfoBean?): Observer<GiftMsg> {
        return Observer<GiftMsg> {
            // giftLevel is compared as a string, and levels other than "1" and "2" produce
            // nothing.
            if (it.giftLevel == "1") {
                //小礼物
                if (it.from != null) {
                    // The user's own gifts go to addBottomGift and everyone else's to addGift,
                    // with the same entity fields; a message without a sender adds no entry.
                    if (userBean?.userId == it.from.userId.toLong()) {
                        //自己发送的礼物动画
                        giftSideManager.addBottomGift(
                            GiftEntity(
                                giftName = it.giftName,
                                giftImgUrl = it.giftImgUrl,
                                senderAvatar = it.from.avatar,
                                senderNick = it.from.nickname,
                                giftNum = it.num,
                                extra = it.extra
                            )
                        )
                    } else {
                        giftSideManager.addGift(
                            GiftEntity(
                                giftName = it.giftName,
                                giftImgUrl = it.giftImgUrl,
                                senderAvatar = it.from.avatar,
                                senderNick = it.from.nickname,
                                giftNum = it.num,
                                extra = it.extra
                            )
                        )
                    }
                }
            } else if (it.giftLevel == "2") {
                //大礼物
                if (it.extra != null) {
                    // A level-2 gift gets a side-bar entry only when it has both extra data and a
                    // sender, but its animation below does not depend on extra.
                    if (it.from != null) {
                        if (userBean?.userId == it.from.userId.toLong()) {
                            //自己发送的礼物动画
                            giftSideManager.addBottomGift(
                                GiftEntity(
                                    giftName = it.giftName,
                                    giftImgUrl = it.giftImgUrl,
                                    senderAvatar = it.from.avatar,
                                    senderNick = it.from.nickname,
                                    giftNum = it.num,
                                    extra = it.extra
                                )
                            )
                        } else {
                            giftSideManager.addGift(
                                GiftEntity(
                                    giftName = it.giftName,
                                    giftImgUrl = it.giftImgUrl,
                                    senderAvatar = it.from.avatar,
                                    senderNick = it.from.nickname,
                                    giftNum = it.num,
                                    extra = it.extra
                                )
                            )
                        }
                    }
                }
                // Only the first resource of the list is loaded, and an empty or null list means
                // no animation.
                if (it.giftResources?.isNotEmpty() == true) {
                    val giftFileZip = it.giftResources[0]
                    // the callback runs once the animation file is ready; an already available path is returned directly
                    val giftAnimPath = GiftResourceLoader.instance.load(giftFileZip, activity.lifecycleScope) { file ->
                        if (it.from != null) {
                            if (userBean?.userId == it.from.userId.toLong()) {
                                //自己发送的礼物动画
                                if (it.num > 1) {
                                    // One animation is queued per gift unit, so num 3 queues three
                                    // entries, while num 1, 0 or a negative value queues exactly
                                    // one. The user's own gifts go through addChildGiftFirst.
                                    repeat(it.num) { _ ->
                                        giftLargerAnimManager.addChildGiftFirst(
                                            GiftLargerAnimEntity(
                                                type = 1,
                                                senderAvatar = it.from.avatar ?: "",
                                                senderNick = it.from.nickname ?: "",
                                                animPath = file
                                            )
                                        )
                                    }
                                } else {
                                    giftLargerAnimManager.addChildGiftFirst(
                                        GiftLargerAnimEntity(
                                            type = 1,
                                            senderAvatar = it.from.avatar ?: "",
                                            senderNick = it.from.nickname ?: "",
                                            animPath = file
                                        )
                                    )
                                }
                            } else {
                                // Gifts from others go through addChildCar with the same count
                                // rule.
                                if (it.num > 1) {
                                    repeat(it.num) { _ ->
                                        giftLargerAnimManager.addChildCar(
                                            GiftLargerAnimEntity(
                                                type = 1,
                                                senderAvatar = it.from.avatar ?: "",
                                                senderNick = it.from.nickname ?: "",
                                                animPath = file
                                            )
                                        )
                                    }
                                } else {
                                    giftLargerAnimManager.addChildCar(
                                        GiftLargerAnimEntity(
                                            type = 1,
                                            senderAvatar = it.from.avatar ?: "",
                                            senderNick = it.from.nickname ?: "",
                                            animPath = file
                                        )
                                    )
                                }
                            }
                        }
                    }
                    // When a path comes back at once, it is queued right away with the same sender
                    // split and count rules as in the callback.
                    if (!giftAnimPath.isNullOrEmpty()) {
                        if (it.from != null) {
                            if (userBean?.userId == it.from.userId.toLong()) {
                                //自己发送的礼物动画
                                if (it.num > 1) {
                                    repeat(it.num) { _ ->
                                        giftLargerAnimManager.addChildGiftFirst(
                                            GiftLargerAnimEntity(
                                                type = 1,
                                                senderAvatar = it.from.avatar ?: "",
                                                senderNick = it.from.nickname ?: "",
                                                animPath = giftAnimPath
                                            )
                                        )
                                    }
                                } else {
                                    giftLargerAnimManager.addChildGiftFirst(
                                        GiftLargerAnimEntity(
                                            type = 1,
                                            senderAvatar = it.from.avatar ?: "",
                                            senderNick = it.from.nickname ?: "",
                                            animPath = giftAnimPath
                                        )
                                    )
                                }
                            } else {
                                if (it.num > 1) {
                                    repeat(it.num) { _ ->
                                        giftLargerAnimManager.addChildCar(
                                            GiftLargerAnimEntity(
                                                type = 1,
                                                senderAvatar = it.from.avatar ?: "",
                                                senderNick = it.from.nickname ?: "",
                                                animPath = giftAnimPath
                                            )
                                        )
                                    }
                                } else {
                                    giftLargerAnimManager.addChildCar(
                                        GiftLargerAnimEntity(
                                            type = 1,
                                            senderAvatar = it.from.avatar ?: "",
                                            senderNick = it.from.nickname ?: "",
                                            animPath = giftAnimPath
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Dialogs open only while GiftState is enabled: state 1 opens the primary dialog, state 2 the
     * other one, and any other value or null opens nothing.
     */
    private fun onAnimStateChanged(): Observer<in Int?> {
        return Observer<Int?> { state ->
            when {
                GiftState.instance.isEnabled() -> {
                    when(state) {
                        1->{
                            CenterServiceUtil.showBOBDialog(activity,true)
                        }
                        2->{
                            CenterServiceUtil.showJIDDialog(activity,true)
                        }
                    }
                }
            }
            // The showing flag is cleared on every emission, even when the state is disabled or no
            // dialog was opened.
            GiftState.instance.setShowing(false)
        }
    }

    /**
     * Each call registers new observer instances, so calling it twice delivers every event twice;
     * all observers are bound to the activity's lifecycle.
     */
    fun bindObservers() {
        // The user is read once here, so a login change after binding does not reach
        // onGiftMessage.
        var bean = UserSession.getInstance().userInfoLive.value?.user_info
        giftImg?.setOnClickListener(onGiftClick())
        // The side bar is attached with the activity's lifecycle and the layout's own sideNum.
        giftSide?.let {
            giftSideManager.attach(
                activity,
                activity.lifecycle,
                giftSide,
                giftSide.sideNum
            )
        }
        // The socket subscription lives inside this branch, so without a play view no gift
        // messages are handled, side-bar entries included.
        if (giftPlayView != null) {
            giftLargerAnimManager.msgObserver.observe(activity, onGiftEvent())
            giftLargerAnimManager.init(activity.lifecycle)
            // A null targetId, or a channel whose callback is null, leaves gift messages
            // unobserved.
            targetId?.let {
                IMSocketImpl.getInstance().targetCallbacks(it).gift
                    ?.observe(activity, onGiftMessage(bean))
            }
        }
        // The state observer is registered whichever views were supplied.
        GiftState.instance.getStateLive().observe(activity,onAnimStateChanged())
    }
}
