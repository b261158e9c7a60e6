/*
 * Asked when a viewer who does not follow the host leaves the room: follow, leave, or follow and
 * leave. The host's avatar is shown; the follow buttons are hidden for a viewer who follows.
 */
package app.live.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.ImageView
import app.image.ImageLoader
import com.obbevo.chatlive.stream.R

class AudienceExitDialog(context: Context, avatar: String?, isFollow: Boolean?, listener: OnExitListener) : Dialog(context) {

    interface OnExitListener {
        fun onFollowClick()
        fun onExitClick()
        fun onFollowAndExitClick()
    }

    /** The same three choices under the names the game room uses. */
    interface AudienceExitDialogListener {
        fun onFollowListener()
        fun onAudienceExitListener()
        fun onAudienceExitAndFollowListener()
    }

    constructor(context: Context, avatar: String?, isFollow: Boolean?, listener: AudienceExitDialogListener) :
        this(context, avatar, isFollow, object : OnExitListener {
            override fun onFollowClick() = listener.onFollowListener()
            override fun onExitClick() = listener.onAudienceExitListener()
            override fun onFollowAndExitClick() = listener.onAudienceExitAndFollowListener()
        })

    init {
        setContentView(R.layout.live_dialog_audience_exit)
        avatar?.let { ImageLoader.loadImage(context, it, findViewById<ImageView>(R.id.liveExitAvatar), R.drawable.icon_default_avatar) }
        val follow = findViewById<View>(R.id.liveExitFollow)
        val followExit = findViewById<View>(R.id.liveExitFollowAndExit)
        if (isFollow == true) {
            follow.visibility = View.GONE
            followExit.visibility = View.GONE
        }
        follow.setOnClickListener { dismiss(); listener.onFollowClick() }
        findViewById<View>(R.id.liveExitLeave).setOnClickListener { dismiss(); listener.onExitClick() }
        followExit.setOnClickListener { dismiss(); listener.onFollowAndExitClick() }
    }
}
