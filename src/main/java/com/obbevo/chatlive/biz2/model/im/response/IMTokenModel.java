/*
 * IM token answer: data holds the provider type ("rc" for RongCloud; ImHelper connects only then),
 * the token to connect with and the IM user id it belongs to.
 */
package com.obbevo.chatlive.biz2.model.im.response;

import com.google.gson.annotations.SerializedName;

import com.obbevo.chatlive.net2.BaseModel;

public class IMTokenModel extends BaseModel {
    @SerializedName("data")
    public DataBean data = new DataBean();

    public static class DataBean {
        public String type = "";
        public String token = "";
        public String userId = "";
    }
}
