/*
 * One page of a link-mic audience list of a live room: the viewers queued to link mic (the
 * audience's own view and the anchor's apply list) or the viewers the anchor may invite. Each
 * entry carries the viewer's id, nickname, avatar, gender and user level; list order is the queue
 * order, so the 1-based position is the viewer's rank.
 */
package com.obbevo.chatlive.biz2.model.mic;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.obbevo.chatlive.biz2.model.list.BaseListModel;

import java.util.ArrayList;
import java.util.List;

@Keep
public class SytaToListBean extends BaseListModel<SytaToListBean.DataItemBean> {
    @SerializedName("data")
    public DataBean data = new DataBean();

    @Override
    public void setListData(List<DataItemBean> listData) {
        data.audiences = listData;
    }

    @Override
    public List<DataItemBean> getListData() {
        return data.audiences;
    }

    @Keep
    public static class DataBean {
        @SerializedName("audiences")
        public List<DataItemBean> audiences = new ArrayList<>();
    }

    @Keep
    public static class DataItemBean {
        @SerializedName("user_id")
        private Long user_id;
        @SerializedName("nickname")
        private String nickname;
        @SerializedName("avatar")
        private String avatar;
        @SerializedName("gender")
        private Integer gender;
        @SerializedName("user_level")
        private Integer user_level;

        public Long getUser_id() {
            return user_id;
        }

        public void setUser_id(Long user_id) {
            this.user_id = user_id;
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

        public Integer getGender() {
            return gender;
        }

        public void setGender(Integer gender) {
            this.gender = gender;
        }

        public Integer getUser_level() {
            return user_level;
        }

        public void setUser_level(Integer user_level) {
            this.user_level = user_level;
        }
    }
}
