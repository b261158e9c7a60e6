/* Confirm dialog of the room's tools (the name LiveBottomToolsView calls). */
package app.logic

import android.content.Context
import com.obbevo.lorrerix.utils.CommonDialogUtil

object DialogUtils {
    @JvmStatic fun showConfirm(context: Context, title: String, message: String, onConfirm: () -> Unit) =
        CommonDialogUtil.showConfirmDialog(context, title, message, onConfirm)
}
