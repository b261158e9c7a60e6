/*
 * Shows a full-screen store item detail popup for either a car or an avatar frame, then lets the
 * user buy or renew one of its SKUs. onCreate builds the views, wraps the root in a load-state
 * service, requests the detail and subscribes to the view model's four results. A detail result
 * fills the SKU grid, name, button label and balance, and either plays the car animation or binds
 * the avatar frame. The buy button posts a purchase for the selected SKU; success reloads the
 * detail. renewId is shared state: it starts from the caller, may be replaced by the server, and
 * is sent with both requests unless it is -1.
 */
package com.obbevo.chatlive.center.mine.library.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.obbevo.chatlive.biz2.model.gift.GiftLargerAnimEntity
import com.obbevo.chatlive.biz2.model.mine.request.StoreGoodsBuyRequest
import com.obbevo.chatlive.biz2.model.mine.response.StoreGoodsDetailModel
import com.obbevo.chatlive.center.mine.ui.adapter.ProductDetailAdapter
import mine.util.ProductDetailDialogModel
import app.databus.UserSession
import com.obbevo.chatlive.libcenter.R
import com.obbevo.chatlive.net2.BaseModel
import com.obbevo.chatlive.net2.BaseErrorBody
import app.router.Navigator
import app.drawable.ToastUtils2
import app.eventbus.LiveEventBusUtil
import app.eventbus.LiveEventKeys
import com.obbevo.common.logic.AppDialogs
import com.obbevo.common.player.GiftAnimHelper
import app.uikit.dialog.LoadingDialogUtils
import com.obbevo.libuikit.loadsir.BaseLoadService
import com.obbevo.libuikit.loadsir.LoadSirCallback
import com.obbevo.lorrerix.player.GiftLargerAnimPlayView
import com.obbevo.lorrerix.widget.CustomAvatarView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lihang.ShadowLayout
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.impl.FullScreenPopupView
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.DebouncingUtils

/**
 * type is expected to be CAR or AVATAR; any other value skips both type branches, so the player
 * and avatar views keep their layout defaults and nothing is bound to them.
 */
