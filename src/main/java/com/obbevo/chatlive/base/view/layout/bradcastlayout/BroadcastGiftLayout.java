/*
 * Container at the top of a live room in which site-wide gift broadcasts (gift and lucky-gift
 * banners) are shown. The room's interaction layout hides it while a game occupies that area.
 * show puts a site-wide gift (station_gift_msg) up as a GiftBannerView for SHOW_MS; a newer
 * broadcast replaces the one showing.
 */
package com.obbevo.chatlive.base.view.layout.bradcastlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.obbevo.chatlive.biz2.model.im.msg.cmdMsg.FullSiteGiftMsg;
import com.obbevo.chatlive.biz2.model.stream.im.RoomBannerGift;

import app.stream.gift.banner.GiftBannerView;

public class BroadcastGiftLayout extends FrameLayout {

    static final long SHOW_MS = 5000;

    public BroadcastGiftLayout(Context context) {
        super(context);
    }

    public BroadcastGiftLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void show(FullSiteGiftMsg msg) {
        RoomBannerGift gift = new RoomBannerGift();
        gift.from = new RoomBannerGift.User();
        gift.from.nick = msg.from != null ? msg.from.nickname : null;
        gift.giftUrl = msg.giftImgUrl;
        gift.count = msg.num;
        gift.roomId = msg.roomId;
        removeAllViews();
        GiftBannerView banner = new GiftBannerView(getContext());
        banner.bindGift(gift);
        addView(banner);
        postDelayed(banner::release, SHOW_MS);
    }
}
