/*
 * Shows the host's avatar, name and timer at the top of a live room, using an IM view model taken
 * from the hosting activity. Construction fetches the view model first, then inflates the layout,
 * binds child views and starts observing the stream id, because observing reads that view model.
 * Stream id changes go to onStreamChanged, and on detach any non-empty stream id goes to
 * unregisterStream.
 */
package app.live.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.Chronometer
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import app.live.stream.ViewModelHelper
import com.obbevo.chatlive.base.viewmodel.IMLiveViewModel
import com.obbevo.chatlive.stream.R
import com.obbevo.lorrerix.widget.CustomAvatarView

/**
 * The context must be a FragmentActivity that is also a LifecycleOwner, because both casts run
 * during construction and throw otherwise.
 */
open class HostInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr),
    View.OnClickListener {

    var time: Chronometer? = null
    private var imViewModel: IMLiveViewModel? = null

    var name: TextView? = null
    var roundedImageView: CustomAvatarView? = null

    /**
     * Keep this order, since observeStream dereferences imViewModel with !!; subclasses overriding
     * createViewModel must still assign it.
     */
    init {
        createViewModel(context)
        inflateLayout(context)
    }

    private fun inflateLayout(context: Context) {
        inflate(this.context, R.layout.qf_stream_view_hostinfo, this)
        bindViews(context)
        observeStream()
    }

    private fun bindViews(context: Context) {
        roundedImageView = findViewById(R.id.iv_room_master_headimg)

        val llMasterRoomUserName = findViewById<LinearLayout>(R.id.ll_master_room_username)
        // Tapping the user name behaves like tapping the avatar
        llMasterRoomUserName?.setOnClickListener { roundedImageView?.callOnClick() }

        name = findViewById(R.id.tv_master_room_username)
        time = findViewById(R.id.hostInfoTimeTxt)

        roundedImageView?.setOnClickListener(this)
    }

    open fun observeStream() {
        val streamLiveData = imViewModel!!.streamIdEvent
        // The observer is bound to the activity's lifecycle, not to this view's attachment.
        streamLiveData.observe(context as LifecycleOwner) { streamId -> onStreamChanged(streamId) }
    }

    open fun createViewModel(context: Context?) {
        imViewModel = ViewModelHelper.getViewModel(context as FragmentActivity, IMLiveViewModel::class.java)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onClick(v: View) {
        val id = v.id
        // Only the avatar registers this listener, and the name row forwards to it through
        // callOnClick, so both taps arrive here with the avatar's id.
        if (id == R.id.iv_room_master_headimg) {
            // A tap before a RoomUserInfo is in the live data does nothing.
            val userInfo = imViewModel!!.roomUserInfoLiveData.value ?: return
            val role = userInfo.data.role
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // A null or empty stream id skips unregistering.
        if (!TextUtils.isEmpty(imViewModel!!.streamId)) {
            val streamId = imViewModel!!.streamId
            unregisterStream(streamId)
        }
    }

    private fun onStreamChanged(streamId: String) {
    }

    private fun unregisterStream(streamId: String) {
    }
}