@SuppressLint("ViewConstructor")
class ProductDetailDialog(
        context: Context,
        private val type: Int, private val productId: Long = -1, private var renewId: Long = -1, private var tabId: Int,
        private val isToBackPack: Boolean = false, val callBack: Utils.Consumer<String>?
) :
        FullScreenPopupView(context) {
    /**
     * Set in initView; initListener and bindGoodsDetail read it, so initView must run before them.
     */
    private lateinit var mAdapter: ProductDetailAdapter
    private lateinit var viewModel: ProductDetailDialogModel
    /**
     * Set in initLoadSir2; the retry callback and bindGoodsDetail switch its loading, empty, error
     * and content states.
     */
    private lateinit var baseLoadService: BaseLoadService
    /**
     * Set to true when playback starts and not reset in this class, so reloads after a purchase or
     * retry do not restart the animation.
     */
    private var isPlayingCarAnimation = false

    companion object {
        private const val CAR = 0 //座驾类型
        private const val AVATAR = 1 //头像框类型
        /**
         * Both public entry points go through here, so every dialog gets the same popup settings
         * and slides up from the bottom.
         */
        private fun showDialog(
                context: Context, type: Int, productId: Long, renewId: Long, tabId: Int,
                isToBackPack: Boolean, callBack: Utils.Consumer<String>?
        ) {
            XPopup.Builder(context).hasShadowBg(true).dismissOnBackPressed(true)
                    .hasStatusBarShadow(false).enableDrag(false)
                    .isDestroyOnDismiss(true).dismissOnTouchOutside(true).popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
                    .asCustom(ProductDetailDialog(context, type, productId, renewId, tabId, isToBackPack, callBack)).show()
        }


        /**
         * @param renewId  续费ID  非首次购买商品，传此参数
         * @param tabId 购买成功后跳转的背包标签
         */
        fun showAvatarDialog(
                context: Context, productId: Long, renewId: Long, tabId: Int,
                isToBackPack: Boolean, callBack: Utils.Consumer<String>?
        ) {
            showDialog(context, AVATAR, productId, renewId, tabId, isToBackPack, callBack)
        }

        /**
         * @param renewId  续费ID  非首次购买商品，传此参数
         * @param tabId 购买成功后跳转的背包标签
         */
        fun showCarDialog(
                context: Context, productId: Long, renewId: Long, tabId: Int,
                isToBackPack: Boolean, callBack: Utils.Consumer<String>?
        ) {
            showDialog(context, CAR, productId, renewId, tabId, isToBackPack, callBack)
        }
    }

    /**
     * Order matters: initView creates mAdapter and viewModel, which the later steps read; reading
     * a lateinit before it is set throws UninitializedPropertyAccessException.
     */
    override fun onCreate() {
        initView()
        initLoadSir2()
        requestServer()
        initListener()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_product_detail
    }

    /**
     * Stops the player before closing; this also runs for the avatar type, where the player is
     * hidden.
     */
    override fun dismiss() {
        findViewById<GiftLargerAnimPlayView>(R.id.player).stop()
        super.dismiss()
    }

    private fun dismissLoading() {
        LoadingDialogUtils.dismissLoading(context)
    }

    private fun showDialogLoading() {
        LoadingDialogUtils.showDefaultLoading(context)
    }


    private fun initListener() {
        viewModel.storeGoodsDetailSuccess.observe(this) {
            bindGoodsDetail(it)
        }
        viewModel.storeGoodsError.observe(this) {
            onLoadError(it)
        }
        // A tap only records the selected position; onBuyClick later reads the SKU at that index.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            onSkuItemClick(adapter, view, position)
        }
        findViewById<ShadowLayout>(R.id.btn).setOnClickListener {
            onBuyClick(it)
        }

        viewModel.storeGoodsBuySuccess.observe(this) {
            onPaySuccess(it)
        }

        viewModel.storeGoodsBuyError.observe(this) {
            onPayError(it)
        }
    }

    private fun bindGoodsDetail(model: StoreGoodsDetailModel) {
        // If the data, the SKU check or the goods is missing, the empty state is shown and no view
        // is updated.
        if (model.data == null || CollectionUtils.isEmpty(model.data.goods_sku) || model.data.goods == null) {
            baseLoadService.showEmpty()
            return
        } else {
            // The list is cleared first so that rows from an earlier load, such as the one before
            // a purchase, are dropped.
            mAdapter.data.clear()
            mAdapter.addData(model.data.goods_sku)
            // A server renew_id of 0 keeps the current value; for example, a caller value of -1
            // and a server value of 57 make later detail and buy requests carry 57.
            if (model.data.renew_id != 0L) {
                renewId = model.data.renew_id
            }
            when (type) {
                CAR -> {
                    playAnimation(model.data)
                }
                AVATAR -> {//头像框
                    findViewById<CustomAvatarView>(R.id.avatar).bindContent(
                            UserSession.getInstance().userInfoLive.value?.user_info?.avatar,
                            model.data.goods.goods_cover, true, R.drawable.icon_default_avatar, false
                    )
                }

            }
            findViewById<TextView>(R.id.name).text = model.data.goods.goods_name
            // The button reads renewal once the item has already been bought, and pay otherwise.
            findViewById<TextView>(R.id.btn_tv).text = StringUtils.getString(if (model.data.isHave_buy) R.string.mine_shop_renewal else R.string.mine_shop_pay)
            findViewById<TextView>(R.id.count).text = model.data.bobi_balance.toString()
            baseLoadService.showContent()
        }
    }

    private fun onLoadError(body: BaseErrorBody) {
        baseLoadService.showError()
    }

    private fun onSkuItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        mAdapter.notifyClickItem(position)
    }


    private fun onBuyClick(view: View) {
        // Returns without buying unless DebouncingUtils.isValid(view) is true.
        if (!DebouncingUtils.isValid(view)) return

        (mAdapter.data[mAdapter.getClickPosition()] as StoreGoodsDetailModel.DataBean.GoodsSkuBean?)?.let {
            // Loading is shown only when a SKU exists at the selected position; onPaySuccess or
            // onPayError dismisses it.
            showDialogLoading()
            // The price comes from the selected SKU, and renew_id is sent as null while renewId is
            // still -1.
            viewModel.storeGoodsBuy(StoreGoodsBuyRequest(productId, price = it.price, renew_id = if (renewId != -1L) renewId else null))
        }
    }


    private fun onPaySuccess(model: BaseModel) {
        dismissLoading()
        // Posts an empty string on stringEventG, then reloads the detail so the balance and button
        // label refresh.
        LiveEventBusUtil.getObservable(LiveEventKeys.stringEventG).post("")
        requestServer()
        // Only when isToBackPack is set does a success alert appear; confirming it opens the
        // backpack on tabId.
        if (isToBackPack) {
            AppDialogs.showAlert(context, StringUtils.getString(R.string.mine_shop_pay_success), null) {
                Navigator.openBackPackTab(context, tabId)
            }
        }

    }

    private fun onPayError(body: BaseErrorBody) {
        dismissLoading()
        // 余额不足时引导去充值
        if (body.errCode == "13331000") {
            // Only this error code leads to the confirm dialog that opens recharge; every other
            // error shows the server message as a toast.
            AppDialogs.showAlertWithConfirm(context, StringUtils.getString(R.string.mine_pay_recharge_error), null, StringUtils.getString(R.string.game_h5_charge_confirm)) {
                Navigator.openRecharge(context)
            }
        } else {
            ToastUtils2.showToast(body.msg)
        }
    }


    private fun initLoadSir2() {
        // Retry switches the root back to loading and repeats the detail request; the result then
        // arrives through the same observers.
        baseLoadService = BaseLoadService.register(findViewById<RelativeLayout>(R.id.root), object : LoadSirCallback {
            override fun onRetry(view: View?) {
                baseLoadService.showLoading()
                requestServer()
            }

            override fun onShow(view: View?) {

            }
        })
    }

    private fun initView() {
        // SKUs are laid out three per row.
        findViewById<RecyclerView>(R.id.recy).layoutManager = GridLayoutManager(context, 3)
        mAdapter = ProductDetailAdapter()
        findViewById<RecyclerView>(R.id.recy).adapter = mAdapter
        when (type) {
            CAR -> {
                findViewById<GiftLargerAnimPlayView>(R.id.player).visibility = View.VISIBLE
                findViewById<CustomAvatarView>(R.id.avatar).visibility = View.GONE
                findViewById<TextView>(R.id.tv).setText(R.string.mine_dialog_product_detail_car)
            }
            AVATAR -> {
                findViewById<GiftLargerAnimPlayView>(R.id.player).visibility = View.GONE
                findViewById<CustomAvatarView>(R.id.avatar).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv).setText(R.string.mine_dialog_product_detail_avatar)
            }
        }
        // Created here rather than in a field initializer, so initListener can only observe it
        // after initView.
        viewModel = ProductDetailDialogModel()
    }

    private fun playAnimation(data: StoreGoodsDetailModel.DataBean) {
        // Prevents a second playback when the detail is bound again.
        if (isPlayingCarAnimation) return
        // Loads the animation resource from the goods zip, scoped to this popup's lifecycle.
        var res = GiftAnimHelper.load(data.goods.goods_animation_zip, lifecycleScope)
        // The else branch uses INVISIBLE rather than GONE, so the player keeps its space in the
        // layout.
        if (!StringUtils.isEmpty(res)) {
            isPlayingCarAnimation = true
            // Plays inside the top activity, which is cast to FragmentActivity; res!! depends on
            // the check above.
            findViewById<GiftLargerAnimPlayView>(R.id.player).play((ActivityUtils.getTopActivity() as FragmentActivity),
                    GiftLargerAnimEntity(
                            type_id = 1,
                            res = res!!
                    ), null, 10000
            )
        } else {
            findViewById<GiftLargerAnimPlayView>(R.id.player).visibility = View.INVISIBLE
        }
    }


    private fun requestServer() {
        // goods_id is always set and renew_id only when it is not -1; for example, product 12 with
        // renewId -1 sends {goods_id=12}.
        var body: MutableMap<String, Any> = mutableMapOf()
        body["goods_id"] = productId
        if (renewId != -1L) {
            body["renew_id"] = renewId
        }
        viewModel.storeGoodsDetail(body)

    }

}
