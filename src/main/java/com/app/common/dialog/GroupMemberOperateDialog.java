/*
 * Member actions of a group's member list: remove the chosen members from the group, or mute them
 * (unmute a muted one). For one member the server is first asked what the current user may do to
 * it (permission bits: 1 may manage, 2 is muted); a refusal is shown as its message and no sheet
 * opens. For a selection the sheet opens at once and the server decides per request. The actions
 * run through BottomDialogViewModel.
 */
package com.app.common.dialog;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.StringUtils;
import com.obbevo.libchat.R;
import com.obbevo.libuikit.widget.ConfirmBottomSheetDialog;
import com.obbevo.lorrerix.dialog.BottomDialogViewModel;

import java.util.List;

public class GroupMemberOperateDialog {
    private final Context context;
    private final BottomDialogViewModel viewModel;

    public GroupMemberOperateDialog(Context context, String sourceId, String anchorId, List<String> userIds) {
        this.context = context;
        viewModel = new BottomDialogViewModel((Application) context.getApplicationContext(), sourceId, anchorId, userIds);
    }

    public void show(String scene, boolean single) {
        if (!single) {
            showActions(scene, 1);
            return;
        }
        viewModel.permissionsLiveData.observeForever(new Observer<Integer>() {
            @Override
            public void onChanged(Integer permissions) {
                viewModel.permissionsLiveData.removeObserver(this);
                if (permissions != null && (permissions & 1) != 0) {
                    showActions(scene, permissions);
                }
            }
        });
        viewModel.fetchPermissions(scene);
    }

    private void showActions(String scene, int permissions) {
        boolean muted = (permissions & 2) != 0;
        ConfirmBottomSheetDialog.show((Activity) context, StringUtils.getString(R.string.chat_group_member_remove),
                StringUtils.getString(muted ? R.string.chat_group_member_unmute : R.string.chat_group_member_mute), null, null,
                StringUtils.getString(R.string.login_cancel), new ConfirmBottomSheetDialog.CallBack() {
                    @Override
                    public void callBack(int value) {
                        if (value == 0) {
                            viewModel.removeFromRoom(scene);
                        } else {
                            viewModel.toggleMute(muted, false, scene);
                        }
                    }

                    @Override
                    public void cancel() {
                    }
                });
    }
}
