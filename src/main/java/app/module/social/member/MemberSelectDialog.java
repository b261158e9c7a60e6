/*
 * The chat screens' name for the sheet of actions on users (UserOperateDialog): for a group (id:
 * the group's id) or a private chat (id: the user's own id), on the given user ids. show() is the
 * group's sheet, the one the group chat opens for a member.
 */
package app.module.social.member;

import android.content.Context;

import com.obbevo.lorrerix.dialog.UserOperateDialog;

import java.util.List;

public class MemberSelectDialog {
    private final UserOperateDialog dialog;

    public MemberSelectDialog(Context context, String id, String anchorId, List<String> userIds) {
        dialog = new UserOperateDialog(context, id, anchorId, userIds);
    }

    public void showWithType(String conversationType, boolean fromChat) {
        dialog.showWithScene(conversationType, fromChat);
    }

    public void showWithMode(boolean group) {
        showWithType(group ? "group" : "private", true);
    }

    public void show() {
        showWithType("group", true);
    }
}
