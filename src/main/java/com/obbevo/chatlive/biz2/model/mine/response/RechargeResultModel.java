/*
 * Holds a recharge result: a goods list whose entries have a cover, count and type, the same shape
 * as FirstRechargeModel's goods.
 */
package com.obbevo.chatlive.biz2.model.mine.response;

import com.google.gson.annotations.SerializedName;

import com.obbevo.chatlive.net2.BaseModel;

import java.util.List;

public class RechargeResultModel extends BaseModel {
    @SerializedName("data")
    public DataBean data;

    /**
     * Sits outside data and has no SerializedName; it is public, so code can set it directly.
     */
    public String orderId;

    public static class DataBean {
        @SerializedName("goods")
        public List<GoodsBean> goods;

        public static class GoodsBean {
            @SerializedName("item_cover")
            public String itemCover;
            @SerializedName("item_num")
            public int itemNum;
            @SerializedName("item_type")
            public int itemType;
        }
    }
}
