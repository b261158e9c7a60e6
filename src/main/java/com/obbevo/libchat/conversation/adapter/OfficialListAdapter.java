/*
 * Shows official account rich text messages in one fixed layout. convert fills the preview image,
 * title, detail link indicators, sender avatar, sender name and body text from the RichTextMsg
 * body. onBindViewHolder then sets the time label using a five-minute rule on received times.
 */
package com.obbevo.libchat.conversation.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.image.ImageLoader;
import app.logic.TimeFormatter;
import app.chat.message.convert.RcMessageConverter;
import app.chat.model.MessageList;

import com.obbevo.chatlive.biz2.model.im.msg.textmsg.RichTextMsg;
import com.obbevo.libchat.R;
import com.obbevo.libuikit.widget.CircleImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import io.rong.imlib.model.Message;

/**
 * 官方消息列表适配器
 */

public class OfficialListAdapter extends BaseQuickAdapter<MessageList.MessageItem, BaseViewHolder> {

    /**
     * The default constructor uses the image-capable official item layout.
     */
    public OfficialListAdapter() {
        this(R.layout.chat_item_officiallist_img);
    }

    public OfficialListAdapter(int item) {
        super(item);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // The base class binding runs first, which calls convert, so the time visibility set below
        // overrides anything set there.
        super.onBindViewHolder(holder, position);

        // 取消息item
        final Message msg = getData().get(position).message;

        // 接收信息显示时间
        final TextView timeTextView = holder.getView(R.id.tv_time);
        long receivedTime = msg.getReceivedTime();
        // The first item always shows its time. Later items show it only when they were received
        // more than five minutes (300000 ms) after the previous item. For example, a gap of 301000
        // ms shows the time, while a gap of exactly 300000 ms hides it.
        if (position > 0) {
            long lastReceivedTime = getData().get(position - 1).message.getReceivedTime();
            // 5分钟就显示时间
            if (receivedTime - lastReceivedTime > 5 * 60 * 1000) {
                timeTextView.setVisibility(View.VISIBLE);
                timeTextView.setText(TimeFormatter.format(receivedTime));
            } else {
                // Explicitly hidden because recycled holders may keep the label visible from a
                // previous row.
                timeTextView.setVisibility(View.GONE);
            }
        } else {
            timeTextView.setVisibility(View.VISIBLE);
            timeTextView.setText(TimeFormatter.format(receivedTime));
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MessageList.MessageItem item) {
        // Expects every item's body to be a RichTextMsg; a null body skips all binding below.
        RichTextMsg m = (RichTextMsg) RcMessageConverter.getMsgBody(item.message);
        TextView tvTime = helper.findView(R.id.tv_time);
        CircleImageView iv_icon = helper.findView(R.id.iv_official_icon);
        TextView tv_name = helper.findView(R.id.tv_official_name);
        ImageView iv_preview = helper.findView(R.id.iv_official_msgpreview);
        TextView tv_msgtitle = helper.findView(R.id.tv_official_msgtitle);
        TextView tv_msgcontent = helper.findView(R.id.tv_official_msgcontent);
        TextView tv_checkdetail = helper.findView(R.id.tv_official_checkdetail);
        TextView tv_arrow = helper.findView(R.id.tv_official_arrow);

        if (m != null) {
            // Each optional part is shown only when its string is non-empty and hidden otherwise,
            // so a recycled row does not keep another message's image or title.
            if (m.imageUrl != null && !TextUtils.isEmpty(m.imageUrl)) {
                iv_preview.setVisibility(View.VISIBLE);
                ImageLoader.load(getContext(), m.imageUrl, iv_preview, R.drawable.shape_placeholder_image);
            } else {
                iv_preview.setVisibility(View.GONE);
            }
            if (m.title != null && !TextUtils.isEmpty(m.title)) {
                tv_msgtitle.setVisibility(View.VISIBLE);
                tv_msgtitle.setText(m.title);
            } else {
                tv_msgtitle.setVisibility(View.GONE);
            }
            // A link URL only toggles the "check detail" text and arrow; no click is handled here.
            if (m.linkUrl != null && !TextUtils.isEmpty(m.linkUrl)) {
                tv_checkdetail.setVisibility(View.VISIBLE);
                tv_arrow.setVisibility(View.VISIBLE);
            } else {
                tv_checkdetail.setVisibility(View.GONE);
                tv_arrow.setVisibility(View.GONE);
            }
            // When avatar or nickname are missing, the views are reset to the default avatar and
            // an empty name.
            if (m.from != null && !TextUtils.isEmpty(m.from.avatar)) {
                ImageLoader.load(getContext(), m.from.avatar, iv_icon, R.drawable.icon_default_avatar);
            } else {
                iv_icon.setImageResource(R.drawable.icon_default_avatar);
            }

            if (m.from != null && !TextUtils.isEmpty(m.from.nickname)) {
                tv_name.setText(m.from.nickname);
            } else {
                tv_name.setText("");
            }
            // The content text is set unconditionally, whatever the optional fields above contain.
            tv_msgcontent.setText(m.content);

            helper.getView(R.id.root_layout_official);

        }

    }

}
