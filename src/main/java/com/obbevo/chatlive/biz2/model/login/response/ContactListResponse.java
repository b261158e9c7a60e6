/*
 * Answer of the contact list calls (users the current user follows, fans, friends): one page of
 * users in data.list and the number of users over all pages in data.totalSize. Each user carries
 * id, nickname, avatar, gender, level, signature, whether they are online or live (and the live
 * id), and whether the current user follows them (set locally after a follow succeeds).
 */
package com.obbevo.chatlive.biz2.model.login.response;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.obbevo.chatlive.net2.BaseModel;

import java.util.List;

@Keep
public class ContactListResponse extends BaseModel {
    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    @Keep
    public static class DataBean {
        @SerializedName("list")
        public List<UserBean> list;
        @SerializedName("total_size")
        public int totalSize;

        public List<UserBean> getList() {
            return list;
        }

        public int getTotalSize() {
            return totalSize;
        }

        @Keep
        public static class UserBean {
            @SerializedName("uid")
            public long uid;
            @SerializedName("nickname")
            public String nickname;
            @SerializedName("avatar")
            public String avatar;
            // 1 male, 2 female
            @SerializedName("gender")
            public int gender;
            @SerializedName("level")
            public int level;
            @SerializedName("signature")
            public String signature;
            @SerializedName("is_online")
            public boolean isOnLine;
            @SerializedName("is_live")
            public boolean isOnLive;
            @SerializedName("live_id")
            public long liveId;
            @SerializedName("follows_has")
            public boolean followsHas;
        }
    }
}
