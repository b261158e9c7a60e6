/*
 * Renders image and GIF messages inside the shared frame. onCreateViewHolder inflates the image
 * layouts into both the send and the receive stub once per holder. convert then only picks a side
 * by direction, after super.convert has set up the frame. Static images are sized from the width
 * and height carried in the message, with a fallback of 200 per side, and load with rounded
 * corners, while GIFs load as they are. Tapping a static image opens it full size, and taps on
 * GIFs are ignored.
 */
package app.chat.messagelist.provider;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.obbevo.chatlive.biz2.model.im.msg.BaseMsg;
import com.obbevo.chatlive.biz2.model.im.msg.MessageContent;
import com.obbevo.chatlive.biz2.model.im.msg.textmsg.GifMsg;
import com.obbevo.chatlive.biz2.model.im.msg.textmsg.ImgMsg;
import com.obbevo.libchat.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.chat.message.convert.RcMessageConverter;
import app.chat.menu.ImageSizeUtil;
import app.chat.model.MessageList;
import app.image.ImageLoader;
import com.blankj.utilcode.util.SizeUtils;
import app.logging.file.LogUtils;
import app.router.Navigator;

import io.rong.imlib.model.Message;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ImageItemProvider extends BaseMessageItemProvider2 {

    private static final String TAG = "ImgItemProvider";

    // Image view sizes as inflated from the layouts, restored for GIFs on recycled holders.
    private int receiveImageDefaultWidth;
    private int receiveImageDefaultHeight;
    private int sendImageDefaultWidth;
    private int sendImageDefaultHeight;

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);

        // Both stubs are inflated because a recycled holder may later show either direction. A
        // ViewStub can be inflated only once, so this happens at creation rather than in convert.
        ViewStub receiveContentViewStub = baseViewHolder.getView(R.id.receiveContentViewStub);
        receiveContentViewStub.setLayoutResource(R.layout.conversation_item_image_receive);
        receiveContentViewStub.inflate();
        View receiveImage = baseViewHolder.getView(R.id.receiveImageView);
        receiveImageDefaultWidth = receiveImage.getLayoutParams().width;
        receiveImageDefaultHeight = receiveImage.getLayoutParams().height;

        ViewStub sendContentViewStub = baseViewHolder.getView(R.id.sendContentViewStub);
        sendContentViewStub.setLayoutResource(R.layout.conversation_item_image_send);
        sendContentViewStub.inflate();
        View sendImage = baseViewHolder.getView(R.id.sendImageView);
        sendImageDefaultWidth = sendImage.getLayoutParams().width;
        sendImageDefaultHeight = sendImage.getLayoutParams().height;

        return baseViewHolder;
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, @Nullable MessageList.MessageItem data) {
        super.convert(baseViewHolder, data);
        Message msg = data.message;
        // Direction uses the same rule as the base class, so the image goes into the root layout
        // that super.convert made visible.
        int viewDirection = msg.getMessageDirection() == Message.MessageDirection.SEND ? 1 : 2;
        BaseMsg.MsgBody msgBody = RcMessageConverter.getMsgBody(msg);
        if(viewDirection == 2) {
            ImageView receiveImageView = baseViewHolder.getView(R.id.receiveImageView);
            if(msgBody instanceof ImgMsg) {
                String imgUrl = ((ImgMsg) msgBody).imageUrl;
                int imgMsgWidth = ((ImgMsg) msgBody).imageWidth;
                int imgMsgHeight = ((ImgMsg) msgBody).imageHeight;
                LogUtils.logDebug(TAG, "imgMsgWidth ---> " +imgMsgWidth + " imgMsgHeight --->  "+ imgMsgHeight);
                // The returned array holds the display width at index 0 and the height at index 1.
                int[] realWidthAndHeight = ImageSizeUtil.getImageSize(imgMsgWidth, imgMsgHeight);
                LogUtils.logDebug(TAG, "imageWidth ---> " + realWidthAndHeight[0] + " imageHeight --->  "+ realWidthAndHeight[1]);
                // A non-positive size falls back to 200. For example, a result of {0, 150} gives a
                // view 200 wide and 150 tall.
                int imageWidth = realWidthAndHeight[0] > 0 ? realWidthAndHeight[0] : 200;
                int imageHeight = realWidthAndHeight[1] > 0 ? realWidthAndHeight[1] : 200;
                // The layout params are changed in place before loading, so the view takes the new
                // size on its next layout pass.
                receiveImageView.getLayoutParams().width = imageWidth;
                receiveImageView.getLayoutParams().height = imageHeight;
                // Static images load with a corner radius of 6.
                ImageLoader.loadRounded(context, imgUrl, receiveImageView, SizeUtils.dp2px(6), R.drawable.shape_placeholder_image, 0, 0);
            } else if(msgBody instanceof GifMsg) {
                String gifUrl = ((GifMsg) msgBody).gifUrl;
                receiveImageView.getLayoutParams().width = receiveImageDefaultWidth;
                receiveImageView.getLayoutParams().height = receiveImageDefaultHeight;
                ImageLoader.loadGif(context, gifUrl, receiveImageView, null);
            }

            // The listener is replaced on every bind and captures this bind's msgBody, so a
            // recycled view opens the picture of its current message.
            receiveImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // GIF taps return early. Any other body is cast to ImgMsg to read its URL.
                    if(msgBody instanceof GifMsg) {
                        return;
                    }
                    Navigator.openPictureBig(context, ((ImgMsg) msgBody).imageUrl);
                }
            });
        } else if(viewDirection == 1)  {
            // The sent branch mirrors the received branch on sendImageView.
            ImageView sendImageView = baseViewHolder.getView(R.id.sendImageView);
            if(msgBody instanceof ImgMsg) {
                String imgUrl = ((ImgMsg) msgBody).imageUrl;
                int imgMsgWidth = ((ImgMsg) msgBody).imageWidth;
                int imgMsgHeight = ((ImgMsg) msgBody).imageHeight;
                LogUtils.logDebug(TAG, "imgMsgWidth ---> " +imgMsgWidth + " imgMsgHeight --->  "+ imgMsgHeight);
                int[] realWidthAndHeight = ImageSizeUtil.getImageSize(imgMsgWidth, imgMsgHeight);
                LogUtils.logDebug(TAG, "imageWidth ---> " + realWidthAndHeight[0] + " imageHeight --->  "+ realWidthAndHeight[1]);
                int imageWidth = realWidthAndHeight[0] > 0 ? realWidthAndHeight[0] : 200;
                int imageHeight = realWidthAndHeight[1] > 0 ? realWidthAndHeight[1] : 200;
                sendImageView.getLayoutParams().width = imageWidth;
                sendImageView.getLayoutParams().height = imageHeight;
                ImageLoader.loadRounded(context, imgUrl, sendImageView, SizeUtils.dp2px(6), R.drawable.shape_placeholder_image, 0, 0);
            } else if(msgBody instanceof GifMsg) {
                String gifUrl = ((GifMsg) msgBody).gifUrl;
                sendImageView.getLayoutParams().width = sendImageDefaultWidth;
                sendImageView.getLayoutParams().height = sendImageDefaultHeight;
                ImageLoader.loadGif(context, gifUrl, sendImageView, null);
            }

            sendImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(msgBody instanceof GifMsg) {
                        return;
                    }
                    Navigator.openPictureBig(context, ((ImgMsg) msgBody).imageUrl);
                }
            });
        }
    }

    /**
     * The BaseItemProvider adapter uses this view type to route image messages to this provider.
     */
    @Override
    public int getItemViewType() {
        return MessageContent.MSG_IMG.type;
    }
}
