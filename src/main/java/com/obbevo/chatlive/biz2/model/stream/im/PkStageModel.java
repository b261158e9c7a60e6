/*
 * PK stage event read through Gson: a stage_type string plus stage_info holding critstart, critend
 * and critratio.
 */
package com.obbevo.chatlive.biz2.model.stream.im;

import com.google.gson.annotations.SerializedName;

public class PkStageModel extends PKBase {
    @SerializedName("stage_type")
    public String stageType = "";
    @SerializedName("stage_info")
    public StageInfoBean stageInfo = new StageInfoBean();

    /**
     * True only when stageType is exactly "crit_time". Calling equals on the literal makes a null
     * stageType give false instead of throwing.
     */
    public boolean isPkCritTime() {
        return "crit_time".equals(stageType);
    }

    public static class StageInfoBean {
        @SerializedName("critstart")
        public int critstart = 0;
        @SerializedName("critend")
        public int critend = 0;
        @SerializedName("critratio")
        public double critratio = 0;
    }
}
