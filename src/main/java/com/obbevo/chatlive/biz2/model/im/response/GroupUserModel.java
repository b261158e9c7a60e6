/*
 * One member of a chat group as the server sends it: the group and user ids, the group owner's id,
 * nickname, avatar url, user and anchor level, whether the current user follows the member
 * (isFollow 1) and whether the member is online (isOnline 1), and the real-name certification
 * status (1 certified). Also the answer of a group setting change, which carries one member.
 */
package com.obbevo.chatlive.biz2.model.im.response;

import com.google.gson.annotations.SerializedName;

import com.obbevo.chatlive.net2.BaseModel;

public class GroupUserModel extends BaseModel {
    @SerializedName("data")
    public DataBean data;

    public static class DataBean {
        public long groupId;
        public long userId;
        public long ownerUserId;
        public String nickname;
        public String avatar;
        public int userLevel;
        public int anchorLevel;
        public int isFollow;
        public int isOnline;
        public int realcertStatus;
    }
}
