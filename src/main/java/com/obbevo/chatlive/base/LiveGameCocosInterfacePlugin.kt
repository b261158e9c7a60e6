/*
 * Bridges a game web page running in an AgentWeb view with the live-stream screen, in both
 * directions. Native UI actions published by IMLiveViewModel and event-bus signals become callJs
 * invocations or page reloads. The @JavascriptInterface methods called from the page post
 * event-bus messages, parse JSON payloads or open a recharge dialog. Every observer is tied to the
 * hosting activity's lifecycle, so the activity passed in must be both a LifecycleOwner and a
 * FragmentActivity, and all wiring happens once from init.
 */
package com.obbevo.chatlive.base

import android.content.Context
import android.util.Pair
import android.webkit.JavascriptInterface
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import app.widget2.DiyDialog.DiyDialogBuilder as DiyDialog
import app.eventbus.LiveEventBusUtil
import app.eventbus.LiveEventKeys
import app.live.stream.ViewModelHelper
import app.logging.file.LogUtils
import app.router.Navigator
import com.obbevo.chatlive.base.viewmodel.IMLiveViewModel
import com.obbevo.chatlive.biz2.model.main.GameJsJson
import com.obbevo.chatlive.stream.R
import com.obbevo.chatlive.stream.view.activity.StreamActivity
import com.obbevo.chatlive.util.GsonUtils
import com.obbevo.lorrerix.eventbus.eventmodel.GameScrollControllBean
import com.obbevo.lorrerix.eventbus.eventmodel.RechargeStatus
import com.obbevo.lorrerix.webview.androidinterface.CocosInterfacePlugin
import com.obbevo.lorrerix.webview.model.ComInterfaceData
import com.just.agentweb.AgentWeb

/**
 * anchorShowId and streamID are only echoed back to the page by getLiveRoomInfo, while fromSource
 * is the payload of the close and hide-loading events so listeners can tell which host sent them.
 */
