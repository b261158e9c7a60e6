/*
 * Runs a daily sign-in panel with three parts: a 3-column grid of rewards whose border cells light
 * up in turn like a wheel, a row of six milestone chests with a progress bar, and a day counter.
 * bindData stores the data, then calls initView, bindView and initListener in that order, because
 * rendering and listeners need the adapter and view model that initView creates. Tapping the
 * center cell asks the view model to sign in. Its success result picks the winning reward index
 * and starts a background loop that moves the highlight, speeds up and then slows until it lands
 * on that index, plays a sound and reports through CallBack. Chest taps load reward details into a
 * dialog, and its receive action marks the chest as claimed and renders the panel again.
 */
package com.obbevo.lorrerix.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.obbevo.chatlive.biz2.model.mine.response.GiftBagModel
import com.obbevo.chatlive.biz2.model.mine.response.SignInContentModel
import com.obbevo.chatlive.biz2.model.mine.response.SignInDetailModel
import com.obbevo.lorrerix.R
import com.obbevo.lorrerix.viewmodel.SignInViewModel
import com.obbevo.lorrerix.widget.adapter.SignInAdapter
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.DebouncingUtils
import app.drawable.ToastUtils2
import app.image.ImageLoader
import app.uikit.dialog.LoadingDialogUtils
import app.base.media.audio.AudioPlayer
import app.firstbuy.dialog.FirstBuyDialog
import app.eventbus.LiveEventBusUtil
import app.eventbus.LiveEventKeys
import app.live.stream.ViewModelHelper

class SignInView : FrameLayout{
    private var adapter: SignInAdapter? = null
    /**
     * isGameRunning drives the loop thread and blocks center taps while a spin runs; isTryToStop
     * switches getInterruptTime from speeding up to slowing down.
     */
    private var isGameRunning: Boolean = false
    private var isTryToStop: Boolean = false

    //当前元素的位置
    private var currentIndex = 0
    //稍微停留的位置
    private var stayIndex = 0
    /**
     * Set by bindData and read by rendering and by every click handler; null means nothing is
     * rendered or requested.
     */
    private var contentData: SignInContentModel.DataBean? = null
    private var signInViewModel: SignInViewModel? = null
    private var callBack: CallBack? = null
    /**
     * Kept so the receive-success observer can dismiss the dialog that made the request.
     */
    private var dialog: FirstBuyDialog? = null
    /**
     * The chest whose details were last requested; receive success marks this object as claimed.
     */
    private var rewardBean: SignInContentModel.DataBean.TotalSignInRewardBean? = null

    //默认速度
    private val defaultSpeed = 80L
    //最小速度
    private val minSpeed = 30L
    /**
     * Clockwise walk over the border cells of the 3-column grid: top row 0,1,2, then 5, bottom row
     * 8,7,6, then 3. It skips center cell 4, which is the sign-in button. stayIndex indexes this
     * array, not the adapter.
     */
    private val array = arrayOf(0, 1, 2, 5, 8, 7, 6, 3)
    /**
     * Sleep in milliseconds between wheel steps, kept between minSpeed and defaultSpeed.
     */
    private var currentSpeed = defaultSpeed
    /**
     * Adapter position of the won reward, or -1 until a sign-in result matches a reward.
     */
    private var currentTotal = -1
    /**
     * Bar progress for each milestone reached: entry k is used once the day has reached chest k+1
     * but not chest k+2, and the last entry is used from the sixth chest on.
     */
    private val seekArray = arrayOf(20, 30, 40, 55, 73, 97)

    companion object {
        //点击中间位置
        const val clickCenterPosition = 4
        // The chest row is rendered, and chest taps act, only when total_sign_in_reward has
        // exactly this many entries.
        const val giftSize = 6
    }

