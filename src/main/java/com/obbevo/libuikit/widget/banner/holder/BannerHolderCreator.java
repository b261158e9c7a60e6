/*
 * Makes a fresh page holder for a BannerView; it is called once for every page the banner builds.
 */
package com.obbevo.libuikit.widget.banner.holder;

public interface BannerHolderCreator<VH extends BannerViewHolder<?>> {

    VH createViewHolder();
}
