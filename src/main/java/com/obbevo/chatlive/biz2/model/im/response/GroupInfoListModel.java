/*
 * Answer of the user's group list request: data.list holds one page of groups and data.pageTotal
 * how many pages there are. getListData never returns null.
 */
package com.obbevo.chatlive.biz2.model.im.response;

import com.google.gson.annotations.SerializedName;

import com.obbevo.chatlive.net2.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class GroupInfoListModel extends BaseModel {
    @SerializedName("data")
    public DataBean data;

    public List<GroupInfo> getListData() {
        if (data == null || data.list == null) {
            return new ArrayList<>();
        }
        return data.list;
    }

    public static class DataBean {
        public List<GroupInfo> list;
        public int total;
        public int pageTotal;
    }
}
