/*
 * Holds the recharge page reply: the user's ids, nickname and avatar, three balances, and three
 * SKU sections. The bobi section groups products by payment channel with a default channel key,
 * while the gold-coin and gold-bean sections are plain product lists. Each section implements
 * RechargeBaseModel, so each can serve as one row of a multi-type list, told apart by TYPE_BOB,
 * TYPE_JIB and TYPE_JID. Getters turn missing strings and lists into empty values, except for data
 * and bobi_sku, which can come back null.
 */
package com.obbevo.chatlive.biz2.model.mine.response;

import androidx.annotation.Keep;

import com.obbevo.chatlive.biz2.model.mine.RechargeBaseModel;

import com.obbevo.chatlive.net2.BaseModel;

import java.util.ArrayList;
import java.util.List;

@Keep
public class RechargeInfoModel extends BaseModel {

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
         * Ids read 0 when absent.
         */
        private long user_id;
        private long bobi_id;
        private String nickname;
        private String avatar;
        /**
         * Balances are longs and read 0 when absent; each pairs by name with one SKU section
         * below.
         */
        private long bobi_balance;
        private long gold_coin_balance;
        private long gold_bean_balance;
        private RechargeBOBModel bobi_sku;
        /**
         * Gold coin uses RechargeJIBModel, type 3, and gold bean uses RechargeJIDModel, type 2;
         * keep these pairings when adding or moving sections.
         */
        private RechargeJIBModel<RechargeContentModel> gold_coin_sku;
        private RechargeJIDModel<RechargeContentModel> gold_bean_sku;

        public long getUser_id() {
            return user_id;
        }

        public long getBobi_id() {
            return bobi_id;
        }

        public String getNickname() {
            return nickname == null ? "" : nickname;
        }

        public String getAvatar() {
            return avatar == null ? "" : avatar;
        }

        public long getBobi_balance() {
            return bobi_balance;
        }

        public long getGold_coin_balance() {
            return gold_coin_balance;
        }

        public long getGold_bean_balance() {
            return gold_bean_balance;
        }

        /**
         * Returns null when bobi_sku was absent, unlike the two SKU getters that follow.
         */
        public RechargeBOBModel getBobi_sku() {
            return bobi_sku;
        }

        /**
         * A missing section yields a new empty list on each call; it is not stored, so items added
         * to it are lost and two calls return different objects.
         */
        public RechargeJIBModel<RechargeContentModel> getGold_coin_sku() {
            return gold_coin_sku == null ? new RechargeJIBModel<>() : gold_coin_sku;
        }

        public RechargeJIDModel<RechargeContentModel> getGold_bean_sku() {
            return gold_bean_sku == null ? new RechargeJIDModel<>() : gold_bean_sku;
        }

        public void setUser_id(long user_id) {
            this.user_id = user_id;
        }

        public void setBobi_id(long bobi_id) {
            this.bobi_id = bobi_id;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBobi_balance(long bobi_balance) {
            this.bobi_balance = bobi_balance;
        }

        public void setGold_coin_balance(long gold_coin_balance) {
            this.gold_coin_balance = gold_coin_balance;
        }

        public void setGold_bean_balance(long gold_bean_balance) {
            this.gold_bean_balance = gold_bean_balance;
        }

        public void setBobi_sku(RechargeBOBModel bobi_sku) {
            this.bobi_sku = bobi_sku;
        }

        public void setGold_coin_sku(RechargeJIBModel<RechargeContentModel> gold_coin_sku) {
            this.gold_coin_sku = gold_coin_sku;
        }

        public void setGold_bean_sku(RechargeJIDModel<RechargeContentModel> gold_bean_sku) {
            this.gold_bean_sku = gold_bean_sku;
        }

        /**
         * Bobi SKU section: a default channel key plus channels, each with its own product list.
         */
        @Keep
        public static class RechargeBOBModel implements RechargeBaseModel {
            private String default_channel_key;
            private List<ChannelBean> channel;

            /**
             * A new empty list when absent, not stored back into the field.
             */
            public List<ChannelBean> getChannel() {
                return channel == null ? new ArrayList<>() : channel;
            }

            /**
             * Empty string when absent, so it can be compared with equals without a null check.
             */
            public String getDefault_channel_key() {
                return default_channel_key == null ? "" : default_channel_key;
            }

            public void setChannel(List<ChannelBean> channel) {
                this.channel = channel;
            }

            public void setDefault_channel_key(String default_channel_key) {
                this.default_channel_key = default_channel_key;
            }

            /**
             * @see RechargeBaseModel.Companion#TYPE_BOB
             */
            @Override
            public int getItemType() {
                return RechargeBaseModel.TYPE_BOB;
            }

            /**
             * One payment channel: its key, its name and the products listed under it.
             */
            @Keep
            public static class ChannelBean {
                private String channel_key;
                private String channel_name;
                /**
                 * Products reuse RechargeContentModel, the same type held by the gold-coin and
                 * gold-bean lists.
                 */
                private List<RechargeContentModel> products;

                public String getChannel_key() {
                    return channel_key == null ? "" : channel_key;
                }

                public String getChannel_name() {
                    return channel_name == null ? "" : channel_name;
                }

                public List<RechargeContentModel> getProducts() {
                    return products == null ? new ArrayList<>() : products;
                }

                public void setChannel_key(String channel_key) {
                    this.channel_key = channel_key;
                }

                public void setChannel_name(String channel_name) {
                    this.channel_name = channel_name;
                }

                public void setProducts(List<RechargeContentModel> products) {
                    this.products = products;
                }
            }
        }

        /**
         * Extends ArrayList, so the section is itself the list of products, and implements
         * RechargeBaseModel, so the same object also reports an item type, here 3.
         */
        @Keep
        public static class RechargeJIBModel<T> extends ArrayList<T> implements RechargeBaseModel {
            /**
             * @see RechargeBaseModel.Companion#TYPE_JIB
             */
            @Override
            public int getItemType() {
                return RechargeBaseModel.TYPE_JIB;
            }
        }

        /**
         * Same design as RechargeJIBModel, reporting type 2 instead.
         */
        @Keep
        public static class RechargeJIDModel<T> extends ArrayList<T> implements RechargeBaseModel {

            /**
             * @see RechargeBaseModel.Companion#TYPE_JID
             */
            @Override
            public int getItemType() {
                return RechargeBaseModel.TYPE_JID;
            }
        }


        /**
         * One product; every field, including price_amount and amount, is a string and is never
         * parsed as a number here, so the format is whatever the reply holds.
         */
        @Keep
        public static class RechargeContentModel {
            private String product_id;
            private String price_unit;
            private String price_amount;
            private String added_info;
            private String amount;

            /**
             * Each getter of this class returns an empty string for a missing field, so an absent
             * price reads as empty rather than null.
             */
            public String getProduct_id() {
                return product_id == null ? "" : product_id;
            }

            public String getPrice_unit() {
                return price_unit == null ? "" : price_unit;
            }

            public String getPrice_amount() {
                return price_amount == null ? "" : price_amount;
            }

            public String getAdded_info() {
                return added_info == null ? "" : added_info;
            }

            public String getAmount() {
                return amount == null ? "" : amount;
            }

            public void setProduct_id(String product_id) {
                this.product_id = product_id;
            }

            public void setPrice_unit(String price_unit) {
                this.price_unit = price_unit;
            }

            public void setPrice_amount(String price_amount) {
                this.price_amount = price_amount;
            }

            public void setAdded_info(String added_info) {
                this.added_info = added_info;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }
        }
    }
}
