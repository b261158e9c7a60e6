/*
 * Follow response carrying a tag string alongside data. The only field in data is an integer,
 * intimacy, which defaults to zero.
 */
package com.obbevo.chatlive.biz2.model.user;

import com.google.gson.annotations.SerializedName;

import com.obbevo.chatlive.net2.BaseModel;

public class FollowResponseModel extends BaseModel {
    public String tag = "";
    @SerializedName("data")
    public DataBean data = new DataBean();

    public static class DataBean {
        public int intimacy = 0;
    }
}
