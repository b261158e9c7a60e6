/*
 * Answer of the batch user lookup: data.list holds one profile per requested user the server
 * knows. getListData never returns null.
 */
package com.obbevo.chatlive.biz2.model.login.response;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.obbevo.chatlive.net2.BaseModel;

import java.util.ArrayList;
import java.util.List;

@Keep
public class UserListResponse extends BaseModel {
    @SerializedName("data")
    public DataBean data;

    public List<BatchUserInfo> getListData() {
        if (data == null || data.list == null) {
            return new ArrayList<>();
        }
        return data.list;
    }

    @Keep
    public static class DataBean {
        public List<BatchUserInfo> list;
    }
}
