/*
 * Grid adapter of the gif picker: each cell shows one gif (gif_url) in gifItemImg of the given item
 * layout. Declares LoadMoreModule, which the list fragment base requires.
 */
package com.obbevo.chatlive.stream.view.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbevo.chatlive.biz2.model.gif.GifListBean;
import com.obbevo.chatlive.stream.R;
import com.obbevo.libuikit.BaseLoadMoreAdapter;

import app.image.ImageLoader;

public class GifListAdapter extends BaseLoadMoreAdapter<GifListBean.GifItemBean, BaseViewHolder> {

    public GifListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, GifListBean.GifItemBean item) {
        ImageView image = holder.getView(R.id.gifItemImg);
        ImageLoader.load(image.getContext(), item.gif_url, image, R.drawable.shape_placeholder_image);
    }
}
