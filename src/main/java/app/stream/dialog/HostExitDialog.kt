/*
 * Shows a centered confirmation dialog with a close button and a continue button, and fills a row
 * of viewer avatars from a network query. onCreate inflates the layout, sizes the window, wires
 * the two buttons and then starts the online-list request. The request's success callback hands
 * the model to updateUI, which decides how many avatar views to show and whether to show the count
 * text. Only the close button reaches the HostExitDialogListener, after which the dialog dismisses
 * itself; continue only dismisses. The avatar and count fields are set by updateUI and stay null
 * until a successful response arrives.
 */
package app.stream.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import app.drawable.ScreenUtils
import app.image.ImageLoader
import app.live.stream2.LiveChatRoomApi
import com.obbevo.chatlive.net2.RequestListener
import com.obbevo.chatlive.biz2.model.live.StreamOnlineModel
import com.obbevo.chatlive.stream.R
import com.makeramen.roundedimageview.RoundedImageView

/**
 * mContext is used both for screen metrics and, in initData, as a LifecycleOwner, so it must be a
 * context that implements that interface or the cast throws ClassCastException.
 */
class HostExitDialog
    (
    private val mContext: Context,
    private val streamId: String?,
    private val anchorId: String?,
    private var mHostExitDialogListener: HostExitDialogListener
) :
    Dialog(mContext, R.style.commenDialogStyle) {
    private var closeTxt: TextView? = null
    private var continueTxt: TextView? = null
    // Looked up again on every updateUI call and null until the first successful response.
    private var avatar1: RoundedImageView? = null
    private var avatar2: RoundedImageView? = null
    private var avatar3: RoundedImageView? = null
    private var numTxt: TextView? = null

    private fun initView() {}
    private fun initListener() {
        // Looked up only after setContentView in onCreate has inflated the layout, so findViewById
        // can resolve it.
        val closeTxt = findViewById<TextView>(R.id.streamHostExitCloseTxt)
        // Close notifies the listener and then dismisses; this is the only path that reaches
        // onHostExitDialog.
        closeTxt?.setOnClickListener {
            mHostExitDialogListener?.onHostExitDialog()
            dismiss()
        }
        val continueTxt = findViewById<TextView>(R.id.streamHostExitContineTxt)
        // Continue only dismisses, with no callback, so the caller is not told of this choice.
        continueTxt?.setOnClickListener { dismiss() }
    }

    private fun setWindowLocation() {
        val window = window
        val decorView = window?.decorView
        // Clearing the decor padding removes any padding the theme adds, so the rounded background
        // set below fills the full window width.
        decorView?.setPadding(0, 0, 0, 0)

        //weight height布局
        val attributes = window?.attributes
        // Width is 80 percent of the screen, truncated toward zero: a 1080 px wide screen gives
        // 864 px. Height follows the content.
        attributes?.width = (ScreenUtils.getScreenWidth(mContext) * 0.8).toInt()
        attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        //弹窗上下左右居中
        attributes?.gravity = Gravity.CENTER
        // The changed attributes only take effect once they are assigned back to the window.
        window?.attributes = attributes

        //修改弹窗样式
        window?.decorView?.setBackgroundResource(R.drawable.corner_circle_white_bg)
    }

    // Public as well as called from onCreate; calling it again issues a fresh request and redraws
    // the avatars from the new result. How many entries updateUI can show depends on how many the
    // server returns for the arguments 1 and 5.
    fun initData() {
        LiveChatRoomApi.getOnlineList(
            mContext as LifecycleOwner, streamId, anchorId, 1, 5,
            object : RequestListener<StreamOnlineModel> {
                override fun onSuccess(reqId: String, result: StreamOnlineModel) {
                    val data = result.data
                    // Responses without data or without a list are ignored, leaving the avatar row
                    // as the layout defines it.
                    if (data != null && data.getList() != null) {
                        updateUI(result)
                    }
                }

                override fun onFailure(reqId: String, errCode: String, msg: String) {

                }
            })
    }

    private fun updateUI(result: StreamOnlineModel?) {
        // result.data itself is not null-checked here, so callers must ensure it is present, as
        // onSuccess does.
        if (result == null || result.data.getList() == null) return
        // Chooses the layout by list size: 0 hides the whole row, 1 to 3 show that many avatars
        // with the count hidden, and anything larger shows three avatars plus the total. Example:
        // a list of 5 entries with a total of 12 shows the first three avatars and the text 12.
        when (result.data.getList().size) {
            0 -> {
                val streamHostExitLayout = findViewById<RelativeLayout>(R.id.streamHostExitLayout)
                streamHostExitLayout!!.visibility = View.GONE
            }
            1 -> {
                val streamHostExitLayout = findViewById<RelativeLayout>(R.id.streamHostExitLayout)
                streamHostExitLayout!!.visibility = View.VISIBLE
                avatar1 = findViewById<RoundedImageView>(R.id.streamHostExitAvatar1)
                avatar1!!.visibility = View.VISIBLE
                avatar2 = findViewById<RoundedImageView>(R.id.streamHostExitAvatar2)
                avatar2!!.visibility = View.GONE
                avatar3 = findViewById<RoundedImageView>(R.id.streamHostExitAvatar3)
                avatar3!!.visibility = View.GONE
                numTxt = findViewById<TextView>(R.id.streamHostExitNumTxt)
                numTxt!!.setVisibility(View.GONE)
                // Each entry is cast to OnlineInfo; a list holding another element type would
                // throw ClassCastException here.
                ImageLoader.withContext(getContext())
                    .load((result.data.getList()[0] as StreamOnlineModel.OnlineInfo).avatar)
                    .placeholder(R.drawable.shape_placeholder_image)
                    .into(avatar1!!)
            }
            2 -> {
                val streamHostExitLayout = findViewById<RelativeLayout>(R.id.streamHostExitLayout)
                streamHostExitLayout!!.visibility = View.VISIBLE
                avatar1 = findViewById<RoundedImageView>(R.id.streamHostExitAvatar1)
                avatar1!!.visibility = View.VISIBLE
                avatar2 = findViewById<RoundedImageView>(R.id.streamHostExitAvatar2)
                avatar2!!.visibility = View.VISIBLE
                avatar3 = findViewById<RoundedImageView>(R.id.streamHostExitAvatar3)
                avatar3!!.visibility = View.GONE
                numTxt = findViewById<TextView>(R.id.streamHostExitNumTxt)
                numTxt!!.setVisibility(View.GONE)
                ImageLoader.withContext(getContext())
                    .load((result.data.getList()[0] as StreamOnlineModel.OnlineInfo).avatar)
                    .placeholder(R.drawable.shape_placeholder_image)
                    .into(avatar1!!)
                ImageLoader.withContext(getContext())
                    .load((result.data.getList()[1] as StreamOnlineModel.OnlineInfo).avatar)
                    .placeholder(R.drawable.shape_placeholder_image)
                    .into(avatar2!!)
            }
            3 -> {
                val streamHostExitLayout = findViewById<RelativeLayout>(R.id.streamHostExitLayout)
                streamHostExitLayout!!.visibility = View.VISIBLE
                avatar1 = findViewById<RoundedImageView>(R.id.streamHostExitAvatar1)
                avatar1!!.visibility = View.VISIBLE
                avatar2 = findViewById<RoundedImageView>(R.id.streamHostExitAvatar2)
                avatar2!!.visibility = View.VISIBLE
                avatar3 = findViewById<RoundedImageView>(R.id.streamHostExitAvatar3)
                avatar3!!.visibility = View.VISIBLE
                numTxt = findViewById<TextView>(R.id.streamHostExitNumTxt)
                numTxt!!.setVisibility(View.GONE)
                ImageLoader.withContext(getContext())
                    .load((result.data.getList()[0] as StreamOnlineModel.OnlineInfo).avatar)
                    .placeholder(R.drawable.shape_placeholder_image)
                    .into(avatar1!!)
                ImageLoader.withContext(getContext())
                    .load((result.data.getList()[1] as StreamOnlineModel.OnlineInfo).avatar)
                    .placeholder(R.drawable.shape_placeholder_image)
                    .into(avatar2!!)
                ImageLoader.withContext(getContext())
                    .load((result.data.getList()[2] as StreamOnlineModel.OnlineInfo).avatar)
                    .placeholder(R.drawable.shape_placeholder_image)
                    .into(avatar3!!)
            }
            else -> {
                // Four or more entries: only the first three avatars are drawn, and the rest are
                // summed up by the total count.
                val streamHostExitLayout = findViewById<RelativeLayout>(R.id.streamHostExitLayout)
                streamHostExitLayout!!.visibility = View.VISIBLE
                avatar1 = findViewById<RoundedImageView>(R.id.streamHostExitAvatar1)
                avatar1!!.visibility = View.VISIBLE
                avatar2 = findViewById<RoundedImageView>(R.id.streamHostExitAvatar2)
                avatar2!!.visibility = View.VISIBLE
                avatar3 = findViewById<RoundedImageView>(R.id.streamHostExitAvatar3)
                avatar3!!.visibility = View.VISIBLE
                numTxt = findViewById<TextView>(R.id.streamHostExitNumTxt)
                numTxt!!.setVisibility(View.VISIBLE)
                ImageLoader.withContext(getContext())
                    .load((result.data.getList()[0] as StreamOnlineModel.OnlineInfo).avatar)
                    .placeholder(R.drawable.shape_placeholder_image)
                    .into(avatar1!!)
                ImageLoader.withContext(getContext())
                    .load((result.data.getList()[1] as StreamOnlineModel.OnlineInfo).avatar)
                    .placeholder(R.drawable.shape_placeholder_image)
                    .into(avatar2!!)
                ImageLoader.withContext(getContext())
                    .load((result.data.getList()[2] as StreamOnlineModel.OnlineInfo).avatar)
                    .placeholder(R.drawable.shape_placeholder_image)
                    .into(avatar3!!)
                // The count comes from getTotal, not from the list size, so it can exceed the
                // number of entries fetched.
                numTxt!!.setText("" + result.data.getTotal())
            }
        }
    }

    // Replaces the listener given to the constructor; the close button reads the field when
    // clicked, so a later call still takes effect.
    fun setHostExitDialogListener(mHostExitDialogListener: HostExitDialogListener) {
        this.mHostExitDialogListener = mHostExitDialogListener
    }

    // Implemented by the caller to act when the user chooses close.
    interface HostExitDialogListener {
        fun onHostExitDialog()
    }

    // Order matters: the layout must be set before setWindowLocation runs and before initListener
    // and updateUI call findViewById. initData runs last, so a response always finds the views
    // inflated.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.qf_stream_dialog_host_exit)
        setWindowLocation()
        initView()
        initListener()
        initData()
    }
}
