/*
 * Group notice that members changed: changeType 1 and 2 joined, 3 removed, 4 level changed,
 * 5 blocked. users lists the affected members and userTotal the group's member count afterwards.
 */
package com.obbevo.chatlive.biz2.model.im.msg.ntfmsg;

import com.obbevo.chatlive.biz2.model.im.msg.BaseMsg;
import com.obbevo.chatlive.biz2.model.im.msg.cmdMsg.UsersBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GroupUserMsg extends BaseMsg.MsgBody {
    @SerializedName("change_type")
    public int changeType;        //变更类型
    @SerializedName("users")
    public List<UsersBean> users; //变更的成员
    @SerializedName("user_total")
    public int userTotal;         //群成员总数
}
