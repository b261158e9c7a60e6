/*
 * Renders a mixed list for a staggered grid with three row kinds: a banner carousel, a user row
 * showing name, avatar and two balances, and rounded image content tiles. convert picks the kind
 * from the holder's view type and hands the matching part of the GameMultiEntity to one bind
 * method. Each bind method hides the row's root container when its data is null and shows it
 * otherwise. Banner and user rows are made full span when attached, while content tiles take one
 * column whose width is fixed in the constructor. An optional Lifecycle set from outside lets
 * banner autoplay follow that lifecycle, so set it before banner rows bind.
 */
package com.obbevo.chatlive.main.view.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.obbevo.chatlive.biz2.model.main.GameAdsData;
import com.obbevo.chatlive.biz2.model.main.GameAdsEntity;
import com.obbevo.chatlive.biz2.model.main.GameGameHotRes;
import com.obbevo.chatlive.biz2.model.main.GameHotUserEntity;
import com.obbevo.chatlive.biz2.model.main.GameMultiEntity;
import com.obbevo.libuikit.widget.banner.BannerView;
import com.obbevo.libuikit.widget.banner.holder.BannerHolderCreator;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.drawable.ScreenUtils;
import app.router.Navigator;
import com.obbevo.chatlive.format.AmountFormatter;
import app.uikit.dialog.DensityUtils;
import app.image.ImageLoader;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;

public final class GameGameHotTabAdapter extends BaseMultiItemQuickAdapter<GameMultiEntity, BaseViewHolder> {
    /**
     * Read only when a banner row binds; if it is still null then, autoplay runs without lifecycle
     * control.
     */
    private @Nullable Lifecycle lifecycle;
    /**
     * Created lazily on the first non-empty banner bind and reused by every later banner bind.
     */
    private @Nullable BannerHolderCreator<GameTabBannerHolder> holderCreator;
    private int defaultImageWidth;
    /**
     * Starts at twice the width but is overwritten on every content bind, so it holds the last
     * bound tile's height rather than a constant.
     */
    private int defaultImageHeight;

    public GameGameHotTabAdapter() {
        super(new ArrayList<>());
        // These type ids must match the values checked in convert and onViewAttachedToWindow; an
        // item of any other type gets no binding.
        addItemType(0, com.obbevo.live.R.layout.main_item_banner); // banner
        addItemType(3, com.obbevo.live.R.layout.main_game_hot_tab_user); // user
        addItemType(2, com.obbevo.live.R.layout.main_game_game_hot_item_content); // content

        // Column width is the screen width minus 30dp, halved for two columns; e.g. a 1080px
        // screen at density 3 gives (1080 - 90) / 2 = 495px, with an initial height of 990px.
        defaultImageWidth = (int) ((ScreenUtils.getScreenWidth() - DensityUtils.dpToPx(30))/2);
        defaultImageHeight = defaultImageWidth * 2;

        // Taps on these views reach the adapter's child click listener; this class registers them
        // but handles none of them itself.
        addChildClickViewIds(com.obbevo.live.R.id.ivCoin, com.obbevo.live.R.id.tvCoinBalance, com.obbevo.live.R.id.ivCoinTip,
                com.obbevo.live.R.id.ivGold, com.obbevo.live.R.id.tvGoldBalance, com.obbevo.live.R.id.ivGoldTip);
    }

    private void bindBanner(BaseViewHolder holder, @Nullable GameAdsData bannerEntityList) {
        // A null wrapper, null list or empty list hides the banner frame and returns before the
        // BannerView is touched, so its pages stay as they were but out of view.
        if (bannerEntityList == null || bannerEntityList.getData() == null || bannerEntityList.getData().isEmpty()) {
            FrameLayout flBanner = holder == null ? null : holder.getView(com.obbevo.live.R.id.flBanner);
            if (flBanner != null) {
                flBanner.setVisibility(View.GONE);
            }
            return;
        }

        FrameLayout flBanner = holder == null ? null : holder.getView(com.obbevo.live.R.id.flBanner);
        if (flBanner != null) {
            flBanner.setVisibility(View.VISIBLE);
        }

        // A method reference is enough because the creator only needs to build a fresh
        // GameTabBannerHolder for each page.
        if (holderCreator == null) {
            holderCreator = GameGameHotTabAdapter::createBannerHolder;
        }

        ArrayList<GameAdsEntity> bannerList = bannerEntityList.getData();
        assert bannerList != null;

        BannerView bannerView = holder == null ? null : holder.getView(com.obbevo.live.R.id.bannerView);
        if (bannerView != null) {
            bannerView.setSpeedScrollerDuration(500);
            // Looping is enabled only with two or more pages, so a single banner does not cycle
            // onto itself.
            bannerView.setCanLoop(bannerList.size() > 1);
            bannerView.setPages(holderCreator, bannerList);
            bannerView.setIndicatorDrawables(com.obbevo.live.R.drawable.shape_item_banner_oval_white, com.obbevo.live.R.drawable.shape_item_banner_oval);
        }

        if (lifecycle != null && bannerView != null) {
            // 根据生命周期，进行自动播放管控
            bannerView.startAutoPlay(2500, lifecycle);
        } else {
            if (bannerView != null) {
                // Without a lifecycle the banner still autoplays every 2500ms, but nothing here
                // pauses it.
                bannerView.startAutoPlay(2500);
            }
        }

        if (bannerView != null) {
            bannerView.setOnBannerClickListener(i -> {
                // The click index is bounds-checked against the list captured at bind time before
                // its URL and target are used for navigation.
                if (i < bannerList.size() && i >= 0) {
                    Navigator.openUrlWithType(getContext(), bannerList.get(i).getUrl(), bannerList.get(i).getTarget());
                }
            });
        }
    }

