/*
 * Renders plain text and gift messages in the shared frame. Each holder gets text layouts inflated
 * into both stubs. After super.convert, convert picks the side by direction and either sets the
 * TxtMsg content directly or builds the gift text. For a gift, the formatted text gets a GiftSpan
 * over the gift-name characters, which draws the gift image at the height of the TextView's font
 * line.
 */
package app.chat.messagelist.provider;

import android.graphics.Paint;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obbevo.chatlive.biz2.model.im.msg.BaseMsg;
import com.obbevo.chatlive.biz2.model.im.msg.MessageContent;
import com.obbevo.chatlive.biz2.model.im.msg.textmsg.GiftMsg;
import com.obbevo.chatlive.biz2.model.im.msg.textmsg.TxtMsg;
import com.obbevo.libchat.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.chat.message.convert.RcMessageConverter;
import app.chat.model.MessageList;
import app.logging.file.LogUtils;
import app.logic.MessageTextFormatter;
import app.image.GiftImageTarget;
import app.widget2.GiftSpan;

import io.rong.imlib.model.Message;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 文本消息
 */
public class TextItemProvider extends BaseMessageItemProvider2 {

    private static final String TAG = "TextItemProvider";

    /**
     * Measures one line of the TextView's current text size, including the room above ascent and
     * below descent. For example, a top of -20 and a bottom of 5 give 25. The result sizes the
     * gift image to the text line.
     */
    private int measureTextHeight(TextView tv) {
        Paint paint = new Paint();
        float textSize = tv.getTextSize();
        paint.setTextSize(textSize);

        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        //计算文字高度
        // top、ascent为负值，descent、bottom为正值
        int textHeight =(int)(fontMetrics.bottom - fontMetrics.top);
        return textHeight;
    }

    /**
     * The span range assumes the formatted text ends with the gift name, then the count, then two
     * more characters. For example, with a length of 20, "Rose" (4) and a count of 12 (2),
     * endIndex is 20-2-2=16 and startIndex is 20-4-2-2=12. Characters 12 to 15 are then drawn as
     * the image.
     */
    private void showGiftText(TextView textView, GiftMsg giftMsg) {

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        SpannableString spannableString = new SpannableString(MessageTextFormatter.format("", giftMsg));

        spannableStringBuilder.append(spannableString);

        // GiftImageTarget receives the TextView, the measured line height and the image URL. The
        // span wraps the drawable the target returns.
        GiftImageTarget giftImageTarget = new GiftImageTarget(context, textView, measureTextHeight(textView), giftMsg.giftImgUrl);
        GiftSpan span = new GiftSpan(giftImageTarget.getDrawable());

        int giftNameLength = giftMsg.giftName.length();
        int numLength = String.valueOf(giftMsg.num).length();
        int endIndex = spannableStringBuilder.length() - numLength - 2;
        int startIndex = spannableStringBuilder.length() - giftNameLength - numLength - 2;
        LogUtils.logDebug(TAG, "length --->" + spannableStringBuilder.length());
        LogUtils.logDebug(TAG, "giftNameLength --->" + giftNameLength);
        // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either edge of the gift name is not
        // covered by the image span.
        spannableStringBuilder.setSpan(span, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableStringBuilder);
    }

    @Override
    public int getItemViewType() {
        return MessageContent.MSG_TEXT.type;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);

        // Both directions are inflated once at creation, because a ViewStub cannot be inflated
        // again when the holder is recycled.
        ViewStub receiveContentViewStub = baseViewHolder.getView(R.id.receiveContentViewStub);
        receiveContentViewStub.setLayoutResource(R.layout.conversation_item_text_receive);
        receiveContentViewStub.inflate();

        ViewStub sendContentViewStub = baseViewHolder.getView(R.id.sendContentViewStub);
        sendContentViewStub.setLayoutResource(R.layout.conversation_item_text_send);
        sendContentViewStub.inflate();

        return baseViewHolder;
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, @Nullable MessageList.MessageItem data) {
        super.convert(baseViewHolder, data);
        Message msg = data.message;
        int viewDirection = msg.getMessageDirection() == Message.MessageDirection.SEND ? 1 : 2;
        BaseMsg.MsgBody msgBody = RcMessageConverter.getMsgBody(msg);
        if(viewDirection == 2) {
            TextView receiveContentTextView = baseViewHolder.getView(R.id.receiveContentTextView);
            // A body that is neither TxtMsg nor GiftMsg leaves the text view as it is.
            if(msgBody instanceof TxtMsg) {
                String content = ((TxtMsg) msgBody).content;
                receiveContentTextView.setText(content);
            } else if(msgBody instanceof GiftMsg) {
                showGiftText(receiveContentTextView, (GiftMsg) msgBody);
            }

        } else if(viewDirection == 1)  {
            TextView sendContentTextView = baseViewHolder.getView(R.id.sendContentTextView);
            if(msgBody instanceof TxtMsg) {
                String content = ((TxtMsg) msgBody).content;
                sendContentTextView.setText(content);
            } else if(msgBody instanceof GiftMsg) {
                showGiftText(sendContentTextView, (GiftMsg) msgBody);
            }
        }
    }
}
