/* A notice from the room's host to its audience (type 2: the live has ended) with one confirm button. */
package com.obbevo.chatlive.base.view.dialog

import android.app.Dialog
import android.content.Context
import android.widget.TextView
import com.obbevo.chatlive.stream.R

class LiveNotifyDialog(context: Context, type: Int, listener: OnConfirmListener) : Dialog(context) {

    interface OnConfirmListener {
        fun onConfirm()
    }

    init {
        setContentView(R.layout.live_dialog_notify)
        findViewById<TextView>(R.id.liveNotifyText).setText(if (type == 2) R.string.live_notify_ended else R.string.live_notify_notice)
        findViewById<TextView>(R.id.liveNotifyConfirm).setOnClickListener { dismiss(); listener.onConfirm() }
    }
}
