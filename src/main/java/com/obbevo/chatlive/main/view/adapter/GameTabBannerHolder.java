/*
 * One page of the game tab's banner: a full-size image with 10dp rounded corners showing the ad's
 * img url.
 */
package com.obbevo.chatlive.main.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.obbevo.chatlive.biz2.model.main.GameAdsEntity;
import com.obbevo.libuikit.widget.banner.holder.BannerViewHolder;

import app.image.ImageLoader;
import com.blankj.utilcode.util.SizeUtils;

/**
 * Holds one ImageView per banner page. createView must run before onBind, because onBind writes
 * into the view that createView stored.
 */
public class GameTabBannerHolder implements BannerViewHolder<GameAdsEntity> {

    /**
     * Set by createView and reused by every onBind call on this holder.
     */
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // CENTER_CROP fills the whole page and crops what overflows, so ads of any aspect ratio
        // leave no empty bands.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void onBind(Context context, int position, GameAdsEntity data) {
        // A null entry leaves the view as it was, so the page keeps whatever image it showed
        // before.
        if (data != null) {
            // The 10dp radius is converted to pixels for the device density. The placeholder
            // drawable shows until the ad image has loaded.
            ImageLoader.loadRounded(context, data.getImg(), imageView, SizeUtils.dp2px(10), com.obbevo.live.R.drawable.shape_placeholder_image, 0, 0);
        }
    }
}
