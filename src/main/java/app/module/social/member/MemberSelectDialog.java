/*
 * Picks members among the given user ids (those listed start selected) for a group or a private
 * chat (id: the group's id, or the user's own id for a private chat). The choice is kept in
 * getSelected until the next show.
 */
package app.module.social.member;

import android.app.AlertDialog;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class MemberSelectDialog {
    private final Context context;
    private final String id;
    private final String type;
    private final List<String> userIds;
    private final List<String> selected;
    private String conversationType = "private";

    public MemberSelectDialog(Context context, String id, String type, List<String> userIds) {
        this.context = context;
        this.id = id;
        this.type = type;
        this.userIds = userIds;
        this.selected = new ArrayList<>(userIds);
    }

    public List<String> getSelected() {
        return selected;
    }

    public void showWithType(String conversationType, boolean multiple) {
        this.conversationType = conversationType;
        show();
    }

    public void showWithMode(boolean group) {
        showWithType(group ? "group" : "private", true);
    }

    public void show() {
        String[] items = userIds.toArray(new String[0]);
        boolean[] checked = new boolean[items.length];
        for (int i = 0; i < items.length; i++) {
            checked[i] = selected.contains(items[i]);
        }
        new AlertDialog.Builder(context)
                .setTitle(conversationType + " " + id)
                .setMultiChoiceItems(items, checked, (dialog, which, isChecked) -> {
                    if (isChecked) {
                        selected.add(items[which]);
                    } else {
                        selected.remove(items[which]);
                    }
                })
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
