/*
 * Holds one shared, ordered list of ChatMenuItem actions for long-press menus. Callers register
 * actions with addAction or insertAction. filterActions then keeps the actions whose accepts
 * returns true for a message and orders them by their priority field. currentMessage is only
 * stored for callers and plays no part in filtering.
 */
package app.chat.menu;

import chat.gift.ui.ChatMenuItem;
import app.chat.model.ChatMessage;

import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 消息长按操作使用
 * 1、使用的时候注意固定优先级的问题。不确定好优先级的时候，不固定优先级，由系统决定
 */
public class ActionManager {
    private Message currentMessage;
    private final static String TAG = "d";
    private List<ChatMenuItem> actions;

    public static class InstanceHolder {
        /**
         * The holder idiom creates the singleton when InstanceHolder is first loaded, which
         * happens through getInstance.
         */
        public static ActionManager INSTANCE = new ActionManager();

        private InstanceHolder() {
        }
    }

    public static ActionManager getInstance() {
        return InstanceHolder.INSTANCE;
    }


    public void addAction(final ChatMenuItem action) {
        insertAction(action, -1);
    }

    /**
     * 增加action
     *
     * @param action   添加的Action
     * @param priority <0 表示追加到末尾，>=0 表示插入到该位置
     */
    public void insertAction(final ChatMenuItem action, int priority) {
        // Removing first means an action equal to one already present is moved, not duplicated.
        // After removal, a nonnegative priority must be at most the list size, or List.add throws.
        // For example, with [A, B, C], insertAction(B, 0) first gives [A, C] and then [B, A, C].
        actions.remove(action);//如果存在，先移除
        if (priority < 0) {
            actions.add(action);
        } else {
            actions.add(priority, action);
        }
    }

    public Message getCurrentMessage() {
        return currentMessage;
    }

    public List<ChatMenuItem> getActions() {
        // Returns the live list, so changes made through it change the manager's own order.
        return actions;
    }

    /**
     * 获取符合action <p>
     * == <b>注意</b> ==
     * <p> 该方法已按优先级排序
     *
     * @return 符合Action条件的列表
     */
    public List<ChatMenuItem> filterActions(final ChatMessage message) {
        List<ChatMenuItem> newActions = new ArrayList<>();
        for (ChatMenuItem action : actions) {
            if (action.accepts(message)) {
                newActions.add(action);
            }
        }
        // Sorts in ascending order of ChatMenuItem.priority, not list position. Collections.sort
        // is stable, so actions with equal priorities keep their list order: priorities 3, 1, 3
        // come out as 1, 3, 3.
        Collections.sort(newActions, new Comparator<ChatMenuItem>() {
            @Override
            public int compare(ChatMenuItem t1, ChatMenuItem t2) {
                int o1 = t1.priority;
                int o2 = t2.priority;
                if (o1 > o2) {
                    return 1;
                }
                if (o1 == o2) {
                    return 0;
                }
                return -1;
            }
        });
        return newActions;
    }

    public void removeAction(ChatMenuItem action) {
        actions.remove(action);
    }

    public void setCurrentMessage(Message message) {
        currentMessage = message;
    }

    private ActionManager() {
        if (actions == null) {
            actions = new ArrayList<>();
            init();
        }
    }

    private void init() {

    }

}
