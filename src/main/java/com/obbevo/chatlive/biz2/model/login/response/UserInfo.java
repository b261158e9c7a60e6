/*
 * The logged-in session as the login endpoints return it: the API token and the user's profile in
 * user_info. UserSession keeps it as JSON under "app_user"; an instance without a token means no
 * one is logged in. user_info starts as an empty profile (user id 0, not a visitor), so callers
 * that read it without a null check still work before the first login.
 */
package com.obbevo.chatlive.biz2.model.login.response;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * 登录用户信息
 */
@Keep
public class UserInfo {

    private String token;
    private UserInfoBean user_info = new UserInfoBean();
    /**
     * True when this login created the account (first sign-in with this phone or third-party
     * account).
     */
    private boolean is_register;

    public String getToken() {
        return token;
    }

    public UserInfoBean getUser_info() {
        return user_info;
    }

    public boolean is_register() {
        return is_register;
    }

    /**
     * The user's own profile. Levels are longs; callers that need an int narrow them.
     */
    @Keep
    public static class UserInfoBean {
        @SerializedName("user_id")
        private long userId;
        private String nickname;
        private String avatar;
        /**
         * Gender code as the profile editor stores it.
         */
        private int gender;
        private String signature;
        /**
         * yyyy-MM-dd
         */
        private String birthday;
        /**
         * Public id shown to other users and sent to games.
         */
        private String show_id;
        private long user_level;
        private long anchor_level;
        /**
         * Real-name certification status; 1 means certified.
         */
        public int realcert_status;
        /**
         * 0 when the account has no password yet (registered by verification code).
         */
        private int has_password;
        /**
         * True for a guest account created by the automatic visitor login.
         */
        @SerializedName("is_visitor")
        private boolean visitor;

        public long getUserId() {
            return userId;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getShow_id() {
            return show_id;
        }

        public long getUser_level() {
            return user_level;
        }

        public void setUser_level(long user_level) {
            this.user_level = user_level;
        }

        public long getAnchor_level() {
            return anchor_level;
        }

        public void setAnchor_level(long anchor_level) {
            this.anchor_level = anchor_level;
        }

        public int getHas_password() {
            return has_password;
        }

        public boolean isVisitor() {
            return visitor;
        }
    }
}
