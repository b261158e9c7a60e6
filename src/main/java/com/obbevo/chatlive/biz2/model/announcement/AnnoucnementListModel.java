/*
 * One page of a source's announcements (newest first): data.list holds the announcements in the
 * same shape as the single-announcement answer.
 */
package com.obbevo.chatlive.biz2.model.announcement;

import com.google.gson.annotations.SerializedName;
import com.obbevo.chatlive.biz2.model.im.response.AnnouncementModel;
import com.obbevo.chatlive.biz2.model.list.BaseListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps BaseListModel's list accessors onto the nested data.list, so shared paging code can read
 * and replace announcements without knowing about the "data" wrapper.
 */
public class AnnoucnementListModel extends BaseListModel<AnnouncementModel.DataBean> {
    @SerializedName("data")
    public DataBean data = new DataBean();

    @Override
    public void setListData(List<AnnouncementModel.DataBean> listData) {
        // Gson overwrites the default holder with null when the answer has "data": null, so the
        // setter recreates it before storing the list.
        if (data == null) {
            data = new DataBean();
        }
        data.list = listData;
    }

    @Override
    public List<AnnouncementModel.DataBean> getListData() {
        // A null holder yields a null list instead of a NullPointerException.
        return data == null ? null : data.list;
    }

    public static class DataBean {
        @SerializedName("list")
        public List<AnnouncementModel.DataBean> list = new ArrayList<>();
        @SerializedName("total")
        public int total;
    }
}
