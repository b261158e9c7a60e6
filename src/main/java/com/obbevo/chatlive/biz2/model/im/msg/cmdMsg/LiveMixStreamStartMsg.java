/*
 * Message body reporting a mixed-stream start in a room, with a result text, an operation type
 * code and the current list of guest seats.
 */
package com.obbevo.chatlive.biz2.model.im.msg.cmdMsg;

import com.obbevo.chatlive.biz2.model.im.msg.BaseMsg;
import com.obbevo.chatlive.biz2.model.mic.SytaToSiteInfoBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LiveMixStreamStartMsg extends BaseMsg.MsgBody {

    @SerializedName("result_msg")
    public String resultMsg; //推流进行情况
    @SerializedName("room_id")
    public long roomId;   //房间id
    @SerializedName("opt_type")
    public int opt_type; // 操作类型
    /**
     * Filled from the links key, the list is null when that key is absent, so check it before
     * iterating.
     */
    @SerializedName("links")
    public List<SytaToSiteInfoBean> micList;    //来宾列表
}
