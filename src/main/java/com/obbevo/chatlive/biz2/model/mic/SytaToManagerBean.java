/*
 * One page of the anchor's link-mic manager list: the viewers currently linked to the live room.
 * Each entry pairs the viewer (audience: id, nickname, avatar, gender, level) with the link itself
 * (live_link: anchor id, link id and the viewer's camera and mic states), which the anchor uses to
 * switch camera or mic or to hang up.
 */
package com.obbevo.chatlive.biz2.model.mic;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.obbevo.chatlive.biz2.model.list.BaseListModel;

import java.util.ArrayList;
import java.util.List;

@Keep
public class SytaToManagerBean extends BaseListModel<SytaToManagerBean.DataItemBean> {
    @SerializedName("data")
    public List<DataItemBean> data = new ArrayList<>();

    @Override
    public void setListData(List<DataItemBean> listData) {
        data = listData;
    }

    @Override
    public List<DataItemBean> getListData() {
        return data;
    }

    @Keep
    public static class DataItemBean {
        @SerializedName("audience")
        private SytaToListBean.DataItemBean audience;
        @SerializedName("live_link")
        private LiveLinkBean live_link;

        public SytaToListBean.DataItemBean getAudience() {
            return audience;
        }

        public LiveLinkBean getLive_link() {
            return live_link;
        }
    }

    @Keep
    public static class LiveLinkBean {
        @SerializedName("anchor_id")
        private Long anchor_id;
        @SerializedName("link_id")
        private Long link_id;
        /** Viewer's mic state as the server reports it. */
        @SerializedName("mic")
        private Integer mic;
        /** Viewer's camera state as the server reports it. */
        @SerializedName("camera")
        private Integer camera;

        public Long getAnchor_id() {
            return anchor_id;
        }

        public Long getLink_id() {
            return link_id;
        }

        public Integer getMic() {
            return mic;
        }

        public Integer getCamera() {
            return camera;
        }
    }
}
