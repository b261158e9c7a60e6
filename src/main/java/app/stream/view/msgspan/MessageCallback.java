/*
 * Click listener that is given the clicked chat message and an integer flag.
 */
package app.stream.view.msgspan;

import com.obbevo.chatlive.biz2.model.im.msg.BaseMsg;

import org.jetbrains.annotations.NotNull;

/**
 * 消息回调
 */
public interface MessageCallback {

    void itemClick(@NotNull BaseMsg msg, int flag);
}
