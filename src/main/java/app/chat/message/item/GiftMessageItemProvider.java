/*
 * Shows a gift message as a text bubble in the translation-capable text layout, with the gift name
 * inside the formatted text covered by the gift's image. Binding builds that text, pins the text,
 * translation and progress views to the end for sent messages and to the start for received ones,
 * and picks the background and text color by direction. It also forwards clicks and long clicks
 * from the text and the row up to their parent views. The constructor turns translation on in the
 * shared config, while selection and the provider's own long-click handling are turned off.
 */
package app.chat.message.item;

import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.text.TextUtilsCompat;

import com.obbevo.chatlive.biz2.model.im.msg.BaseMsg;
import com.obbevo.chatlive.biz2.model.im.msg.textmsg.GiftMsg;
import com.obbevo.libchat.R;
import com.obbevo.libchat.conversation.messgelist.provider.BaseMessageItemProvider;
import com.obbevo.libchat.widget.adapter.ViewHolder;

import app.chat.model.ChatMessage;
import app.image.GiftImageTarget;
import app.logging.file.LogUtils;
import app.logic.MessageTextFormatter;
import app.widget.adapter.ItemActionListener;
import app.widget2.GiftSpan;

import io.rong.imlib.model.Message;

import java.util.List;
import java.util.Locale;

/**
 * 礼物消息
 */
public class GiftMessageItemProvider extends BaseMessageItemProvider<GiftMsg> {

    private static final String TAG = "GiftMessageItemProvider";

    @Override
    public boolean matches(BaseMsg.MsgBody msgBody) {
        return msgBody instanceof GiftMsg;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_translate_text_message_item, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    @Override
    public void bind(final ViewHolder holder, final ViewHolder parent, final GiftMsg giftMsg, final ChatMessage uiMessage, int position, final List<ChatMessage> list, final ItemActionListener<ChatMessage> clickListener) {
        final TextView textView = (TextView) holder.getView(R.id.rc_text);
        final TextView translatedTextView = (TextView) holder.getView(R.id.rc_translated_text);
        final ProgressBar progressBar = (ProgressBar) holder.getView(R.id.rc_pb_translating);

        // In right-to-left locales the text is aligned to the view's end so that it starts from
        // the reading side.
        if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
            textView.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
        }
        textView.setTag(uiMessage.getMessageId());

        setGiftText(textView, giftMsg);

        // Text clicks are handed to the parent view, so the row's click handling runs instead of
        // the text view consuming the event.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewParent viewParent = v.getParent();
                if (viewParent instanceof View) {
                    ((View) viewParent).performClick();
                }
            }
        });

        // Long clicks are forwarded the same way and report whether the parent consumed them;
        // without a View parent the event is reported as unhandled.
        textView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ViewParent viewParent = v.getParent();
                if (viewParent instanceof View) {
                    return ((View) viewParent).performLongClick();
                }
                return false;
            }
        });

        // The direction decides both the drawable and the color below: sent messages get the
        // right-hand background and white text, and received ones get the left-hand background and
        // dark text.
        boolean sendByMe = uiMessage.getMessage().getMessageDirection().equals(Message.MessageDirection.SEND);

        if (config.showBubble) {
            holder.setBackgroundRes(R.id.rc_text, sendByMe ? R.drawable.rc_ic_bubble_right : R.drawable.rc_ic_bubble_left);
        }

        holder.setBackgroundRes(R.id.rc_text, sendByMe ? R.drawable.chat_bg_item_message_text_right : R.drawable.chat_bg_item_message_text_left);
        holder.setTextColorRes(R.id.rc_text, sendByMe ? R.color.white : R.color.c_chat_222222);

        // Each of these views must carry ConstraintLayout params, because alignBubble casts to
        // that type and fails otherwise.
        alignBubble(textView, sendByMe);
        alignBubble(translatedTextView, sendByMe);
        alignBubble(progressBar, sendByMe);

        // The row itself forwards clicks one level further up, to the view that contains the item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewParent viewParent = v.getParent();
                if (viewParent instanceof View) {
                    ((View) viewParent).performClick();
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ViewParent viewParent = v.getParent();
                if (viewParent instanceof View) {
                    return ((View) viewParent).performLongClick();
                }
                return false;
            }
        });

    }

    @Override
    public boolean isSelectable() {
        return false;
    }

    @Override
    public boolean canLongClick(ViewHolder holder, GiftMsg giftMessage, ChatMessage uiMessage, int position, List<ChatMessage> data, final ItemActionListener<ChatMessage> clickListener) {
        return false;
    }

    public GiftMessageItemProvider() {
        this.config.showTranslation = true;
    }

    // 计算文本高度
    private int measureTextHeight(TextView textView) {
        // 创建文本大小测量工具
        Paint paint = new Paint();
        paint.setTextSize(textView.getTextSize());
        // 获取文本的边界
        Paint.FontMetrics fm = paint.getFontMetrics();
        // 计算文本的高度
        return (int) (fm.bottom - fm.top);
    }


    /**
     * Sent messages are pinned to the parent's end and received ones to the parent's start;
     * clearing the opposite constraint keeps the view from being stretched across the row.
     */
    private void alignBubble(View anchorView, boolean sendByMe) {
        ConstraintLayout.LayoutParams viewLayoutParams = (ConstraintLayout.LayoutParams) anchorView.getLayoutParams();

        if (sendByMe) {
            viewLayoutParams.startToStart = ConstraintLayout.LayoutParams.UNSET;
            viewLayoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        } else {
            viewLayoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            viewLayoutParams.endToEnd = ConstraintLayout.LayoutParams.UNSET;
        }

        anchorView.setLayoutParams(viewLayoutParams);
    }

    /**
     * Formats the message text, then lays a gift image span over the gift name. The code assumes
     * the formatted text ends with the name followed by the count and two more characters.
     */
    private void setGiftText(TextView textView, GiftMsg giftMsg) {
        String text = "";
        // 拼接
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        SpannableString toSendingString = new SpannableString(MessageTextFormatter.format(text, giftMsg));
        stringBuilder.append(toSendingString);

        int extraHeight = 0;
        int containerHeight = measureTextHeight(textView);

        GiftSpan imgSpan;
        // The image target is sized to the measured line height, so the gift icon fits within one
        // text line.
        GiftImageTarget giftTarget = new GiftImageTarget(textView.getContext(), textView, containerHeight + extraHeight, giftMsg.giftImgUrl);
        imgSpan = new GiftSpan(giftTarget.getDrawable());

        int giftNameLength = giftMsg.giftName.length();
        int numLength = String.valueOf(giftMsg.num).length();
        // Suppose the text has 20 characters, the name is "Rose" (4) and the count is 12 (2
        // digits). Then startPos is 20-4-2-2=12 and endPos is 16, so the span covers exactly the
        // four name characters. A text shorter than these lengths gives a negative start, and
        // setSpan then throws.
        int startPos = stringBuilder.length() - giftNameLength - numLength - 2;
        int endPos = stringBuilder.length() - numLength - 2;

        LogUtils.logDebug(TAG, "length --->" + stringBuilder.length());
        LogUtils.logDebug(TAG, "giftNameLength --->" + giftNameLength);


        // 用礼物图片替换礼物名称
        stringBuilder.setSpan(imgSpan, startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 设置文本
        textView.setText(stringBuilder);
    }
}
