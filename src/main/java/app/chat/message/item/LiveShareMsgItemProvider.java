/*
 * Renders a chat message whose body is a LiveShareMsg as a small card showing the shared live's
 * title over its cover picture. The message list asks isMessageType whether this provider fits a
 * body, calls onCreateViewHolder to inflate the card, then calls bindViewHolder each time a row is
 * shown; taps arrive in onItemClick.
 */
package app.chat.message.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obbevo.chatlive.biz2.model.im.msg.BaseMsg;
import com.obbevo.chatlive.biz2.model.im.msg.textmsg.LiveShareMsg;
import com.obbevo.libchat.R;
import com.obbevo.libchat.conversation.messgelist.provider.BaseMessageItemProvider;
import com.obbevo.libchat.widget.adapter.ViewHolder;

import app.drawable.ToastUtils2;
import app.image.ImageLoader;
import app.widget.adapter.ItemActionListener;

import app.chat.model.ChatMessage;

import io.rong.imlib.model.Message;

import java.util.List;

/**
 * 直播链接小卡片
 */
public class LiveShareMsgItemProvider extends BaseMessageItemProvider<LiveShareMsg> {


    @Override
    public void bindViewHolder(ViewHolder holder, ViewHolder textContentHolder,
                                  LiveShareMsg msgBody, ChatMessage message,
                                  int position, List<ChatMessage> list, ItemActionListener<ChatMessage> itemActionListener) {
        ImageView bg = holder.getView(R.id.bg);
        TextView name = holder.getView(R.id.name);
        name.setText(msgBody.getLive_title());
        // The placeholder shape is passed so the image view has something to show while the cover
        // picture at getLive_pic is still loading.
        ImageLoader.INSTANCE.loadImageWithPlaceholder(bg.getContext(), msgBody.getLive_pic(), bg, R.drawable.shape_image_placeholder);
    }

    @Override
    public boolean onItemClick(ViewHolder holder, LiveShareMsg msgBody, ChatMessage message, int position, List<ChatMessage> list, ItemActionListener<ChatMessage> itemActionListener) {
        // Only cards in received messages react, with a short toast. Sent cards do nothing, yet
        // the method returns true in both directions, so the tap is always reported as handled.
        if (message.getDirection() == Message.MessageDirection.RECEIVE) {
            ToastUtils2.showToast("点击了");
        }
        return true;
    }


    @Override
    public boolean isMessageType(BaseMsg.MsgBody msgBody) {
        // instanceof is false for null, so a missing body never selects this provider.
        return msgBody instanceof LiveShareMsg;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the list adds the row itself; passing parent still lets
        // the layout's root params be resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_item_live_share_message, parent, false);
        ViewHolder viewHolder = new ViewHolder(view.getContext(), view);
        return viewHolder;
    }
}