class LiveGameCocosInterfacePlugin(
    val activity: Context,
    agentWeb: AgentWeb,
    private val anchorShowId: String,
    private val streamID: String,
    private val fromSource: Int,
) : CocosInterfacePlugin(agentWeb, activity) {

    /**
     * Assigned in initObserver; if it stays null, every viewmodel-driven call to the page is
     * silently skipped through the safe calls.
     */
    var imViewModel: IMLiveViewModel? = null

    init {
        // Runs during construction, so the observers are registered before the page can call back
        // into the plugin.
        initObserver()
    }

    private fun initObserver() {
        // Hands the same owner to the parent plugin before any observer below is registered.
        bindLifecycleOwner(activity as LifecycleOwner)
        LiveEventBusUtil.getObservable<RechargeStatus>(LiveEventKeys.RECHARGE_STATUS)
            .observe(activity as LifecycleOwner) {
                // A status with isPurchased false is ignored, so only a completed recharge reloads
                // the game.
                if (it.isPurchased) {
                    refreshPage()
                }
            }

        // reloadPageEvent and refreshPageEvent below both reload the page regardless of their string
        // payload.
        LiveEventBusUtil.getObservable<String>(LiveEventKeys.reloadPageEvent)
            .observe(activity as LifecycleOwner) {
                refreshPage()
            }

        LiveEventBusUtil.getObservable<String>(LiveEventKeys.refreshPageEvent)
            .observe(activity as LifecycleOwner) {
                refreshPage()
            }

        // A StreamActivity uses its activity-scoped IMLiveViewModel, while any other host falls
        // back to getFragmentViewModel; the observers only see events posted to the instance
        // resolved here.
        imViewModel = if ((context as FragmentActivity) is StreamActivity) {
            ViewModelHelper.getViewModel(
                (context as FragmentActivity),
                IMLiveViewModel::class.java
            )
        } else {
            ViewModelHelper.getFragmentViewModel(IMLiveViewModel::class.java)
        }
        // Commands that carry no data still pass one empty key/value pair to callJs.
        imViewModel?.showCardTypeTipsEvent()?.observeEvent(activity) {
            //点击牌型
            callJs("showCardTypeTips", Pair("", ""))
        }
        imViewModel?.showPlayRulesEvent()?.observeEvent(activity) {
            //点击玩法
            callJs("showPlayRules", Pair("", ""))
        }
        imViewModel?.showBuyInEvent()?.observeEvent(activity) {
            callJs("showBuyIn", Pair("", ""))
        }
        imViewModel?.showGameSettingsEvent()?.observeEvent(activity) {
            //点击设置
            callJs("showGameSettings", Pair("", ""))
        }
        imViewModel?.showStandUpEvent()?.observeEvent(activity) {
            //点击站起
            callJs("showStandUp", Pair("", ""))
        }
        imViewModel?.switchClearScreenEvent()?.observeEvent(activity) {
            // The toggle reaches the page as "1" for on and "2" for off; a null value also gives
            // "2", since only a literal true selects "1".
            if (it == true) {
                //打开清屏
                callJs("switchClearScreen", Pair("isClearScreen", "1"))
            } else {
                //关闭清屏
                callJs("switchClearScreen", Pair("isClearScreen", "2"))
            }
        }
        imViewModel?.switchCommentsEvent()?.observeEvent(activity) {
            if (it == true) {
                //打开弹幕
                callJs("switchComments", Pair("isOpen", "1"))
            } else {
                //关闭弹幕
                callJs("switchComments", Pair("isOpen", "2"))
            }
        }
        // Sends the show id under the key show_id, while onLiveChatMessage below uses showId, so
        // the page receives different key names depending on which path delivered the message.
        imViewModel?.liveChatMessageEvent()?.observeEvent(activity) {
            //发送弹幕
            callJs(
                "onLiveChatMessage",
                Pair("show_id", it.showId),
                Pair("content", it.content),
                Pair("avatar", it.avatar),
                Pair("nickname", it.nickname)
            )
        }
        imViewModel?.showRealTimeRecordEvent()?.observeEvent(activity) {
            //实时战绩
            callJs("showRealTimeRecord", Pair("", ""))
        }
        imViewModel?.showLastHandReviewEvent()?.observeEvent(activity) {
            //上手回顾
            callJs("showLastHandReview", Pair("", ""))
        }
        imViewModel?.showRepairRequestEvent()?.observeEvent(activity) {
            //发送请求维修 (申请维修)
            callJs(" showRepairRequest", Pair("", ""))
        }
        imViewModel?.reloadGameEvent()?.observeEvent(activity) {
            refreshPage()
        }
        imViewModel?.clearQueueListEvent()?.observeEvent(activity) {
            //清空队列
            callJs("ClearQueueList", Pair("", ""))
        }
    }

    //接受用户弹幕消息
    fun onLiveChatMessage(showId: String, content: String, avatar: String, nickname: String) {
        // Entry point for native callers holding a plugin reference; it sends the four fields
        // straight to the page's onLiveChatMessage.
        callJs(
            "onLiveChatMessage",
            Pair("showId", showId),
            Pair("content", content),
            Pair("avatar", avatar),
            Pair("nickname", nickname)
        )
    }

    @JavascriptInterface
    override fun closeBobiWebview(txt: String) {
        // The page's txt argument is ignored; only fromSource is posted, leaving the listener to
        // decide what to close.
        LiveEventBusUtil.getObservable<Int>(LiveEventKeys.closeWebviewEvent)
            .post(fromSource)
    }

    @JavascriptInterface
    fun getLiveRoomInfo(json: String) {
        // The page names its own reply function in jsCallback, and that function receives the
        // anchor and live ids.
        val comData = GsonUtils.fromJson(json, ComInterfaceData::class.java)
        callJs(comData.jsCallback, Pair("anchor_id", anchorShowId), Pair("live_id", streamID))
    }

    @JavascriptInterface
    fun SetLiveRoomSliding(txt: String) {
        // The parsed bean is posted unchanged to gameScrollEvent listeners.
        val bean: GameScrollControllBean = GsonUtils.fromJson(txt, GameScrollControllBean::class.java)
        LogUtils.logDebug("clll", "调用了----testA")
        LiveEventBusUtil.getObservable<GameScrollControllBean>(LiveEventKeys.gameScrollEvent)
            .post(bean)
    }

    @JavascriptInterface
    fun showWalletDialog(txt: String) {//展示充值弹窗
        // An empty argument shows no dialog; otherwise the content field of the JSON becomes the
        // dialog message.
        if (txt.isNotEmpty()) {
            val json: GameJsJson = GsonUtils.fromJson(
                txt, GameJsJson::class.java
            )
            (context as FragmentActivity).runOnUiThread {
                val builder = DiyDialog(context)
                builder.setTitle(R.string.game_h5_charge_title)
                builder.setMessage(json.content)
                builder.setNegativeButton(R.string.cancel) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                }
                builder.setPositiveButton(R.string.game_h5_charge_confirm) { dialogInterface, _ ->
                    Navigator.openRechargeWithFinish(context, true)
                    dialogInterface.dismiss()
                }
                builder.create().show()
            }
        }
    }

    @JavascriptInterface
    fun hideLoading(txt: String) {//关闭过度界面
        LiveEventBusUtil.getObservable<Int>(
            LiveEventKeys.hideLoadingEvent
        ).post(fromSource)
    }

    @JavascriptInterface
    fun refreshWallet(txt: String) {//刷新用户钱包
        // Always posts the constant "1" and ignores txt.
        LiveEventBusUtil.getObservable<String>(LiveEventKeys.refreshWalletEvent)
            .post("1")
    }

    @JavascriptInterface
    fun refreshUserStatus(isPlaying: String) {//用户状态刷新
        // The raw string from the page is forwarded without parsing.
        LiveEventBusUtil.getObservable<String>(LiveEventKeys.userStatusEvent).post(isPlaying)
    }

    @JavascriptInterface
    fun refreshAnchorGoldBean(num: String) {//刷新主播金豆
        LogUtils.logDebug("clll", "refreshAnchorGoldBean$num")
        // num is forwarded as text with no numeric check.
        LiveEventBusUtil.getObservable<String>(LiveEventKeys.anchorGoldBeanEvent).post(num)
    }
}
