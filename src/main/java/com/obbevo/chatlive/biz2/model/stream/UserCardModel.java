/*
 * Answer of the user-card query (UserCardServer.getUserCardInfo): "data" is the user the card
 * shows, null until loaded.
 */
package com.obbevo.chatlive.biz2.model.stream;

import com.google.gson.annotations.SerializedName;
import com.obbevo.chatlive.biz2.model.login.response.UserInfo;
import com.obbevo.chatlive.net2.BaseModel;

public class UserCardModel extends BaseModel {
    @SerializedName("data")
    public UserInfo data;
}
