/*
 * Answer of the IM user-card query (ChatApi.queryUserCard): "data" is the card of the asked user,
 * null until loaded.
 */
package com.obbevo.chatlive.biz2.model.im.response;

import com.google.gson.annotations.SerializedName;

import com.obbevo.chatlive.net2.BaseModel;

public class UserCardModel extends BaseModel {
    @SerializedName("data")
    public UserCardInfo data;
}
