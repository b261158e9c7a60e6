/*
 * One page of the backpack goods of a category. PackGoodsListCall turns it into query parameters through
 * Gson, so the field names are the parameter names.
 */
package com.obbevo.chatlive.biz2.model.mine.request;

import androidx.annotation.Keep;

/**
 * 背包列表
 */
@Keep
public class PackGoodsListRequest {
    private int goods_cate_id;
    private int page;
    private int size;

    public PackGoodsListRequest(int goods_cate_id, int page, int size) {
        this.goods_cate_id = goods_cate_id;
        this.page = page;
        this.size = size;
    }
}
