/*
 * Shows the gift panel as a dialog-style activity pinned to the bottom of the screen, loads the
 * gift categories for the given scene and group, and sends the chosen gift to the receiver. Panel
 * state lives in GiftPanelStore. The selected gift, quantity, balances and the arrow rotation of
 * the quantity popup are LiveData values that fragments and the popup write and this activity
 * observes to refresh its views. initData resets the quantity and selection, asks GiftVM for panel
 * data, and onGiftPanelResult builds one tab and one hidden fragment per category and one for the
 * gift bag before showing the first. Balance shortfalls and the balance clicks mark the balance
 * dirty, post pay type 1 (bobi side) or 2 (jindou side), then close the activity.
 */
package com.obbevo.libgift.view.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import app.gift.GiftNewBiz
import app.databus.UserSession
import app.databus.event.EventBus
import com.obbevo.chatlive.net2.RequestListener
import app.router.Navigator
import app.drawable.ToastUtils2
import com.app.gift.store.GiftPanelStore
import com.app.gift.widget.popup.NumPopupWindow
import app.lorrerix.adjust.AdjustUtil
import app.uikit.dialog.DensityUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.obbevo.chatlive.biz2.model.gift.GiftEntity
import com.obbevo.chatlive.biz2.model.gift.GiftPanelRes
import com.obbevo.chatlive.biz2.model.gift.GiftSendResData
import com.obbevo.libgift.R
import com.obbevo.libgift.viewmodel.GiftVM
import com.obbevo.libuikit.SimpleActivity
import com.obbevo.libuikit.SimpleFragment
import com.google.android.material.tabs.TabLayout
import kotlinx.android.synthetic.main.activity_gift_dialog.*
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * groupId, receiverId, scene, liveId and receiverName are Autowired route arguments. When the
 * caller passes none, they keep the defaults declared here (0, "live", empty). initData and
 * sendGift read them.
 */
@Route(path = "/obbevo_gift/GiftDialogActivity")
class GiftDialogActivity : SimpleActivity() {

    @Autowired
    @JvmField
    var groupId: Long = 0L

    @Autowired
    @JvmField
    var receiverId: Long = 0L

