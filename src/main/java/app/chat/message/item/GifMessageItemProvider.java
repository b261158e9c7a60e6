/*
 * Shows a GIF chat message as a bare image with no bubble and no send-status indicator; the
 * constructor sets both in the shared config. Binding loads the message's GIF URL into the image
 * view through Glide, or shows a default background drawable when the URL is null. A tap opens the
 * shared long-press menu, whose callback posts the message on the repeater event channel, while
 * the provider's own long-click handling is refused. Helpers format byte sizes and fit an image
 * view between a minimum and a maximum pixel size.
 */
package app.chat.message.item;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.obbevo.chatlive.biz2.model.im.msg.BaseMsg;
import com.obbevo.chatlive.biz2.model.im.msg.textmsg.GifMsg;
import com.obbevo.libchat.R;
import com.obbevo.libchat.conversation.messgelist.provider.BaseMessageItemProvider;
import com.obbevo.libchat.widget.adapter.ViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.chat.event.LiveEventKt;
import app.chat.menu.MessageLongClickHelper;
import app.chat.model.ChatMessage;
import app.config.AppSettings;
import app.eventbus.LiveEventBusUtil;
import app.widget.adapter.ItemActionListener;
import com.blankj.utilcode.util.ConvertUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.List;

public class GifMessageItemProvider extends BaseMessageItemProvider<GifMsg> {

    /**
     * Filled lazily by resizeView from a 79 dp conversion and reused on later calls; it stays null
     * until the first resize, and maxSizePx works the same way with 120 dp.
     */
    private Integer minSizePx = null;

    private Integer maxSizePx = null;

    @Override
    public boolean matches(BaseMsg.MsgBody msgBody) {
        return msgBody instanceof GifMsg;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_item_gif_message, parent, false);
        return new ViewHolder(view.getContext(), view);
    }

    @Override
    public void bind(ViewHolder holder, ViewHolder parent, GifMsg msgBody, ChatMessage uiMessage, int position, List<ChatMessage> list, ItemActionListener<ChatMessage> clickListener) {
        ImageView imageView = (ImageView) holder.getView(R.id.rc_img);

        // Only a null URL goes to the placeholder; an empty but non-null URL passes this check and
        // is then skipped inside loadGif.
        if (msgBody.gifUrl != null) {
            loadGif(msgBody, imageView);
        } else {
            imageView.setImageResource(R.drawable.def_gif_bg);
            int width = AppSettings.getInstance().defaultValue;
        }

    }

    @Override
    public boolean onItemClick(ViewHolder holder, GifMsg msgBody, ChatMessage message, int position, List<ChatMessage> list, ItemActionListener<ChatMessage> clickListener) {
        // A plain tap opens the long-press menu anchored on the item view; the callback posts this
        // message to the MSG_TO_REPEATER channel whenever the menu invokes it.
        MessageLongClickHelper.INSTANCE.showLongClickMenu(holder.getItemView(), holder.getContext(), message, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                LiveEventBusUtil.getObservable(LiveEventKt.MSG_TO_REPEATER).post(message);
                return Unit.INSTANCE;
            }
        });
        return false;
    }

    @Override
    public boolean canLongClick(ViewHolder holder, GifMsg gifMessage, ChatMessage uiMessage, int position, List<ChatMessage> data, ItemActionListener<ChatMessage> clickListener) {
        return false;
    }

    /**
     * Turning off status and bubble in the inherited config makes the item render as the bare
     * image.
     */
    public GifMessageItemProvider() {
        config.showStatus = false;
        config.showBubble = false;
    }

    private String formatFileSize(long sizeBytes) {
        // The thresholds are strict and values are rounded to two decimals through Math.round of
        // the value times 100. For example, 1024 bytes stays "1024B", 1536 bytes becomes "1.5KB",
        // and 3,000,000 bytes gives 2.861, then 286, then "2.86M".
        if (sizeBytes > 1024 * 1024) { // 依据长度显示 Byte / MB / KB
            return ((float) (Math.round((float) sizeBytes / (1024 * 1024) * 100))) / 100 + "M";
        } else if (sizeBytes > 1024) {
            return ((float) (Math.round((float) sizeBytes / 1024 * 100))) / 100 + "KB";
        } else {
            return sizeBytes + "B";
        }
    }

    private void loadGif(GifMsg content, ImageView view) {
        String gifUrl = content.gifUrl;
        if (!TextUtils.isEmpty(gifUrl)) {
            Glide.with(view.getContext())
                    .y()
                    .B(com.obbevo.libchat.R.drawable.rc_received_thumb_image_broken)
                    .diskCacheStrategy(DiskCacheStrategy.d)
                    .load(gifUrl)
                    .into(view);
        }
    }

    /**
     * 调整图片View的大小：短边不小于79dp，长边不大于120dp，长宽比超过2.4时使用固定尺寸。
     *
     * @param view   要调整的View
     * @param width  已知的宽
     * @param height 已知的高
     */
    private void resizeView(View view, int width, int height) {

        if (minSizePx == null)
            minSizePx = ConvertUtils.dp2px(79.0F);
        if (maxSizePx == null)
            maxSizePx = ConvertUtils.dp2px(120.0F);
        int w, h;

        // There are three cases. If either side is below the minimum, the short side is raised to
        // the minimum and the long side is scaled with it, capped at the maximum. With a minimum
        // of 79 and a maximum of 120, a 40x100 image becomes 79 wide and min(197, 120), that is
        // 120, high.
        if ((width < minSizePx || height < minSizePx)) {
            if (width < height) {
                w = minSizePx;
                h = Math.min((int) (minSizePx * 1.0f / width * height), maxSizePx);
            } else {
                h = minSizePx;
                w = Math.min((int) (minSizePx * 1.0f / height * width), maxSizePx);
            }
        } else if (width < maxSizePx && height < maxSizePx) {
            if (width > height) {
                w = maxSizePx;
                h = (int) (maxSizePx * 1.0f / width * height);
            } else {
                h = maxSizePx;
                w = (int) (maxSizePx * 1.0f / height * width);
            }
        } else {
            // When a side reaches the maximum, the long side is set to the maximum. Up to a 2.4
            // ratio the short side is scaled, so 300x400 gives 90x120; beyond that ratio the short
            // side is fixed at the minimum, so 200x600 gives 79x120.
            if (width <= height) {
                if (height * 1.0f / width <= 2.4) {
                    h = maxSizePx;
                    w = (int) (maxSizePx * 1.0f / height * width);
                } else {
                    h = maxSizePx;
                    w = minSizePx;
                }
            } else if (width * 1.0f / height <= 2.4) {
                w = maxSizePx;
                h = (int) (maxSizePx * 1.0f / width * height);
            } else {
                w = maxSizePx;
                h = minSizePx;
            }
        }
        // The existing layout params are changed in place, so the view must already have params
        // assigned.
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.height = h;
        lp.width = w;
        view.setLayoutParams(lp);
    }
}