    /**
     * Only the XML constructor exists; children are added in onFinishInflate.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * 更新选中状态
     */
    private fun updateItemSelected(position: Int, isSelected: Boolean) {
        // Flips isSelected on the reward at an adapter position and refreshes just that row. A
        // failing cast or a bad index is printed and ignored, so one bad cell does not stop the
        // wheel.
        try {
            val item = adapter?.data?.get(position) as SignInContentModel.DataBean.SignInRewardBean
            item.isSelected = isSelected
            adapter?.notifyItemChanged(position)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * 转盘音效
     */
    private fun playAudio(){
        // Uses the shared player instance and releases it before loading the sign-in sound.
        val mAudioPlayer = AudioPlayer.getInstance()
        mAudioPlayer.release()
        mAudioPlayer.setRawResource(R.raw.sign_in)
        mAudioPlayer.play()
    }

    /**
     * 开始游戏
     */
    private fun startGame() {
        com.blankj.utilcode.util.LogUtils.d("startGame")
        // A second call during a spin returns here, so only one loop thread runs at a time.
        if (isGameRunning) {
            return
        }
        isGameRunning = true
        // The stop phase, step count and speed are reset for each new spin.
        isTryToStop = false
        currentIndex = 0
        currentSpeed = defaultSpeed
        Thread(Runnable {
            run {
                // Each pass sleeps for the current step time, then hands one highlight step to
                // ThreadUtils.runOnUiThread.
                while (isGameRunning) {
                    try {
                        Thread.sleep(getInterruptTime())
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                    ThreadUtils.runOnUiThread {
                        // The flag is re-checked inside the step, so after a win or stopGame no
                        // further cells change and no second callback fires.
                        if(isGameRunning){
                            val lastIndex = stayIndex
                            // Wraps around: after stayIndex 7 (cell 3) the highlight returns to
                            // stayIndex 0 (cell 0).
                            if (++stayIndex >= array.size) {
                                stayIndex = 0
                            }
                            // The previous cell is unlit before the new one is lit, so exactly one
                            // cell is lit.
                            updateItemSelected(getAdapterPosition(lastIndex), false)
                            updateItemSelected(getAdapterPosition(stayIndex), true)
                            // Stops only in the stop phase, back at the full 80 ms, and on the won
                            // cell. For example, with currentTotal 5 the wheel keeps circling at
                            // 80 ms until stayIndex reaches 3.
                            if (isTryToStop && currentSpeed == defaultSpeed && currentTotal == getAdapterPosition(stayIndex)) {
                                // Clearing the flag ends the thread's loop and ignores further
                                // center taps until the next spin starts.
                                isGameRunning = false
                                playAudio()
                                // The reported reward is the adapter item at currentTotal, the
                                // same index the stop check matched.
                                callBack?.signSuccess(
                                    adapter?.data?.get(currentTotal) as SignInContentModel.DataBean.SignInRewardBean)
                            }
                        }
                    }
                }
            }
        }).start()
        // Until the block passed here with 1500L sets isTryToStop, getInterruptTime only speeds
        // the wheel up, so the wheel cannot land before then.
        ThreadUtils.runOnUiThreadDelayed({
            isTryToStop = true
        }, 1500L)
    }

    /**
     * 停止游戏
     */
    fun stopGame() {
        // Only clears the flag; the loop thread exits after its current sleep, and startGame
        // resets the other state next time.
        isGameRunning = false
    }

    /**
     * 获取每个item的停留时间
     */
    private fun getInterruptTime(): Long {
        // currentIndex counts every step. Starting from 80, steps 1–7 stay at 80 because
        // currentIndex / 8 is 0. From step 8 the time drops to 70, 60, 50, 40, then 30, and stays
        // at the 30 floor. In the stop phase each step adds 10 up to 80, so returning from 30 to
        // 80 takes five steps.
        currentIndex++
        if (isTryToStop) {
            currentSpeed += 10
            if (currentSpeed > defaultSpeed) {
                currentSpeed = defaultSpeed
            }
        } else {
            if (currentIndex / array.size > 0) {
                currentSpeed -= 10
            }
            if (currentSpeed < minSpeed) {
                currentSpeed = minSpeed
            }
        }
        return currentSpeed
    }

    /**
     * 转动序号对应的adapter位置
     */
    private fun getAdapterPosition(position: Int): Int {
        // Maps a wheel index to a grid position through array. An index past the end yields
        // array.size - 1, which is 7; a negative index throws, is caught, and also yields 7.
        return try {
            if (position < array.size) array[position] else array.size - 1
        } catch (e: Exception) {
            e.printStackTrace()
            array.size - 1
        }
    }

    /**
     * Each detail's icon and amount become one GiftBagModel for the dialog list, in the same
     * order.
     */
    private fun transformDataList(mutableList: MutableList<SignInDetailModel.DataBean.DetailBean>): List<GiftBagModel> {
        return mutableList.map {
            GiftBagModel(it.icon,it.amount)
        }
    }

    //数据渲染
    private fun bindView(){
        // The whole render sits in one try, so any failure, such as a missing view or a bad cast,
        // is printed and the remaining parts stay unrendered. This also runs again after a chest
        // is claimed.
        try {
            contentData?.also { it ->
                adapter?.data?.clear()
                adapter?.addData(it.sign_in_reward)
                //设置宝箱
                val totalSignInReward = it.total_sign_in_reward
                // With any other chest count, the dots, day labels and progress bar keep their
                // previous state.
                if (totalSignInReward.size == giftSize) {
                    val indexFirst = 0
                    val indexSecond = 1
                    val indexThird = 2
                    val indexForth = 3
                    val indexFifth = 4
                    val indexSixth = 5
                    // A chest's dot shows while its state is 0; claiming sets state 1, and the
                    // next render hides the dot.
                    findViewCached<View>(R.id.gift_circle1)!!.visibility =
                        if (totalSignInReward[indexFirst].state == 0) VISIBLE else INVISIBLE
                    findViewCached<View>(R.id.gift_circle2)!!.visibility =
                        if (totalSignInReward[indexSecond].state == 0) VISIBLE else INVISIBLE
                    findViewCached<View>(R.id.gift_circle3)!!.visibility =
                        if (totalSignInReward[indexThird].state == 0) VISIBLE else INVISIBLE
                    findViewCached<View>(R.id.gift_circle4)!!.visibility =
                        if (totalSignInReward[indexForth].state == 0) VISIBLE else INVISIBLE
                    findViewCached<View>(R.id.gift_circle5)!!.visibility =
                        if (totalSignInReward[indexFifth].state == 0) VISIBLE else INVISIBLE
                    findViewCached<View>(R.id.gift_circle6)!!.visibility =
                        if (totalSignInReward[indexSixth].state == 0) VISIBLE else INVISIBLE

                    (findViewCached<View>(R.id.gift_time1) as TextView).text =
                        totalSignInReward[indexFirst].site.toString()
                    (findViewCached<View>(R.id.gift_time2) as TextView).text =
                        totalSignInReward[indexSecond].site.toString()
                    (findViewCached<View>(R.id.gift_time3) as TextView).text =
                        totalSignInReward[indexThird].site.toString()
                    (findViewCached<View>(R.id.gift_time4) as TextView).text =
                        totalSignInReward[indexForth].site.toString()
                    (findViewCached<View>(R.id.gift_time5) as TextView).text =
                        totalSignInReward[indexFifth].site.toString()
                    (findViewCached<View>(R.id.gift_time6) as TextView).text =
                        totalSignInReward[indexSixth].site.toString()

                    // The bar is disabled in initView, so it only displays progress derived from
                    // the day.
                    val seekBar = findViewCached<View>(R.id.seekBar) as SeekBar

                    val day: Int? = contentData?.sign_in_day
                    // Each range includes its site and excludes the next one, so a day equal to a
                    // site counts as reaching that chest. With sites 3,7,14,21,28,30, day 2 gives
                    // 0, day 10 lies in [7,14) and gives 30, and day 30 or more gives 97.
                    val progress = when {
                        day != null && (0 until totalSignInReward[0].site).contains(day) -> 0
                        day != null && (totalSignInReward[0].site until totalSignInReward[1].site).contains(day) -> seekArray[0]
                        day != null && (totalSignInReward[1].site until totalSignInReward[2].site).contains(day) -> seekArray[1]
                        day != null && (totalSignInReward[2].site until totalSignInReward[3].site).contains(day) -> seekArray[2]
                        day != null && (totalSignInReward[3].site until totalSignInReward[4].site).contains(day) -> seekArray[3]
                        day != null && (totalSignInReward[4].site until totalSignInReward[5].site).contains(day) -> seekArray[4]
                        else -> seekArray[5]
                    }
                    seekBar.progress = progress
                }
                //当前天数
                SpanUtils.with(findViewCached<View>(R.id.current_tv) as TextView?)
                    .append(StringUtils.getString(R.string.home_sign_in_total_already))
                    .appendSpace(3)
                    .append(contentData?.sign_in_day?.toString()?:"0")
                    .setForegroundColor(ColorUtils.string2Int("#FD8200"))
                    .setFontSize(com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(32F))
                    .setTypeface(Typeface.createFromAsset(context.assets,"obbevo_bold.ttf"))
                    .appendSpace(3)
                    .append(StringUtils.getString(R.string.mine_shop_day))
                    .create()
            }
        } catch (e: Exception) {
            // A failed render is only printed; the view keeps whatever was set before the failure.
            e.printStackTrace()
        }
    }

    /**
     * position is a chest index from 0 to 5. rewardBean is stored before the request so that
     * receive success updates the same chest. Either detail observer dismisses the loader shown
     * here.
     */
    private fun giftDetailClick(position: Int) {
        if (contentData != null && contentData?.total_sign_in_reward != null && contentData?.total_sign_in_reward?.size == giftSize) {
            LoadingDialogUtils.showDefaultLoading(context) //loading
            rewardBean = contentData?.total_sign_in_reward?.get(position)
            signInViewModel?.signInRewardDetail(contentData?.sign_in_day,rewardBean?.site)
        }
    }

    /**
     * Wires grid taps, the five view-model results and the six chest containers; it runs once per
     * bindData call.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun initListener(){
        //item点击
        adapter?.setOnItemClickListener { _, view, position ->
            if(!DebouncingUtils.isValid(view)){
                return@setOnItemClickListener
            }else if(position == clickCenterPosition){
                // Cell 4 is the sign-in button: taps during a spin are ignored, and signin_state 1
                // shows a toast and sends no request.
                if(isGameRunning){//抽中中间的奖品无效
                    return@setOnItemClickListener
                }else if(contentData?.signin_state == 1){
                    ToastUtils2.showToast(R.string.home_sign_in_click_tv)
                    return@setOnItemClickListener
                }
                LoadingDialogUtils.showDefaultLoading(context) //loading
                signInViewModel?.signInMark()//开始签到
            }
        }

        //签到发送成功
        signInViewModel?.signInMarkSuccess?.observe(com.blankj.utilcode.util.ActivityUtils.getTopActivity() as FragmentActivity, { b ->
            LiveEventBusUtil.getObservable(LiveEventKeys.signInEvent).post("")
            // The sign-in event is posted before the data check, so listeners hear of every
            // success, even one that carries no data.
            LoadingDialogUtils.dismissLoading(context)
            if(b.data == null){
                return@observe
            }
            // currentTotal becomes the index of the reward whose site equals the returned site; if
            // several match, the last one wins.
            currentTotal = -1
            contentData?.sign_in_reward?.also {
                it.forEachIndexed{ index,result ->
                    LoadingDialogUtils.dismissLoading(context)
                    when(result.site){
                        b.data.site -> currentTotal = index
                    }
                }
            }
            // If no reward matched, currentTotal is still -1, and an error
            // toast replaces the spin.
            if(currentTotal != -1){
                startGame()
            }else{
                ToastUtils2.showToast(R.string.home_sign_in_error_exception)
            }
        })

        //签到发送失败
        signInViewModel?.signInMarkError?.observe(com.blankj.utilcode.util.ActivityUtils.getTopActivity() as FragmentActivity, {
            // A failed sign-in clears the loader and shows the error toast; no spin starts.
            LoadingDialogUtils.dismissLoading(context)
            ToastUtils2.showToast(R.string.home_sign_in_error_tv)
        })

        //奖品详情数据返回
        signInViewModel?.signInRewardDetailSuccess?.observe(com.blankj.utilcode.util.ActivityUtils.getTopActivity() as FragmentActivity, { b ->
            LoadingDialogUtils.dismissLoading(context)
            // Without data or a detail list, the loader is already gone and no dialog opens.
            if (b.data == null || b.data.detail == null) {
                return@observe
            }
            val builder =
                FirstBuyDialog.FirstBuyDialogBuilder(context)
            builder.setTitle(StringUtils.getString(R.string.home_sign_in_gift_title))
            builder.setCancelable(false)
            // State 0 gives a receive button that sends the reward hash; state 1 gives an
            // already-claimed button that does nothing; state 2 gives a button that only closes
            // the dialog; any other state adds no button.
            when (b.data.state) {
                0 -> builder.setBottomButton(
                    StringUtils.getString(R.string.home_sign_in_get),
                    R.drawable.icon_gift_selected,
                    { dia, _ ->
                        if(!DebouncingUtils.isValid("setBottomText",1000L)){
                            return@setBottomButton
                        }
                        signInViewModel?.signInRewardReceive(b.data.hash)
                    }
                )
                1 -> builder.setBottomButton(
                    StringUtils.getString(R.string.home_sign_in_get_already),
                    R.drawable.icon_gift_unselected
                ) { _, _ ->
                }
                2 -> builder.setBottomButton(
                    StringUtils.getString(R.string.home_sign_in_get_submit),
                    R.drawable.icon_gift_selected
                ) { dia, _ ->
                    dia.cancel()
                }
                else -> {}
            }
            builder.setType(builder.TYPE_TWO)
            // The dialog lists the chest's detail items, converted by transformDataList.
            builder.setDataList(transformDataList(b.data.detail))
            builder.setCloseClickListener { dia, _ ->
                dia.cancel()
            }
            // Kept in dialog so that receive success can dismiss it.
            dialog = builder.build()
            dialog?.show()
        })

        //奖品详情数据失败
        signInViewModel?.signInRewardDetailError?.observe(com.blankj.utilcode.util.ActivityUtils.getTopActivity() as FragmentActivity, {
            // A failed detail request only clears the loader; no dialog opens.
            LoadingDialogUtils.dismissLoading(context)
        })

        //领取成功
        signInViewModel?.signInRewardReceiveSuccess?.observe(com.blankj.utilcode.util.ActivityUtils.getTopActivity() as FragmentActivity, {
            // rewardBean is the element taken from total_sign_in_reward, so setting its state
            // updates the list that bindView reads and hides that chest's dot.
            rewardBean?.state = 1
            bindView()
            dialog?.dismiss()
        })

        (findViewCached<View>(R.id.gift_container1) as RelativeLayout).setOnClickListener{v->
            if (!DebouncingUtils.isValid(v)) return@setOnClickListener
            // Containers 1 to 6 map to chest indexes 0 to 5, in the same order as the dots and day
            // labels.
            giftDetailClick(0)
        }
        (findViewCached<View>(R.id.gift_container2) as RelativeLayout).setOnClickListener{v->
            if (!DebouncingUtils.isValid(v)) return@setOnClickListener
            giftDetailClick(1)
        }
        (findViewCached<View>(R.id.gift_container3) as RelativeLayout).setOnClickListener{v->
            if (!DebouncingUtils.isValid(v)) return@setOnClickListener
            giftDetailClick(2)
        }
        (findViewCached<View>(R.id.gift_container4) as RelativeLayout).setOnClickListener{v->
            if (!DebouncingUtils.isValid(v)) return@setOnClickListener
            giftDetailClick(3)
        }
        (findViewCached<View>(R.id.gift_container5) as RelativeLayout).setOnClickListener{v->
            if (!DebouncingUtils.isValid(v)) return@setOnClickListener
            giftDetailClick(4)
        }
        (findViewCached<View>(R.id.gift_container6) as RelativeLayout).setOnClickListener{v->
            if (!DebouncingUtils.isValid(v)) return@setOnClickListener
            giftDetailClick(5)
        }
    }

    /**
     * Creates the view model and the grid adapter. resetLiveData runs here, before initListener
     * attaches the observers.
     */
    private fun initView(){
        ImageLoader.load(context, R.drawable.icon_dialog_sign_in, findViewCached<View>(
            R.id.signDialogBg
        ) as ImageView)
        (findViewCached<View>(R.id.seekBar) as SeekBar).isEnabled = false
        signInViewModel = ViewModelHelper.getViewModel(com.blankj.utilcode.util.ActivityUtils.getTopActivity() as FragmentActivity,
            SignInViewModel::class.java)
        (findViewCached<View>(R.id.content) as RecyclerView).layoutManager = GridLayoutManager(context, 3)
        adapter = SignInAdapter()
        (findViewCached<View>(R.id.content) as RecyclerView).adapter = adapter
        // The adapter receives signin_state before any cells are added by bindView.
        adapter?.setSignInState(contentData?.signin_state);
        signInViewModel?.resetLiveData()
    }

    /**
     * Must be called after inflation has finished, because every step looks up children that
     * onFinishInflate adds.
     */
    fun bindData(data: SignInContentModel.DataBean, callBack: CallBack) {
        contentData = data
        this.callBack = callBack
        initView()
        bindView()
        initListener()
    }

    interface CallBack {
        /**
         * 抽奖结果
         */
        fun signSuccess(model: SignInContentModel.DataBean.SignInRewardBean)
    }

    /**
     * Children exist only after this inflate; before it, findViewCached returns null and the casts
     * in the init methods fail.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        inflate(context, R.layout.cell_sign_in, this)
    }

    ///////////////////////////////////////////////////////////////////////////
    // cache views
    ///////////////////////////////////////////////////////////////////////////

    val viewCache: MutableMap<Int, View?> = HashMap()

    /**
     * Empties the cache so later lookups go back to findViewById.
     */
    fun clearViews() {
        viewCache.clear()
    }

    /**
     * Only non-null lookups are cached, so a missing view is searched for again on each call. The
     * unchecked cast to T means a wrong type fails where the caller uses the result.
     */
    fun <T : View?> findViewCached(id: Int): T? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view as T?
    }

}
