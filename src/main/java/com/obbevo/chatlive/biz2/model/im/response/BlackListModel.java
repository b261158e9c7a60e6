/*
 * Answer of the blacklist page request: data.list holds the blocked users of the page (id,
 * nickname, avatar, sex, level, signature), data.pageTotal how many pages there are.
 */
package com.obbevo.chatlive.biz2.model.im.response;

import com.google.gson.annotations.SerializedName;

import com.obbevo.chatlive.net2.BaseModel;

import java.util.List;

public class BlackListModel extends BaseModel {
    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        @SerializedName("list")
        public List<BlackUserBean> list;
        @SerializedName("page_total")
        public int pageTotal;

        public List<BlackUserBean> getList() {
            return list;
        }

        public int getPageTotal() {
            return pageTotal;
        }

        public static class BlackUserBean {
            @SerializedName("user_id")
            public long userId;
            @SerializedName("nickname")
            public String nickname;
            @SerializedName("avatar")
            public String avatar;
            // 1 male, 2 female
            @SerializedName("sex")
            public int sex;
            @SerializedName("level")
            public int level;
            @SerializedName("signature")
            public String signature;

            public long getUserId() {
                return userId;
            }
        }
    }
}
