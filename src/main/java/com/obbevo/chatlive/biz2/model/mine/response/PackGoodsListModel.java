/*
 * Holds one page of backpack goods for a category: the category id, page, size and page_total,
 * plus a list of entries. Each entry extends BackPackContentBaseModel, records ownership details
 * such as use state, sale state, status, term and start and end times, and wraps a GoodsBean with
 * the goods id, category, name and cover.
 */
package com.obbevo.chatlive.biz2.model.mine.response;

import androidx.annotation.Keep;

import com.obbevo.chatlive.biz2.model.mine.BackPackContentBaseModel;

import com.obbevo.chatlive.net2.BaseModel;

import java.util.List;

/**
 * 背包-列表内容
 */
@Keep
public class PackGoodsListModel extends BaseModel {

    private DataBean data;

    /**
     * Returns null when data was absent.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Keep
    public static class DataBean {
        /**
         * Page-level category id; each GoodsBean also carries a goods_cate_id of its own.
         */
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
         * Returns null when list was absent, unlike the list getters in the recharge and sign-in
         * models, which substitute an empty list; check before iterating.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setGoods_cate_id(int goods_cate_id) {
            this.goods_cate_id = goods_cate_id;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setPage_total(int page_total) {
            this.page_total = page_total;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One backpack entry; its row type comes from getItemType at the end of the class.
         */
        @Keep
        public static class ListBean extends BackPackContentBaseModel {
            private long detail_id;
            private boolean is_in_use;
            /**
             * term, end_time and start_time are longs with no unit stated in this class, and read
             * 0 when absent.
             */
            private long term;
            private long end_time;
            private GoodsBean goods;
            private long status;
            private boolean is_on_sale;
            private long start_time;

            public long getDetail_id() {
                return detail_id;
            }

            /**
             * Boolean getters keep the field names, is_in_use() and is_on_sale(), rather than the
             * isXxx bean form; both read false when absent.
             */
            public boolean is_in_use() {
                return is_in_use;
            }

            public long getTerm() {
                return term;
            }

            public long getEnd_time() {
                return end_time;
            }

            /**
             * May return null when goods was absent; GoodsBean guards only its name and cover
             * against null.
             */
            public GoodsBean getGoods() {
                return goods;
            }

            public long getStatus() {
                return status;
            }

            public boolean is_on_sale() {
                return is_on_sale;
            }

            public long getStart_time() {
                return start_time;
            }

            public void setDetail_id(long detail_id) {
                this.detail_id = detail_id;
            }

            public void setIs_in_use(boolean is_in_use) {
                this.is_in_use = is_in_use;
            }

            public void setTerm(long term) {
                this.term = term;
            }

            public void setEnd_time(long end_time) {
                this.end_time = end_time;
            }

            public void setGoods(GoodsBean goods) {
                this.goods = goods;
            }

            public void setStatus(long status) {
                this.status = status;
            }

            public void setIs_on_sale(boolean is_on_sale) {
                this.is_on_sale = is_on_sale;
            }

            public void setStart_time(long start_time) {
                this.start_time = start_time;
            }

            /**
             * Goods details nested in an entry; the goods id is a long while the category id is an
             * int.
             */
            @Keep
            public static class GoodsBean {
                private long goods_id;
                private int goods_cate_id;
                private String goods_name;
                private String goods_cover;

                public long getGoods_id() {
                    return goods_id;
                }

                public int getGoods_cate_id() {
                    return goods_cate_id;
                }

                /**
                 * Empty string when absent, so the name can be used without a null check.
                 */
                public String getGoods_name() {
                    return goods_name == null ? "" : goods_name;
                }

                public String getGoods_cover() {
                    return goods_cover == null ? "" : goods_cover;
                }

                public void setGoods_id(long goods_id) {
                    this.goods_id = goods_id;
                }

                public void setGoods_cate_id(int goods_cate_id) {
                    this.goods_cate_id = goods_cate_id;
                }

                public void setGoods_name(String goods_name) {
                    this.goods_name = goods_name;
                }

                public void setGoods_cover(String goods_cover) {
                    this.goods_cover = goods_cover;
                }
            }

            /**
             * Every entry reports item type 0, so all entries share one view type in a multi-type
             * list.
             */
            @Override
            public int getItemType() {
                return 0;
            }
        }
    }
}
