/*
 * Holds a finished PK's two uids and its start and end times, each read by Gson from the JSON key
 * of the same name.
 */
package com.obbevo.chatlive.biz2.model.stream.im;

import com.google.gson.annotations.SerializedName;

/**
 * PK 结束结果
 */
public class PkFinishModel extends PKBase {
    @SerializedName("fuid")
    public String fuid = ""; // 发起方uid
    @SerializedName("tuid")
    public String tuid = ""; // 被拉入方uid
    @SerializedName("starttime")
    public long starttime = 0; // 连麦的开始时间
    @SerializedName("endtime")
    public long endtime = 0; // 连麦的结束时间
}
