/*
 * Report sheet of the group page: the user picks a reason and the first id is reported in the
 * source (the group) through BottomDialogViewModel.reportUser.
 */
package app.common.qfcommon.report;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.StringUtils;
import com.obbevo.libchat.R;
import com.obbevo.libuikit.widget.ConfirmBottomSheetDialog;
import com.obbevo.lorrerix.dialog.BottomDialogViewModel;

import java.util.List;

public class ReportDialog {
    private final Context context;
    private final BottomDialogViewModel viewModel;

    public ReportDialog(Context context, String sourceId, String anchorId, List<String> ids) {
        this.context = context;
        viewModel = new BottomDialogViewModel((Application) context.getApplicationContext(), sourceId, anchorId, ids);
    }

    public void show() {
        String[] reasons = {StringUtils.getString(R.string.chat_report_spam), StringUtils.getString(R.string.chat_report_abuse),
                StringUtils.getString(R.string.chat_report_other)};
        ConfirmBottomSheetDialog.show((Activity) context, reasons[0], reasons[1], reasons[2], null,
                StringUtils.getString(R.string.login_cancel), new ConfirmBottomSheetDialog.CallBack() {
                    @Override
                    public void callBack(int value) {
                        viewModel.reportUser("group", reasons[value]);
                    }

                    @Override
                    public void cancel() {
                    }
                });
    }
}
