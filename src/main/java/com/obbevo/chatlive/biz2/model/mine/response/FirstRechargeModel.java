/*
 * Holds the first-recharge offer: whether it was bought, a title, the sale and original prices as
 * strings, an order id and the goods included, each with a cover, count and type. SerializedName
 * maps each JSON key to a camelCase public field.
 */
package com.obbevo.chatlive.biz2.model.mine.response;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import com.obbevo.chatlive.net2.BaseModel;

import java.util.List;

@Keep
public class FirstRechargeModel extends BaseModel {

    @SerializedName("data")
    public DataBean data;

    public static class DataBean {
        /**
         * Read from the show_tip_time key; stays 0 when that key is absent.
         */
        @SerializedName("show_tip_time")
        public int delayTime;//自动弹窗时长
        @SerializedName("is_have_buy")
        public boolean isHaveBuy;//是否购买过
        @SerializedName("goods_title")
        public String goodsTitle;//商品标题
        @SerializedName("price")
        public String price;//售卖价格
        @SerializedName("normal_price")
        public String normalPrice;//原价
        @SerializedName("order_id")
        public String orderId;//订单号
        @SerializedName("goods_id")
        public int goodsId;
        @SerializedName("goods")
        public List<GoodsBean> goods;//包含商品

        /**
         * Same shape as RechargeResultModel's GoodsBean.
         */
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
