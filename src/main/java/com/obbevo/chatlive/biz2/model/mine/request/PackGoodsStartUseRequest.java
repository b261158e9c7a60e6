/*
 * Starts using one backpack entry, named by its detail_id from PackGoodsListModel.
 */
package com.obbevo.chatlive.biz2.model.mine.request;

import androidx.annotation.Keep;

/**
 * 背包-开始使用
 */
@Keep
public class PackGoodsStartUseRequest {
    private long detail_id;

    public PackGoodsStartUseRequest(long detail_id) {
        this.detail_id = detail_id;
    }
}
