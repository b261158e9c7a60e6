/*
 * Handles messages of unknown type with only the shared frame. No content stub is inflated, so the
 * row shows just the avatar, time, name or receipt parts set by the base class.
 */
package app.chat.messagelist.provider;

import android.widget.TextView;

import com.obbevo.chatlive.biz2.model.im.msg.MessageContent;

/**
 * 未知类型
 */
public class UnknownItemProvider extends BaseMessageItemProvider2 {

    public TextView contentTextView;

    @Override
    public int getItemViewType() {
        return MessageContent.MSG_UNKNOWN.type;
    }
}
