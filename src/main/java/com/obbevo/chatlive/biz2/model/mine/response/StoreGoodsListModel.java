/*
 * One page of shop goods for a category. Each entry extends ShopContentBaseModel (item type 0)
 * and holds the goods' name and cover, the SKU shown on the card (price in bobi per term in days)
 * and whether the user already owns it, which turns the button into "renew".
 */
package com.obbevo.chatlive.biz2.model.mine.response;

import androidx.annotation.Keep;

import com.obbevo.chatlive.biz2.model.mine.ShopContentBaseModel;
import com.obbevo.chatlive.net2.BaseModel;

import java.util.List;

/**
 * 商城-列表内容
 */
@Keep
public class StoreGoodsListModel extends BaseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    @Keep
    public static class DataBean {
        private int goods_cate_id;
        private int page;
        private int size;
        private int page_total;
        private List<ListBean> list;

        public int getGoods_cate_id() {
            return goods_cate_id;
        }

        public int getPage() {
            return page;
        }

        public int getSize() {
            return size;
        }

        public int getPage_total() {
            return page_total;
        }

        /**
         * Null when absent.
         */
        public List<ListBean> getList() {
            return list;
        }

        @Keep
        public static class ListBean extends ShopContentBaseModel {
            private GoodsBean goods;
            private GoodsSkuBean goods_sku;
            private boolean have_buy;

            public GoodsBean getGoods() {
                return goods;
            }

            public GoodsSkuBean getGoods_sku() {
                return goods_sku;
            }

            public boolean isHave_buy() {
                return have_buy;
            }

            @Override
            public int getItemType() {
                return 0;
            }

            @Keep
            public static class GoodsBean {
                private long goods_id;
                private String goods_name;
                private String goods_cover;

                public long getGoods_id() {
                    return goods_id;
                }

                public String getGoods_name() {
                    return goods_name == null ? "" : goods_name;
                }

                public String getGoods_cover() {
                    return goods_cover == null ? "" : goods_cover;
                }
            }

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
}
