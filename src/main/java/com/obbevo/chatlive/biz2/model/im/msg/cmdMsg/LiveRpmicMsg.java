/*
 * Message body reporting the outcome of building the mixed canvas or taking a seat, with a result
 * text and the guest list from the links key.
 */
package com.obbevo.chatlive.biz2.model.im.msg.cmdMsg;

import com.obbevo.chatlive.biz2.model.im.msg.BaseMsg;
import com.obbevo.chatlive.biz2.model.mic.SytaToSiteInfoBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LiveRpmicMsg extends BaseMsg.MsgBody {

    @SerializedName("result_msg")
    public String resultMsg; //推流进行情况
    @SerializedName("room_id")
    public long roomId;   //房间id
    /**
     * Even codes report canvas results and odd codes report seat results; 0 and 1 mean success, 2
     * and 3 mean failure.
     */
    @SerializedName("opt_type")
    public int opt_type; // 0代表生成画布成功，1代表上台成功，2代表生成画布失败，3代表上台失败
    @SerializedName("links")
    public List<SytaToSiteInfoBean> micList;    //来宾列表
}