    /**
     * Null until initData creates it with getViewModel.
     */
    private var giftVm: GiftVM? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun initListener() {
        // Tab position is used directly as a fragment index. This works because onGiftPanelResult
        // adds each tab and its fragment in the same loop, in the same order.
        tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                showFragment(tab?.position ?: 0)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        tvBobi?.setOnClickListener { onBobiClick(it) }
        ivRechargeArrow?.setOnClickListener { onRechargeArrowClick(it) }
        tvJindou?.setOnClickListener { onJindouClick(it) }
        ivExchangeArrow?.setOnClickListener { onExchangeArrowClick(it) }
        // One popup is created here and reused by every onNumBgClick. Its dismiss callback posts
        // false, so the arrow icon turns back whenever the popup closes.
        val popup = NumPopupWindow(this, GiftPanelStore.numOptions()) {
            GiftPanelStore.numIconRotateLive().postValue(false)
        }
        viewNumBg?.setOnClickListener { onNumBgClick(popup, it) }
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY && popup.isShowing) {
                popup.dismiss()
            }
        })
        // All store observers are bound to this activity's lifecycle, so they stop delivering once
        // it is destroyed.
        GiftPanelStore.bobiLive().observe(this, Observer { onBobiChanged(it) })
        GiftPanelStore.jindouLive().observe(this, Observer { onJindouChanged(it) })
        GiftPanelStore.numLive().observe(this, Observer { onSelectNumChanged(it) })
        GiftPanelStore.numIconRotateLive().observe(this, Observer { onNumIconRotate(it) })
        tvSendGift?.setOnClickListener { onSendGiftClick(it) }
        // Any post to the room-wide finish channel closes the panel; the posted value is ignored.
        EventBus.get().with<Any?>("finish_room_all_activity").observe(this, Observer { onFinishRoomEvent(it) })
        viewBg2?.setOnClickListener { onLuckyGroupClick(it) }
        GiftPanelStore.giftLive().observe(this, Observer { onGiftMarkChanged(it) })
        ivLuckyDesc?.setOnClickListener { onLuckyDescClick(it) }
    }

    /**
     * Plays the same bottom-dialog animation pair on close as in onCreate.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.common_bottom_dialog_in, R.anim.common_bottom_dialog_out)
    }

    /**
     * Loaded from SharedPreferences in initData and advanced only by trackEvent for type-1 gifts.
     */
    private var sendGiftTimes: Int = 1
    /**
     * Holds one fragment per gift category, indexed like the tabs.
     */
    private val fragments = arrayListOf<SimpleFragment>()

    @Autowired
    @JvmField
    var scene: String = "live"

    @Autowired
    @JvmField
    var liveId: Long = 0

    @Autowired
    @JvmField
    var receiverName: String = ""

    /**
     * Only the first mark element matters. 1 gives the lucky style with cached title and content
     * and a visible help icon. 2 gives the world style with fixed strings and a hidden help icon.
     * A null mark, an empty mark or any other value hides the group.
     */
    private fun onGiftMarkChanged(entity: GiftEntity?) {
        if (entity?.mark?.isNotEmpty() == true && entity.mark!![0] == 1) {
            gpLucky?.isVisible = true
            viewBg?.setBackgroundResource(R.drawable.icon_gift_lucky_bg)
            tvLuckyTitle?.text = GiftPanelStore.getTitle()
            tvLuckyContent?.text = GiftPanelStore.getContent()
            ivLuckyDesc?.isVisible = true

        } else if (entity?.mark?.isNotEmpty() == true && entity.mark!![0] == 2) {
            gpLucky?.isVisible = true
            viewBg?.setBackgroundResource(R.drawable.icon_gift_world_bg)
            tvLuckyTitle?.text = getString(R.string.gift_world_info_title)
            tvLuckyContent?.text = getString(R.string.gift_world_info_content)
            // isInvisible keeps the icon's layout space, so the banner text does not shift.
            ivLuckyDesc?.isInvisible = true
        } else {
            gpLucky?.isInvisible = true
        }
    }

    /**
     * Tapping this background closes the panel only when the lucky group is hidden. While the
     * banner is showing, taps on it do not dismiss.
     */
    private fun onLuckyGroupClick(view: View) {
        if (gpLucky?.isInvisible == true) {
            finish()
        }
    }

    private fun onFinishRoomEvent(view: Any?) {
        if (isFinishing || isDestroyed) {
            return
        }
        finish()
    }

    private fun onSendGiftClick(view: View) {
        // Visitors get the login prompt through the event bus, and the panel closes before
        // debouncing, so no send request is made.
        if (UserSession.getInstance().isVisitor2) {
            EventBus.get().with<Boolean>("show_login_dilog").setValue(true)
            this.finish()
            return
        }
        // Rejects a repeated click on the same view within DebouncingUtils' interval, which keeps
        // a double tap from sending twice.
        if (!DebouncingUtils.isValid(view)) {
            return
        }
        sendGift()
    }

    private fun onSelectNumChanged(amount: Int?) {
        tvSelectNum?.text = "$amount"
    }

    private fun onNumIconRotate(rotate: Boolean?) {
        if (rotate == true) {
            ivNumIcon?.rotation = 180F
        } else {
            ivNumIcon?.rotation = 0F
        }
    }

    /**
     * Toggles the quantity popup, shifted 13.5dp to the left of viewNumBg. Posting true makes
     * onNumIconRotate turn the arrow 180 degrees.
     */
    private fun onNumBgClick(popup: NumPopupWindow, view: View) {
        if (popup.isShowing) {
            popup.dismiss()
        } else {
            popup.showAsDropDown(
                viewNumBg,
                -DensityUtils.dp2px(13.5f).toInt(),
                0,
                Gravity.TOP)
            GiftPanelStore.numIconRotateLive().postValue(true)
        }
    }

    private fun onBobiChanged(amount: Long?) {
        tvBobi?.text = "$amount"
    }

    private fun onJindouChanged(amount: Long?) {
        tvJindou?.text = "$amount"
    }

    /**
     * The recharge arrow and the bobi text share one action (pay type 1). The exchange arrow and
     * the jindou text share another (pay type 2).
     */
    private fun onRechargeArrowClick(view: View) {
        GiftPanelStore.setBalanceDirty(true);
        GiftPanelStore.payTypeLive().post(1)
        finish()
    }

    private fun onBobiClick(view: View) {
        GiftPanelStore.setBalanceDirty(true);
        GiftPanelStore.payTypeLive().post(1)
        finish()
    }

    private fun onExchangeArrowClick(view: View) {
        GiftPanelStore.setBalanceDirty(true);
        GiftPanelStore.payTypeLive().post(2)
        finish()
    }

    private fun onJindouClick(view: View) {
        GiftPanelStore.setBalanceDirty(true);
        GiftPanelStore.payTypeLive().post(2)
        finish()
    }

    /**
     * Does nothing until getLuckyInfo has cached a help title. Otherwise it opens help and closes
     * the panel.
     */
    private fun onLuckyDescClick(view: View) {
        if (GiftPanelStore.getHelpTitle().isEmpty()) {
            return
        }
        Navigator.openGiftDesc(this, GiftPanelStore.getHelpTitle(), GiftPanelStore.getHelpContent())
        finish()
    }

    override fun initData() {
        // Starts each open with quantity 1 and no gift chosen. Until a fragment selects a gift,
        // sendGift only shows the empty-gift toast.
        GiftPanelStore.numLive().value = 1
        GiftPanelStore.giftLive().value = null
        sendGiftTimes = SPUtils.getInstance().getInt("key_event_send_gift_times", 0)

        giftVm = getViewModel(GiftVM::class.java)
        // The observer is attached before loadPanel is called, and each result is handed to
        // onGiftPanelResult.
        giftVm?.panelData()?.observe(this) {
            onGiftPanelResult(it)
        }
        giftVm?.loadPanel(scene, groupId)

        getLuckyInfo()
    }

    // Uses the cached lucky info when it is complete, otherwise loads it from the server.
    private fun getLuckyInfo() {
        // The cache is used only when all four strings are non-empty. If any one is missing, all
        // of them are fetched again.
        if (GiftPanelStore.getTitle().isNotEmpty() && GiftPanelStore.getContent()
                .isNotEmpty() && GiftPanelStore.getHelpTitle()
                .isNotEmpty() && GiftPanelStore.getHelpContent().isNotEmpty()
        ) {
            tvLuckyTitle?.text = GiftPanelStore.getTitle()
            tvLuckyContent?.text = GiftPanelStore.getContent()
        } else {
            val errorHandler = CoroutineExceptionHandler { _, exception ->
                LogUtils.e("GiftPanelDialog", "loadPanel2 ${exception.message}")
            }
            // Runs the request on IO. errorHandler logs any exception instead of letting it crash,
            // and lifecycleScope cancels the request when the activity is destroyed. Each setter
            // runs only for a non-empty field, so earlier cached values survive blank fields, and
            // the views are updated back on Main.
            lifecycleScope.launch(Dispatchers.IO + errorHandler) {
                val resp = GiftNewBiz.INSTANCE.getService().getLuckyInfo()
                if (!resp.data.title.isNullOrEmpty()) GiftPanelStore.setTitle(resp.data.title!!)
                if (!resp.data.content.isNullOrEmpty()) GiftPanelStore.setContent(resp.data.content!!)
                if (!resp.data.help?.title.isNullOrEmpty()) GiftPanelStore.setHelpTitle(resp.data.help?.title!!)
                if (!resp.data.help?.content.isNullOrEmpty()) GiftPanelStore.setHelpContent(resp.data.help?.content!!)
                withContext(Dispatchers.Main) {
                    tvLuckyTitle?.text = GiftPanelStore.getTitle()
                    tvLuckyContent?.text = GiftPanelStore.getContent()
                }
            }
        }
    }

    private fun onGiftPanelResult(res: GiftPanelRes) {
        // Posting the balances into the store reaches onBobiChanged and onJindouChanged through
        // the observers.
        res.bobiBalance?.let {
            GiftPanelStore.bobiLive().postValue(it.toLong())
        }
        res.goldBeanBalance?.let {
            GiftPanelStore.jindouLive().postValue(it.toLong())
        }
        // A null or empty category list builds nothing, leaving the panel without tabs or
        // fragments.
        if (res.giftClassList?.size ?: 0 > 0) {
            var index = 0
            res.giftClassList?.forEach {
                tabLayout?.newTab()?.let { tab ->
                    tab.text = it.className
                    tabLayout.addTab(tab)
                }
                // The category's index is passed to its fragment, which matches its tab position.
                fragments.add(GiftDialogItemFragment.factory.newInstance(index))
                index++
            }
            // The owned gifts (bag) follow the categories as the last tab.
            tabLayout?.newTab()?.let { tab ->
                tab.text = getString(R.string.gift_panel_bag)
                tabLayout.addTab(tab)
            }
            fragments.add(GiftDialogBagFragment())
            addFragment()
            showFragment(0)
        }
    }

    private fun addFragment() {
        val beginTransaction = supportFragmentManager.beginTransaction()
        fragments.forEach {
            // Already-added fragments are skipped. New ones are added hidden, so only showFragment
            // decides which one appears. commitAllowingStateLoss lets this run even when the
            // result arrives after state was saved.
            if (!it.isAdded) {
                beginTransaction.add(R.id.flContainer, it)
                beginTransaction.hide(it)
            }
        }
        beginTransaction.commitAllowingStateLoss()
    }

    /**
     * Shows only the fragment at position and hides every other one. A position outside the list
     * hides them all.
     */
    private fun showFragment(position: Int) {
        val beginTransaction = supportFragmentManager.beginTransaction()
        fragments.forEachIndexed { index, simpleFragment ->
            if (position == index) {
                beginTransaction.show(simpleFragment)
            } else {
                beginTransaction.hide(simpleFragment)
            }
        }
        beginTransaction.commitAllowingStateLoss()
    }

    private fun sendGift() {
        val gift = GiftPanelStore.giftLive().value
        if (gift?.giftId == null) {
            ToastUtils2.showToast(R.string.gift_panel_check_gift_empty)
            return
        }
        // A null quantity is sent as 0.
        val num = GiftPanelStore.numLive().value ?: 0
        GiftNewBiz.INSTANCE.sendGift(num, gift.giftId ?: 0, groupId, liveId, receiverId, scene, 0,
            object : RequestListener<GiftSendResData> {
                override fun onFailure(requestCode: String?, errorCode: String?, errorMsg: String?) {
                    // The first error code shows the bobi shortfall toast and requests pay type 1.
                    // The second shows the jindou shortfall toast and requests pay type 2. Both
                    // close the panel; any other error only shows a toast and leaves it open.
                    if (errorCode == "13331000") {
                        ToastUtils2.showToast(R.string.gift_panel_check_gift_amount_empty)
                        GiftPanelStore.setBalanceDirty(true)
                        GiftPanelStore.payTypeLive().post(1)
                        this@GiftDialogActivity.finish()
                    } else if (errorCode == "13334000") {
                        ToastUtils2.showToast(R.string.gift_panel_check_gift_jindou_empty)
                        GiftPanelStore.setBalanceDirty(true)
                        GiftPanelStore.payTypeLive().post(2)
                        this@GiftDialogActivity.finish()
                    } else {
                        ToastUtils2.showToast(R.string.gift_side_send_error_toast)
                    }
                }

                override fun onSuccess(
                        requestCode: String?,
                        response: GiftSendResData?
                ) {
                    // Success requires non-null data. Otherwise the panel stays open without a
                    // message.
                    if (response?.data != null) {
                        trackEvent(gift.type ?: 1)
                        // Writes the quantity and receiver name into the shared entity itself
                        // before posting it, which is done only for the im scene.
                        gift.giftNum = num
                        gift.userName = receiverName
                        if (scene == "im") {
                            GiftPanelStore.setSentFromIm(true)
                            GiftPanelStore.sentLive().post(gift)
                        }
                        this@GiftDialogActivity.finish()
                    }
                }
            })
    }

    /**
     * Only type-1 sends are counted, and counting stops once the stored count passes 5. Starting
     * from 0: the first send fires nothing and stores 1, the second fires the count-1 event, the
     * third fires the count-2 event, and the sixth fires the count-5 event and stores 6. After
     * that the method returns at once.
     */
    private fun trackEvent(giftType: Int = 0) {
        if (sendGiftTimes > 5) {
            return
        }
        if (giftType == 1) {
            // Each listed count maps to a fixed event token; other counts fire no event but still
            // advance the count.
            val adjustString: String? = when (sendGiftTimes) {
                1 -> "anpkz2"
                2 -> "gbi0t2"
                5 -> "psc963"
                else -> null
            }
            sendGiftTimes += 1
            SPUtils.getInstance().put("key_event_send_gift_times", sendGiftTimes)
            adjustString?.let {
                AdjustUtil.instance.onEvent(it, null)
            }
        }

    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_gift_dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so the base class sees it during creation.
        immersionEnabled = false
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.common_bottom_dialog_in, R.anim.common_bottom_dialog_out);
        // Clears the decor padding and sets bottom gravity, full width and wrap-content height, so
        // the window sits as a full-width sheet at the bottom.
        window?.decorView?.setPadding(0, 0, 0, 0)
        val attrs: WindowManager.LayoutParams? = window?.attributes
        attrs?.gravity = Gravity.BOTTOM
        attrs?.width = ViewGroup.LayoutParams.MATCH_PARENT
        attrs?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = attrs
    }
}
