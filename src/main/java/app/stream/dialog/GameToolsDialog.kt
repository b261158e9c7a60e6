/*
 * The host's tools sheet of a plain live (qf_stream_dialog_stream_tools), opened from the bottom
 * bar's more button: share sends the room's link through the system's share sheet, paster opens
 * the sticker panel, beauty opens the host's beauty panel (beautyLiveData).
 */
package app.stream.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.XPopup
import com.obbevo.chatlive.live.view.dialog.LiveStickerDialog
import com.obbevo.chatlive.stream.R
import com.obbevo.chatlive.stream.databinding.QfStreamDialogStreamToolsBinding
import com.obbevo.chatlive.stream.viewmodel.StreamControllerViewModel
import app.live.stream.ViewModelHelper

class GameToolsDialog(context: Context, private val shareUrl: String?) : Dialog(context) {
    init {
        val binding = QfStreamDialogStreamToolsBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.shareLayout.setOnClickListener { dismiss(); shareLink(context, shareUrl) }
        binding.pasterLayout.setOnClickListener {
            dismiss()
            XPopup.Builder(context).asCustom(LiveStickerDialog(context as FragmentActivity, 0)).show()
        }
        binding.beautyLayout.setOnClickListener { dismiss(); openBeauty(context) }
    }

    /** Results of what the sheet opened (nothing it opens answers yet). */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}
}

/** The host's beauty panel, through the screen's beautyLiveData (StreamActivity shows it). */
fun openBeauty(context: Context) {
    ViewModelHelper.getViewModel(context as FragmentActivity, StreamControllerViewModel::class.java).beautyLiveData.setNewValue(true)
}

/** The room's link through the system's share sheet. */
fun shareLink(context: Context, url: String?) {
    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url ?: "")
    context.startActivity(Intent.createChooser(send, context.getString(R.string.live_tools_share)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
