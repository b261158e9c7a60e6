/*
 * Response model whose "data" is a boolean flag, false when the key is absent.
 */
package com.obbevo.chatlive.biz2.model.stream.im;

import com.google.gson.annotations.SerializedName;

import com.obbevo.chatlive.net2.BaseModel;

public class RquestShareModel extends BaseModel {
    @SerializedName("data")
    public boolean data = false;
}
