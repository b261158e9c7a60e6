/*
 * Shows one gift broadcast banner by filling a fixed set of child views from a RoomBannerGift.
 * Construction inflates the common gift layout into this view and caches its children. bindGift
 * then picks a variant by gift.type: 0 is a regular gift with a loaded image and a room jump, 1 an
 * extra-reward banner, 2 a game banner, and any other value a regular gift without the jump.
 * release clears the main texts and image and detaches the view from its parent.
 */
package app.stream.gift.banner;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obbevo.chatlive.biz2.model.stream.LiveMarqueeEntity;
import com.obbevo.chatlive.biz2.model.stream.im.RoomBannerGift;
import com.obbevo.chatlive.stream.R;

import app.image.ImageLoader;
import app.live.stream.EventBusHolder;

public class GiftBannerView extends SpanBannerLayout implements BannerItem {

    private TextView fromUserName;
    private TextView fromUserName2;
    private TextView sendTip;
    private TextView toUserName;
    private TextView toUserName2;
    private ImageView giftImage;
    private ImageView luckyImage;
    private TextView giftNum;
    private ConstraintLayout rootLayout;

    public GiftBannerView(Context context) {
        this(context, null);
    }

    public GiftBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Lets child views such as the gift image draw outside this view's bounds instead of being
        // cut off.
        setClipChildren(false);
        // Passing this as the root attaches the inflated layout directly as children, so bindViews
        // can find them right after.
        GiftBannerView.inflate(context, R.layout.qf_stream_layout_broadcast_gift_common, this);
        bindViews(context);
    }

    private void bindViews(Context context) {
        rootLayout = findViewById(R.id.rl_visitor_in);
        fromUserName = findViewById(R.id.tvFromUserName);
        fromUserName2 = findViewById(R.id.tvFromUserName2);

        sendTip = findViewById(R.id.tvSendTip);
        toUserName = findViewById(R.id.tvFToUserName);
        toUserName2 = findViewById(R.id.tvFToUserName2);
        giftImage = findViewById(R.id.ivGiftImage);
        luckyImage = findViewById(R.id.ivLuckyImage);
        giftNum = findViewById(R.id.tvGiftNum);
    }

    @SuppressLint("SetTextI18n")
    public void bindGift(final RoomBannerGift gift) {
        // A null gift leaves the views as they were from any previous binding.
        if (gift == null) return;

        // A missing nick clears the sender name rather than leaving old text; with no sender at
        // all, nothing in this block runs.
        if (gift.from != null) {
            if (gift.type == 2) {
                fromUserName2.setVisibility(VISIBLE);
                fromUserName2.setText(getContext().getString(R.string.live_game_marquee_tip_1));
            }
            if (!TextUtils.isEmpty(gift.from.nick)) {
                fromUserName.setText(gift.from.nick);
            } else {
                fromUserName.setText("");
            }
        }
        // Type 1 changes views only when giftExtra is present; the recipient slot then shows the
        // amount, so num 100 displays "100", and giftExtra.type picks the icon, with other values
        // keeping the previous icon.
        if (gift.type == 1) {
            if (gift.giftExtra != null) {
                sendTip.setText(R.string.stream_user_card_send_1);
                toUserName.setText(gift.giftExtra.num + "");
                giftImage.setVisibility(View.GONE);
                luckyImage.setVisibility(View.VISIBLE);
                if (gift.giftExtra.type == 0) {
                    luckyImage.setImageResource(R.drawable.icon_gift_bobi);
                } else if (gift.giftExtra.type == 1) {
                    luckyImage.setImageResource(R.drawable.icon_gift_jindou);
                }
                giftNum.setVisibility(GONE);
            }
        } else if (gift.type == 2) {
            // Game banner: the recipient's nick is followed by a second label of tip_3 text plus
            // the count, and combo 0, 1 or 2 selects one of three icons, while any other combo
            // keeps the previous icon.
            sendTip.setText(R.string.live_game_marquee_tip_2);
            if (gift.to != null) {
                if (!TextUtils.isEmpty(gift.to.nick)) {
                    toUserName.setText(gift.to.nick);
                } else {
                    toUserName.setText("");
                }
            }
            toUserName2.setVisibility(VISIBLE);
            toUserName2.setText(getContext().getString(R.string.live_game_marquee_tip_3) + gift.count);
            giftImage.setVisibility(View.GONE);
            luckyImage.setVisibility(View.VISIBLE);
            if (gift.combo == 0) {
                luckyImage.setImageResource(R.drawable.icon_gift_bobi);
            } else if (gift.combo == 1) {
                luckyImage.setImageResource(R.drawable.icon_gift_jindou);
            } else if (gift.combo == 2) {
                luckyImage.setImageResource(R.drawable.qf_res_icon_jinbi_bean);
            }
            giftNum.setVisibility(GONE);
        } else if (gift.type == 0) {
            sendTip.setText(R.string.stream_user_card_send);
            if (gift.to != null) {
                if (!TextUtils.isEmpty(gift.to.nick)) {
                    toUserName.setText(gift.to.nick);
                } else {
                    toUserName.setText("");
                }
            }
            // Regular gift: the remote image replaces the icon and the count reads as a
            // multiplier, so count 5 shows "x5".
            giftImage.setVisibility(View.VISIBLE);
            luckyImage.setVisibility(View.GONE);
            //设置图片
            ImageLoader.withContext(getContext()).load(gift.giftUrl).placeholder(R.drawable.shape_placeholder_image).into(giftImage);
            giftNum.setText("x" + gift.count);
            giftNum.setVisibility(VISIBLE);
            // Tapping the banner body posts a marquee entity carrying the room id on the event
            // bus; only type 0 installs this listener.
            rootLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    LiveMarqueeEntity gift_marquee = new LiveMarqueeEntity(Long.valueOf(gift.roomId), 0, "", "", false);
                    EventBusHolder.Bus.get().post(gift_marquee);
                }
            });
        } else {
            // Other types render as a regular gift but attach no tap handler.
            sendTip.setText(R.string.stream_user_card_send);
            if (gift.to != null) {
                if (!TextUtils.isEmpty(gift.to.nick)) {
                    toUserName.setText(gift.to.nick);
                } else {
                    toUserName.setText("");
                }
            }
            giftImage.setVisibility(View.VISIBLE);
            luckyImage.setVisibility(View.GONE);
            //设置图片
            ImageLoader.withContext(getContext()).load(gift.giftUrl).placeholder(R.drawable.shape_placeholder_image).into(giftImage);
            giftNum.setText("x" + gift.count);
            giftNum.setVisibility(VISIBLE);
        }
    }

    @Override
    public void release() {

        // Each field is null-checked before clearing, so the texts and gift image are reset even
        // if binding never completed.
        if (fromUserName != null) {
            fromUserName.setText("");
        }
        if (toUserName != null) {
            toUserName.setText("");
        }
        if (giftImage != null) {
            giftImage.setImageBitmap(null);
        }
        if (giftNum != null) {
            giftNum.setText("");
        }
        setOnClickListener(null);

        // Removing itself from its parent ends the display; with no parent, only the clearing
        // above happens.
        ViewGroup vg = (ViewGroup) getParent();
        if (vg != null) {
            vg.removeView(this);
        }
    }

    /**
     * Selection has no effect on this banner type.
     */
    @Override
    public void setTextSelected(boolean on) {
    }

}
