/*
 * The host's tools sheet of a game live (qf_stream_dialog_stream_game_tools), opened from the
 * bottom bar's game more button for the selected game (type 1 the card game 1001, 2 other
 * games; isPlaying "1" while the host plays): share sends the room's link, beauty opens the
 * host's beauty panel.
 */
package app.stream.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.obbevo.chatlive.stream.databinding.QfStreamDialogStreamGameToolsBinding

class ToolsDialog(context: Context, val type: Int, val isPlaying: String, val gameId: Int, shareUrl: String?) : Dialog(context) {
    init {
        val binding = QfStreamDialogStreamGameToolsBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.gameTool3ShareTxt.setOnClickListener { dismiss(); shareLink(context, shareUrl) }
        binding.gameTool4ShareTxt.setOnClickListener { dismiss(); shareLink(context, shareUrl) }
        binding.gameToolBeautyTxt.setOnClickListener { dismiss(); openBeauty(context) }
    }

    /** Results of what the sheet opened (nothing it opens answers yet). */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}
}
