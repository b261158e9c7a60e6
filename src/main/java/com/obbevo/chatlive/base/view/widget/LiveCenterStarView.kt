/*
 * Draws short-lived, shaking star icons where a user double-taps or keeps tapping, and holds at
 * most one image sticker or one text sticker over the centre area. Taps flow through onTouchEvent:
 * ACTION_DOWN records view and screen positions and decides whether to consume the gesture, while
 * ACTION_UP chooses whether to spawn a star through addRandomView, which adds and animates an
 * ImageView, then counts the tap on clickAddVM. The sticker add/remove methods share the stickView
 * and stickTextView fields and broadcast changes on EventBusHolder's stickPoints channel with
 * action 1 on add and 2 on removal.
 */
package com.obbevo.chatlive.base.view.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.obbevo.chatlive.biz2.model.stream.LiveStickPoint
import com.obbevo.chatlive.stream.R
import app.live.stream.EventBusHolder
import app.logging.file.LogUtils
import app.uikit.dialog.DensityUtils
import app.widget.StickTextView
import app.widget.StickView
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LiveCenterStarView : FrameLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(
        context, attrs
    )

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    /**
     * Supplies the lifecycleScope for the tap-window coroutine in countdown and the activity for
     * the soft-keyboard check; while it is null, neither runs.
     */
    var activity: FragmentActivity? = null
    /**
     * Only when true does ACTION_DOWN check the keyboard and the mic area and consume touches
     * outside it.
     */
    var isHost: Boolean = false
    private var micView: View? = null


    /**
     * Pool from which addRandomView picks one drawable at random for every star.
     */
    private val imageList = listOf(
        R.drawable.icon_star_anim_1,
        R.drawable.icon_star_anim_2,
        R.drawable.icon_star_anim_3,
        R.drawable.icon_star_anim_4,
        R.drawable.icon_star_anim_5,
        R.drawable.icon_star_anim_6,
        R.drawable.icon_star_anim_7,
        R.drawable.icon_star_anim_8,
        R.drawable.icon_star_anim_9,
        R.drawable.icon_star_anim_10,
        R.drawable.icon_star_anim_11,
        R.drawable.icon_star_anim_12,
        R.drawable.icon_star_anim_13,
        R.drawable.icon_star_anim_14,
        R.drawable.icon_star_anim_15,
        R.drawable.icon_star_anim_16,
    )
    /**
     * Side of each star in pixels; at a density of 3 it is 135, which the placement and bounds
     * arithmetic below rely on.
     */
    private val imageWH = DensityUtils.dpToPx(45).toInt()
    /**
     * Peak rotation in degrees either way for the shake in jitterIcon.
     */
    private val jitterValue = 15f

    /**
     * Receives 1 for every star added; because it uses postValue, several stars added before the
     * main thread runs may reach observers as a single update.
     */
    val clickAddVM = MutableLiveData<Int>()

    //随机添加一个view抖动
    private fun addRandomView(x: Float, y: Float) {
        val resInt = imageList.random()
        val imageView = ImageView(context)
        val layoutParams = LayoutParams(imageWH, imageWH)
        // Centres the star on the tap and lifts it above the finger: for a tap at (500, 800) with
        // a 135 px star, leftMargin = 500 - 67 = 433 and topMargin = 800 - 155 = 645.
        layoutParams.leftMargin = x.toInt() - imageWH / 2
        // x，y 为手指点击的坐标，需要在手指的上方显示图片
        layoutParams.topMargin = y.toInt() - (imageWH + 20)
        imageView.setImageResource(resInt)
        addView(imageView, layoutParams)
        jitterIcon(imageView)

        clickAddVM.postValue(1)
    }

    /**
     * When true, ACTION_UP spawns a star on a single tap, so rapid tapping keeps adding stars
     * after the first double tap until countdown clears it.
     */
    private var openSingleClick = false

    //倒计时，1秒后将openSingleClick置为false
    private var job: Job? = null
    /**
     * Cancels any earlier timer, so the one-second window restarts from the latest star instead of
     * expiring early from an older one.
     */
    private fun countdown() {
        if (job != null || (job?.isActive == true)) {
            job?.cancel()
            job = null
        }
        // Runs in the activity's lifecycleScope, so the timer stops with the activity.
        job = activity?.lifecycleScope?.launch {
            delay(1000)
            openSingleClick = false
        }
    }

    //使用animator抖动Icon
    private fun jitterIcon(icon: View) {
        // Keyframes split the 1200 ms into 240 ms steps, rotating the icon 0 → -15 → 15 → -15 → 15
        // → 0 degrees.
        with(
            ObjectAnimator.ofPropertyValuesHolder(
                icon,
                PropertyValuesHolder.ofKeyframe(
                    ROTATION,
                    Keyframe.ofFloat(0f, 0f),
                    Keyframe.ofFloat(0.2f, -1 * jitterValue),
                    Keyframe.ofFloat(0.4f, jitterValue),
                    Keyframe.ofFloat(0.6f, -1 * jitterValue),
                    Keyframe.ofFloat(0.8f, jitterValue),
                    Keyframe.ofFloat(1f, 0f),
                )
            )
        ) {
            duration = 1200L
            this.addListener(object : AnimatorListenerAdapter() {
                // Removes the star from this layout once the shake finishes, so stars never pile
                // up, and drops the listener from the animator.
                override fun onAnimationEnd(animation: Animator?) {
                    //动画播放完毕 删除icon
                    this@LiveCenterStarView.removeView(icon)
                    this@with.removeListener(this)
                }
            })
            start()
        }
    }

    /**
     * Time of the previous ACTION_UP, compared against the next one to detect a double tap within
     * 300 ms.
     */
    private var currentTime = 0L// 记录上一次点击抬起的时间
    /**
     * At most one of stickView and stickTextView is non-null after an add through the centring
     * overloads, which remove the other kind first.
     */
    private var stickView: StickView? = null
    private var stickTextView: StickTextView? = null

    /**
     * Replaces any text sticker and removes an image sticker, announcing that removal with stickId
     * 0 and an empty URL, then centres a new text sticker and broadcasts its position as fractions
     * of this view's size.
     */
    fun addStickTextView(isTouch: Boolean, stickId: Int, imageUrl: String) {
        // Clears the existing text sticker without broadcasting, so the stickTextView == null
        // branch below always builds a new one.
        removeStickTextView(false, stickId, imageUrl)
        if (stickView != null) {
            removeStickView(true, 0, "")
        }
        if (stickTextView == null) {
            stickTextView = StickTextView(context)
            stickTextView?.setParentDistance(right - left, bottom - top)
            val imageW = StickTextView.getImageStickWInt() + StickTextView.getImageAddWH()
            val imageH = StickTextView.getImageStickHInt() + StickTextView.getImageAddWH()
            val layoutParams =
                LayoutParams(imageW, imageH)
            // With a 1080 px wide view at left 0 and a 200 px sticker, leftMargin = 540 - 100 =
            // 440, broadcast as xPercent 440 / 1080 ≈ 0.407.
            layoutParams.leftMargin = ((right - left) / 2) - (imageW / 2)
            layoutParams.topMargin = ((bottom - top) / 2) - (imageH / 2)

            stickTextView?.setIsTouch(isTouch)
            stickTextView?.setImageResource(imageUrl)
            stickTextView?.setId(stickId, imageUrl, "")
            // Only a touchable sticker gets a close action, which removes it and broadcasts the
            // removal.
            if (isTouch) {
                stickTextView?.delClick {
                    removeStickTextView(true, stickId, imageUrl)
                }
            }
            // After adding the view, the position is posted with action 1 and positionType 2,
            // marking the text variant.
            addView(
                stickTextView,
                layoutParams
            )

            //告知直播间，贴图发生变化
            EventBusHolder.instance.stickPoints().post(
                LiveStickPoint(
                    action = 1,
                    stickId = stickId,
                    imageUrl = imageUrl,
                    stickW = StickView.imageStickW,
                    stickH = StickView.imageStickH,
                    xPercent = layoutParams.leftMargin / (right - left).toFloat(),
                    yPercent = layoutParams.topMargin / (bottom - top).toFloat(),
                    positionType = 2
                )
            )
        }

    }

    /**
     * Places a text sticker at a given fraction of this view's size and sets its text; it
     * broadcasts nothing and does not remove an image sticker.
     */
    fun addStickTextView(isTouch: Boolean, stickId: Int, imageUrl: String, xPercent: Float, yPercent: Float, text: String? = "") {
        removeStickTextView(false, stickId, imageUrl)
        if (stickView == null) {
            stickTextView = StickTextView(context)
            stickTextView?.setParentDistance(right - left, bottom - top)
            val imageW = StickTextView.getImageStickWInt() + StickTextView.getImageAddWH()
            val imageH = StickTextView.getImageStickHInt() + StickTextView.getImageAddWH()
            val layoutParams =
                LayoutParams(imageW, imageH)
            // Converts fractions back to pixels: 1080 × 0.407 ≈ 440, reproducing the margin the
            // centring overload broadcast.
            layoutParams.leftMargin = ((right - left) * xPercent).toInt()
            layoutParams.topMargin = ((bottom - top) * yPercent).toInt()

            stickTextView?.setIsTouch(isTouch)
            stickTextView?.setImageResource(imageUrl)
            stickTextView?.setId(stickId, imageUrl, text ?: "")
            if (isTouch) {
                stickTextView?.delClick {
                    removeStickTextView(true, stickId, imageUrl)
                }
            }
            addView(
                stickTextView,
                layoutParams
            )
        }
    }

    /**
     * Image-sticker counterpart of the centring text overload: removes any text sticker with a
     * broadcast, centres a new image sticker and posts action 1 without a positionType.
     */
    fun addStickView(isTouch: Boolean, stickId: Int, imageUrl: String) {
        removeStickView(false, stickId, imageUrl)
        if (stickTextView != null) {
            removeStickTextView(true, 0, "")
        }
        if (stickView == null) {
            stickView = StickView(context)
            stickView?.setParentDistance(right - left, bottom - top)
            val imageW = StickView.imageW + StickView.imageAddWH
            val imageH = StickView.imageH + StickView.imageAddWH
            val layoutParams =
                LayoutParams(imageW, imageH)
            // Same centring arithmetic as the text sticker, using StickView's size plus its extra
            // margin.
            layoutParams.leftMargin = ((right - left) / 2) - (imageW / 2)
            layoutParams.topMargin = ((bottom - top) / 2) - (imageH / 2)

            stickView?.setIsTouch(isTouch)
            stickView?.setImageResource(imageUrl)
            stickView?.setStickInfo(stickId, imageUrl)
            if (isTouch) {
                stickView?.setCloseClickListener {
                    removeStickView(true, stickId, imageUrl)
                    //移除
                }
            }

            addView(
                stickView,
                layoutParams
            )

            //告知直播间，贴图发生变化
            EventBusHolder.instance.stickPoints().post(
                LiveStickPoint(
                    action = 1,
                    stickId = stickId,
                    imageUrl = imageUrl,
                    stickW = StickView.imageStickW,
                    stickH = StickView.imageStickH,
                    xPercent = layoutParams.leftMargin / (right - left).toFloat(),
                    yPercent = layoutParams.topMargin / (bottom - top).toFloat()
                )
            )
        }
    }

    /**
     * Places an image sticker from fractions of this view's size without broadcasting.
     */
    fun addStickView(isTouch: Boolean, stickId: Int, imageUrl: String, xPercent: Float, yPercent: Float) {
        removeStickView(false, stickId, imageUrl)
        if (stickView == null) {
            stickView = StickView(context)
            stickView?.setParentDistance(right - left, bottom - top)
            val imageW = StickView.imageW + StickView.imageAddWH
            val imageH = StickView.imageH + StickView.imageAddWH
            val layoutParams =
                LayoutParams(imageW, imageH)
            layoutParams.leftMargin = ((right - left) * xPercent).toInt()
            layoutParams.topMargin = ((bottom - top) * yPercent).toInt()

            stickView?.setIsTouch(isTouch)
            stickView?.setImageResource(imageUrl)
            stickView?.setStickInfo(stickId, imageUrl)
            if (isTouch) {
                stickView?.setCloseClickListener {
                    removeStickView(true, stickId, imageUrl)
                    //移除
                }
            }
            addView(
                stickView,
                layoutParams
            )
        }
    }

    private var downX = 0f
    private var downY = 0f

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        LogUtils.logDebug("TouchEvent", ">>>" + "LiveCenterStarView dispatchTouchEvent" + ">>>" + event.action)

        // ACTION_DOWN saves view-local coordinates for placing the star and screen coordinates for
        // the bounds and mic-area checks made later.
        if (event.action == MotionEvent.ACTION_DOWN) {
            downX = event.x
            downY = event.y
            rawX = event.rawX
            rawY = event.rawY

            if (isHost) {
                activity?.run {
                    // With the soft keyboard showing, the host's tap goes to KeyboardUtils.hideSoftInput and
                    // then to the default handling instead of being consumed.
                    if (KeyboardUtils.isSoftInputVisible(this)) {
                        KeyboardUtils.hideSoftInput(activity)
                        return super.onTouchEvent(event)
                    }
                }

                // Touches right of the mic view's left edge and between its top and bottom go to
                // the default handling so controls in that area still respond; any other host
                // touch returns true to keep the gesture.
                return if (micView != null && EventBusHolder.instance.isReady()) {
                    //比如麦位上的按钮点击，不需要拦截
                    if (rawX > (micView?.left
                            ?: 0) && rawY < (micView?.bottom ?: 0) && rawY > (micView?.top
                            ?: 0)
                    ) {
                        //触摸麦位区不做处理
                        super.onTouchEvent(event)
                    } else {
                        true
                    }
                } else {
                    true
                }
            }
        }
        if (event.action == MotionEvent.ACTION_UP) {
            val nowTime = System.currentTimeMillis()
            val duration = 300L
            // A star appears either when this release follows the previous one within 300 ms (for
            // example at 1250 ms after one at 1000 ms, a 250 ms gap) or while the one-second
            // window from the last star is open.
            if (currentTime > 0L && nowTime - currentTime <= duration || openSingleClick) {
                // Requires the whole star width to fit horizontally on screen and at least the
                // star height plus 50 px above the touch point relative to this view's top.
                if (rawX - imageWH / 2 >= 0f && rawX + imageWH / 2 <= this.right && rawY - (imageWH + 50) > this.top) {
                    // Opens the single-tap window before countdown restarts its one-second timer.
                    openSingleClick = true
                    addRandomView(downX, downY)
                    countdown()
                }
                // Positions are reset after each tap that passes the timing test, whether or not a
                // star was drawn.
                downX = 0f
                downY = 0f
                rawX = 0f
                rawY = 0f
            }
            // Every release updates the timestamp, including ones that produced a star.
            currentTime = System.currentTimeMillis()
        }
        return super.onTouchEvent(event)
    }

    /**
     * Screen coordinates from ACTION_DOWN; read by both the mic-area test and the star bounds
     * test.
     */
    private var rawX = 0f
    private var rawY = 0f

    /**
     * Hands off to the current text sticker's keyBoardGoneByHost; does nothing when there is no
     * text sticker.
     */
    fun keyBoardGoneByHost() {
        stickTextView?.keyBoardGoneByHost()
    }

    /**
     * A null view skips the mic-area test, so every host ACTION_DOWN is consumed.
     */
    fun setMicView(micView: View?) {
        this.micView = micView
    }

    /**
     * Detaches and forgets the text sticker; when isUpSata is true and a sticker was present,
     * posts action 2 with zero position and positionType 2.
     */
    fun removeStickTextView(isUpSata: Boolean = false, stickId: Int, imageUrl: String) {
        if (stickTextView != null) {
            removeView(stickTextView)
            stickTextView = null
            if (isUpSata) {//本地用户，发出去
                EventBusHolder.instance.stickPoints().post(
                    LiveStickPoint(
                        action = 2,
                        stickId = stickId,
                        imageUrl = imageUrl,
                        stickW = StickView.imageStickW,
                        stickH = StickView.imageStickH,
                        xPercent = 0f,
                        yPercent = 0f,
                        positionType = 2
                    )
                )
            }
        }
    }

    /**
     * Detaches and forgets the image sticker; when isUpSata is true and a sticker was present,
     * posts action 2 with zero position.
     */
    fun removeStickView(isUpSata: Boolean = false, stickId: Int, imageUrl: String) {
        if (stickView != null) {
            removeView(stickView)
            stickView = null

            if (isUpSata) {
                //告知直播间，移除贴图
                EventBusHolder.instance.stickPoints().post(
                    LiveStickPoint(
                        action = 2,
                        stickId = stickId,
                        imageUrl = imageUrl,
                        stickW = StickView.imageStickW,
                        stickH = StickView.imageStickH,
                        xPercent = 0f,
                        yPercent = 0f
                    )
                )
            }
        }
    }


}
