/*
 * One page of a BannerView: createView builds the page's view once, onBind fills it with the item
 * at position each time the page is shown.
 */
package com.obbevo.libuikit.widget.banner.holder;

import android.content.Context;
import android.view.View;

public interface BannerViewHolder<T> {

    View createView(Context context);

    void onBind(Context context, int position, T data);
}
