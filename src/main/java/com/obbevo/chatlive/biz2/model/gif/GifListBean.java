/*
 * One page of the GIF list (GifListServer, /gif/list): "data" holds the GIF entries, each with its
 * id and image address. The list screen also stamps the chat a tapped GIF is meant for.
 */
package com.obbevo.chatlive.biz2.model.gif;

import com.google.gson.annotations.SerializedName;
import com.obbevo.chatlive.biz2.model.list.BaseListModel;

import java.util.ArrayList;
import java.util.List;

public class GifListBean extends BaseListModel<GifListBean.GifItemBean> {
    @SerializedName("data")
    public List<GifItemBean> data = new ArrayList<>();

    @Override
    public void setListData(List<GifItemBean> listData) {
        data = listData;
    }

    @Override
    public List<GifItemBean> getListData() {
        return data;
    }

    public static class GifItemBean {
        @SerializedName("gif_id")
        public int gif_id;
        @SerializedName("gif_url")
        public String gif_url;
        /**
         * Id of the room or chat the GIF is sent to; set on tap, not read from the server.
         */
        public transient String targetId;
    }
}
