/*
 * Detail of one shop item for the buy dialog: the goods (name, cover, and for cars the animation
 * package), its SKUs (price in bobi per term in days), whether the user already owns it and the
 * renew_id to extend it (0 when not owned), and the user's bobi balance.
 */
package com.obbevo.chatlive.biz2.model.mine.response;

import androidx.annotation.Keep;

import com.obbevo.chatlive.net2.BaseModel;

import java.util.List;

/**
 * 商城-商品详情
 */
@Keep
public class StoreGoodsDetailModel extends BaseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    @Keep
    public static class DataBean {
        private GoodsBean goods;
        private List<GoodsSkuBean> goods_sku;
        private boolean have_buy;
        private long renew_id;
        private long bobi_balance;

        public GoodsBean getGoods() {
            return goods;
        }

        /**
         * Null when absent.
         */
        public List<GoodsSkuBean> getGoods_sku() {
            return goods_sku;
        }

        public boolean isHave_buy() {
            return have_buy;
        }

        public long getRenew_id() {
            return renew_id;
        }

        public long getBobi_balance() {
            return bobi_balance;
        }

        @Keep
        public static class GoodsBean {
            private long goods_id;
            private String goods_name;
            private String goods_cover;
            private String goods_animation_zip;

            public long getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name == null ? "" : goods_name;
            }

            public String getGoods_cover() {
                return goods_cover == null ? "" : goods_cover;
            }

            /**
             * Address of the animation package of a car; empty for other goods.
             */
            public String getGoods_animation_zip() {
                return goods_animation_zip == null ? "" : goods_animation_zip;
            }
        }

        /**
         * 购买规格: price in bobi for term days.
         */
        @Keep
        public static class GoodsSkuBean {
            private long price;
            private int term;

            public long getPrice() {
                return price;
            }

            public int getTerm() {
                return term;
            }
        }
    }
}
