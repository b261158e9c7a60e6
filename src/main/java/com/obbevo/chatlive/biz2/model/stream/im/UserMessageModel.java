/*
 * Response model holding a single _Message under "data". It is pre-filled with a fresh instance,
 * so it starts non-null.
 */
package com.obbevo.chatlive.biz2.model.stream.im;

import com.google.gson.annotations.SerializedName;

import com.obbevo.chatlive.net2.BaseModel;

public class UserMessageModel extends BaseModel {
    @SerializedName("data")
    public _Message data = new _Message();
}