    private static GameTabBannerHolder createBannerHolder() {
        return new GameTabBannerHolder();
    }

    private void bindContent(BaseViewHolder holder, GameGameHotRes gameHotRes) {
        if (gameHotRes != null) {
            FrameLayout clLayout = holder == null ? null : holder.getView(com.obbevo.live.R.id.clLayout);
            if (clLayout != null) {
                clLayout.setVisibility(View.VISIBLE);
            }

            // A null or non-positive rate falls back to 1, giving a square image.
            double wideRate = gameHotRes.getWideRate() == null ? 1 : gameHotRes.getWideRate();
            if (wideRate <= 0) {
                wideRate = 1;
            }
            // Height is width times rate plus space units of 10dp each; e.g. width 495, rate 1.5,
            // space 2 and 10dp = 30px give 742 + 60 = 802px.
            defaultImageHeight = (int) (defaultImageWidth * wideRate) + (gameHotRes.getSpace() == null ? 0 : gameHotRes.getSpace()) * ((int) DensityUtils.dpToPxFloat(10));
            // The computed size and a 10dp corner radius go to the loader, with a placeholder
            // drawable while the preview loads.
            ImageLoader.loadRounded(getContext(), gameHotRes.getPreviewUrl(), holder == null ? null : holder.getView(com.obbevo.live.R.id.ivImage), (int) DensityUtils.dpToPxFloat(10),
                    com.obbevo.live.R.drawable.icon_default_live_common, defaultImageWidth, defaultImageHeight);

        } else {
            FrameLayout clLayout = holder == null ? null : holder.getView(com.obbevo.live.R.id.clLayout);
            if (clLayout != null) {
                clLayout.setVisibility(View.GONE);
            }
        }
    }

    private void bindUser(BaseViewHolder holder, GameHotUserEntity userEntity) {
        if (userEntity != null) {
            ConstraintLayout clLayout = holder == null ? null : holder.getView(com.obbevo.live.R.id.clLayout);
            if (clLayout != null) {
                clLayout.setVisibility(View.VISIBLE);
            }

            // A null or empty header skips the avatar load entirely, so a reused row keeps
            // whatever image it showed before.
            if (userEntity.getHeader() != null && userEntity.getHeader().length() > 0)
                ImageLoader.loadCircle(getContext(), userEntity.getHeader(), holder == null ? null : holder.getView(com.obbevo.live.R.id.ivHeader),
                        0, 0, com.obbevo.live.R.drawable.icon_default_avatar);

            TextView tvName = holder == null ? null : holder.getView(com.obbevo.live.R.id.tvName);
            if (tvName != null) {
                tvName.setText(userEntity.getName());
            }

            TextView tvCoinBalance = holder == null ? null : holder.getView(com.obbevo.live.R.id.tvCoinBalance);
            if (tvCoinBalance != null) {
                // A null balance is shown as 0 rather than left blank.
                tvCoinBalance.setText(AmountFormatter.INSTANCE.formatLong(userEntity.getGoldBalance() == null ? 0 : userEntity.getGoldBalance()));
            }
            TextView tvGoldBalance = holder == null ? null : holder.getView(com.obbevo.live.R.id.tvGoldBalance);
            if (tvGoldBalance != null) {
                tvGoldBalance.setText(AmountFormatter.INSTANCE.formatLong(userEntity.getCoinBalance() == null ? 0 : userEntity.getCoinBalance()));
            }

        } else {
            ConstraintLayout clLayout = holder == null ? null : holder.getView(com.obbevo.live.R.id.clLayout);
            if (clLayout != null) {
                clLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull GameMultiEntity gameMultiEntity) {
        // Dispatch uses the holder's view type, so each item's type must agree with the layout
        // registered for it in the constructor.
        switch (holder.getItemViewType()) {
            case 0: {
                bindBanner(holder, gameMultiEntity.getBannerEntityList());
                break;
            }
            case 3: {
                bindUser(holder, gameMultiEntity.getUserEntity());
                break;
            }
            case 2: {
                bindContent(holder, gameMultiEntity.getGameEntity());
                break;
            }
        }
    }

    @Override
    public void onViewAttachedToWindow(@NotNull BaseViewHolder holder) {
        // The super call runs first; full span is then set only when the layout params come from a
        // StaggeredGridLayoutManager, so another layout manager leaves rows unchanged.
        super.onViewAttachedToWindow(holder);
        // Banner and user rows span the full width of the staggered grid
        if (holder.getItemViewType() == 0 || holder.getItemViewType() == 3) {
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            if (layoutParams != null) {
                if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
                    ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
                }
            }
        }
    }

    public final @Nullable Lifecycle getLifecycle() {
        return lifecycle;
    }

    /**
     * Affects only banners bound after this call; banners already autoplaying keep their earlier
     * setting.
     */
    public final void setLifecycle(@Nullable Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }
}
