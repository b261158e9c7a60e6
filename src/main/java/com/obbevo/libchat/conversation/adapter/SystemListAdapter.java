/*
 * Binds conversation rows in which a target id of "system" marks a system notice and any other
 * target marks a message from a user. Every row shows its received time. System rows get a fixed
 * icon and title and take their content text from the concrete body type, with both level cells
 * hidden. Other rows show the sender's avatar, nickname and levels.
 */
package com.obbevo.libchat.conversation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.image.ImageLoader;
import app.logic.TimeFormatter;
import app.chat.message.convert.RcMessageConverter;
import app.chat.model.MessageList;
import app.util.common.text.ResourceUtils;

import com.obbevo.chatlive.biz2.model.im.msg.BaseMsg;
import com.obbevo.chatlive.biz2.model.im.msg.textmsg.FollowMsg;
import com.obbevo.chatlive.biz2.model.im.msg.textmsg.PayMsg;
import com.obbevo.chatlive.biz2.model.im.msg.textmsg.TxtMsg;
import com.obbevo.chatlive.biz2.model.im.msg.textmsg.VisitorMsg;
import com.obbevo.libchat.R;
import com.obbevo.libuikit.widget.CircleImageView;
import com.obbevo.lorrerix.widget.level.LeveUserCell;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import io.rong.imlib.model.Message;

/**
 * 消息列表适配器
 */
public class SystemListAdapter extends BaseQuickAdapter<MessageList.MessageItem, BaseViewHolder> {
    /**
     * The default constructor uses the system list item layout.
     */
    public SystemListAdapter() {
        this(R.layout.chat_item_systemlist);
    }

    public SystemListAdapter(int item) {
        super(item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MessageList.MessageItem item) {
        Message msg = item.message;
        BaseMsg.MsgBody msgBody = RcMessageConverter.getMsgBody(msg);
        CircleImageView portraitIv = helper.findView(R.id.portraitIv);
        TextView titleTv = helper.findView(R.id.titleTv);
        ImageView userStatusIv = helper.findView(R.id.userStatusIv);
        LeveUserCell cell_user_level = helper.findView(R.id.cell_user_level);
        LeveUserCell cell_anchor_level = helper.findView(R.id.cell_anchor_level);
        TextView contentTv = helper.findView(R.id.contentTv);
        TextView timeTv = helper.findView(R.id.timeTv);

        // Unlike the other adapters, the time is always shown here, with no five-minute grouping.
        timeTv.setText(TimeFormatter.format(msg.getReceivedTime()));
        // Calling equalsIgnoreCase on the literal means a null target id is false and takes the
        // user branch.
        if ("system".equalsIgnoreCase(msg.getTargetId())) {
            ImageLoader.load(getContext(),R.drawable.chat_ic_system, portraitIv);
            titleTv.setText(ResourceUtils.getString(R.string.chat_system_title));
            // Content depends on the body type: TxtMsg shows its content, FollowMsg only when
            // followType is 1, VisitorMsg the visitor's nickname, and PayMsg the coin amount only
            // when payStatus is 0. Any other body leaves contentTv unchanged.
            if (msgBody instanceof TxtMsg) {
                contentTv.setText(((TxtMsg) msgBody).content);
            } else if (msgBody instanceof FollowMsg && ((FollowMsg) msgBody).followType == 1) {
                contentTv.setText(ResourceUtils.getFormattedString(R.string.chat_conversation_summary_follow_you, ""));
            }
            if (msgBody instanceof VisitorMsg) {
                contentTv.setText(ResourceUtils.getFormattedString(R.string.chat_conversation_summary_visit_you, ((VisitorMsg) msgBody).from.nickname));
            }
            if (msgBody instanceof PayMsg) {
                PayMsg payMsg = (PayMsg) msgBody;
                if (payMsg.payStatus == 0) {
                    contentTv.setText(ResourceUtils.getFormattedString(R.string.chat_conversation_summary_pay_success, payMsg.bobiCoin));
                }
            }
            // Level badges do not apply to system notices.
            cell_user_level.setVisibility(View.GONE);
            cell_anchor_level.setVisibility(View.GONE);
        } else {
            // With no sender, the row keeps only the time set above, and the other views are left
            // untouched.
            if (msgBody == null || msgBody.from == null) return;

            ImageLoader.load(getContext(), msgBody.from.avatar, portraitIv, R.drawable.icon_default_avatar);
            titleTv.setText(msgBody.from.nickname);
            // The user level is always set, while the anchor level appears only above user level
            // 30. For example, level 31 shows it and level 30 hides it.
            cell_user_level.setVisibility(View.VISIBLE);
            cell_user_level.setUserLevel(msgBody.from.level);
            if (msgBody.from.level > 30) {
                cell_anchor_level.setVisibility(View.VISIBLE);
                cell_anchor_level.setAnchorLevel(msgBody.from.anchorLevel);
            } else {
                cell_anchor_level.setVisibility(View.GONE);
            }
        }
    }
}
