/*
 * Holds an interim PK result for both sides: uids, each side's status and score, an is_cut flag
 * and a punishment window. Gson maps each of these fields from its own JSON key.
 */
package com.obbevo.chatlive.biz2.model.stream.im;

import com.google.gson.annotations.SerializedName;

/**
 * PK 中间结果
 */
public class PkCutModel extends PKBase {
    public static final int WIN_FLAG = 1;

    @SerializedName("fuid")
    public String fuid = ""; // 发起者uid
    @SerializedName("tuid")
    public String tuid = ""; // 接受者uid
    @SerializedName("opuid")
    public String opuid = ""; // 操作者的uid。
    @SerializedName("fstat")
    public int fstat = 0; // 发起人状态
    @SerializedName("tstat")
    public int tstat = 0; // 被拉入方状态
    @SerializedName("fscore")
    public int fscore = 0;
    @SerializedName("tscore")
    public int tscore = 0;
    @SerializedName("is_cut")
    public int isCut = 0;
    @SerializedName("punishstart")
    public long punishstart = 0L; // 惩罚时间开始
    @SerializedName("punishend")
    public long punishend = 0; // 惩罚时间结束

    public String tNick = "";
    public String fNick = "";

}
