/*
 * Answer of the moderation calls (permissions, remove, unblock, mute): data.permissions is the
 * permission level of the current user over the target, read by the moderation dialog.
 */
package com.obbevo.chatlive.biz2.model.im.response;

import com.google.gson.annotations.SerializedName;

import com.obbevo.chatlive.net2.BaseModel;

public class OperateResultModel extends BaseModel {
    @SerializedName("data")
    public DataBean data;

    public static class DataBean {
        @SerializedName("permissions")
        public Integer permissions;
    }
}
