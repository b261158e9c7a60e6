/*
 * Holds the sign-in panel reply: counters for signed days and the current day, sign-in and open
 * states as int codes, a list of daily rewards and a list of cumulative rewards. Daily rewards
 * extend SignInBaseModel and report an item type, so they can be rows of a multi-type list, and
 * they carry a selection flag with its own setter. Cumulative rewards are plain beans with an
 * icon, a position and a state.
 */
package com.obbevo.chatlive.biz2.model.mine.response;

import androidx.annotation.Keep;

import com.obbevo.chatlive.biz2.model.mine.SignInBaseModel;

import com.obbevo.chatlive.net2.BaseModel;

import java.util.ArrayList;
import java.util.List;

@Keep
public class SignInContentModel extends BaseModel {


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

        private int sign_in_day;
        private int day;
        /**
         * signin_state and signin_open_state are int codes whose values are not defined in this
         * class; both read 0 when absent.
         */
        private int signin_state;
        private int signin_open_state;
        private List<SignInRewardBean> sign_in_reward;
        private List<TotalSignInRewardBean> total_sign_in_reward;

        public int getSign_in_day() {
            return sign_in_day;
        }

        public int getDay() {
            return day;
        }

        public int getSignin_state() {
            return signin_state;
        }

        public int getSignin_open_state() {
            return signin_open_state;
        }

        /**
         * A missing list yields a new empty list on each call, not stored, so additions to it are
         * lost; the same holds for the cumulative list below.
         */
        public List<SignInRewardBean> getSign_in_reward() {
            return sign_in_reward == null ? new ArrayList<>() : sign_in_reward;
        }

        public List<TotalSignInRewardBean> getTotal_sign_in_reward() {
            return total_sign_in_reward == null ? new ArrayList<>() : total_sign_in_reward;
        }

        public void setSign_in_day(int sign_in_day) {
            this.sign_in_day = sign_in_day;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public void setSignin_state(int signin_state) {
            this.signin_state = signin_state;
        }

        public void setSignin_open_state(int signin_open_state) {
            this.signin_open_state = signin_open_state;
        }

        public void setSign_in_reward(List<SignInRewardBean> sign_in_reward) {
            this.sign_in_reward = sign_in_reward;
        }

        public void setTotal_sign_in_reward(List<TotalSignInRewardBean> total_sign_in_reward) {
            this.total_sign_in_reward = total_sign_in_reward;
        }

        /**
         * One daily reward; type is an int code, amount is kept as a string and site is an int,
         * each 0 or empty when absent.
         */
        @Keep
        public static class SignInRewardBean extends SignInBaseModel {
            private int type;
            private String amount;
            private int site;
            private String icon;
            /**
             * Defaults to false; within this class only setSelected changes it.
             */
            private boolean isSelected;

            public int getType() {
                return type;
            }

            public String getAmount() {
                return amount == null ? "" : amount;
            }

            public int getSite() {
                return site;
            }

            public String getIcon() {
                return icon == null ? "" : icon;
            }

            public boolean isSelected() {
                return isSelected;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public void setSite(int site) {
                this.site = site;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            /**
             * The parameter is named selected while the field keeps the is prefix, giving the
             * isSelected and setSelected pair.
             */
            public void setSelected(boolean selected) {
                isSelected = selected;
            }

            /**
             * All daily rewards report item type 0, so they share one view type.
             */
            @Override
            public int getItemType() {
                return 0;
            }
        }

        /**
         * Cumulative reward entry; unlike the daily reward it reports no item type and carries a
         * state code instead of a selection flag.
         */
        @Keep
        public static class TotalSignInRewardBean {
            private String icon;
            private int site;
            private int state;

            /**
             * Empty string when absent.
             */
            public String getIcon() {
                return icon == null ? "" : icon;
            }

            public int getSite() {
                return site;
            }

            public int getState() {
                return state;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setSite(int site) {
                this.site = site;
            }

            public void setState(int state) {
                this.state = state;
            }
        }
    }
}
