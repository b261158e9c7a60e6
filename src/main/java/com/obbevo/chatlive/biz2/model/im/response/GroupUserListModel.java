/*
 * Answer of the group member list request: data.list holds the members, data.total how many the
 * group has. getListData never returns null.
 */
package com.obbevo.chatlive.biz2.model.im.response;

import com.google.gson.annotations.SerializedName;

import com.obbevo.chatlive.net2.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class GroupUserListModel extends BaseModel {
    @SerializedName("data")
    public DataBean data;

    public List<GroupUserModel.DataBean> getListData() {
        if (data == null || data.list == null) {
            return new ArrayList<>();
        }
        return data.list;
    }

    public static class DataBean {
        public List<GroupUserModel.DataBean> list;
        public int total;
        public int pageTotal;
    }
}
