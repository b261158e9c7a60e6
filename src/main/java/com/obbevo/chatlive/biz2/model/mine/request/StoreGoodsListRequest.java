/*
 * One page of the shop goods of a category. StoreGoodsListCall turns it into query parameters through
 * Gson, so the field names are the parameter names.
 */
package com.obbevo.chatlive.biz2.model.mine.request;

import androidx.annotation.Keep;

/**
 * 商城列表
 */
@Keep
public class StoreGoodsListRequest {
    private int goods_cate_id;
    private int page;
    private int size;

    public StoreGoodsListRequest(int goods_cate_id, int page, int size) {
        this.goods_cate_id = goods_cate_id;
        this.page = page;
        this.size = size;
    }
}
