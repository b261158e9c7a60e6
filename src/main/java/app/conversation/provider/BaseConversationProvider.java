package app.conversation.provider;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obbevo.libchat.R;
import com.obbevo.libchat.widget.adapter.ViewHolder;

import app.conversation.model.BaseUiConversation;
import app.logic.TimeFormatter;

import com.blankj.utilcode.util.SPUtils;

import app.widget.adapter.ItemActionListener;
import app.widget.adapter.ItemDelegate;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.List;
import java.util.Set;

public class BaseConversationProvider implements ItemDelegate<BaseUiConversation> {
    private final String tag = this.getClass().getSimpleName();

    @Override
    public void bindViewHolder(final ViewHolder holder, final BaseUiConversation t, int position, List<BaseUiConversation> items, ItemActionListener<BaseUiConversation> listener) {
        TextView content = holder.getView(R.id.rc_conversation_content);
        content.setCompoundDrawables(null, null, null, null);

        //发送失败的
        if (t.conversation.getSentStatus() != null && TextUtils.isEmpty(t.conversation.getDraft()) && !TextUtils.isEmpty(t.content)) {
            Drawable drawable = null;
            if (t.conversation.getSentStatus() == Message.SentStatus.FAILED) {
                drawable = holder.getContext().getResources().getDrawable(R.drawable.rc_ic_warning);
            } else if (t.conversation.getSentStatus() == Message.SentStatus.SENDING) {
                drawable = holder.getContext().getResources().getDrawable(R.drawable.rc_conversation_list_msg_sending);
            }

            if (drawable != null) {
                Bitmap iconBmp = BitmapFactory.decodeResource(holder.getContext().getResources(), R.drawable.rc_ic_warning);
                int margin = iconBmp.getWidth();
                drawable.setBounds(0, 0, margin, margin);
                ((TextView) holder.getView(R.id.rc_conversation_content)).setCompoundDrawablePadding(10);
                ((TextView) holder.getView(R.id.rc_conversation_content)).setCompoundDrawables(drawable, null, null, null);
            }
        }

        holder.setTextWithType(R.id.rc_conversation_content, t.content, TextView.BufferType.SPANNABLE);
        //未读数处理
        Set<String> announceSet = SPUtils.getInstance().getStringSet("group_announce");
        RongIMClient.getInstance().getConversationNotificationStatus(t.conversation.getConversationType(), t.conversation.getTargetId(), new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
            @Override
            public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
                if (conversationNotificationStatus == Conversation.ConversationNotificationStatus.NOTIFY) {
                    //免打扰状态
                    holder.setVisible(R.id.rc_conversation_no_disturb, false);

                    int unreadMessageCount = t.conversation.getUnreadMessageCount();
                    if (announceSet.contains(t.conversation.getTargetId())) {
                        unreadMessageCount++ ;
                    }
                    if (unreadMessageCount > 0) {
                        holder.setVisible(R.id.rc_conversation_unread, true);
                        if (unreadMessageCount > 99) {
                            holder.setImageResource3(R.id.rc_conversation_unread_bg, R.drawable.rc_unread_count_bg_large);
                            holder.setText3(R.id.rc_conversation_unread_count, holder.getContext().getString(R.string.rc_conversation_unread_dot));
                        } else {
                            holder.setImageResource3(R.id.rc_conversation_unread_bg, R.drawable.rc_unread_count_bg_normal);
                            String count = Integer.toString(unreadMessageCount);
                            holder.setText3(R.id.rc_conversation_unread_count, count);
                        }
                    } else {
                        holder.setVisible(R.id.rc_conversation_unread, false);
                    }
                } else {
                    //免打扰状态
                    holder.setVisible(R.id.rc_conversation_unread, false);
                    holder.setVisible(R.id.rc_conversation_no_disturb, true);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
            }
        });

        String date = TimeFormatter.formatTime(t.conversation.getSentTime());
        holder.setText3(R.id.rc_conversation_date,date);
        if (t.conversation.isTop()) {
            holder.getItemView().setBackgroundColor(holder.getContext().getResources().getColor(R.color.rc_item_top_color));
        } else {
            holder.getItemView().setBackgroundColor(holder.getContext().getResources().getColor(R.color.rc_transparent_white_color));
        }
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_conversationlist_item, parent, false);
        return ViewHolder.create(parent.getContext(), view);
    }

    @Override
    public boolean isForViewType(BaseUiConversation item) {
        return true;
    }
}
