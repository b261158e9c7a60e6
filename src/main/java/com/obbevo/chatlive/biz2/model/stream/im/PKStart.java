/*
 * Holds a PK start message with both sides' profiles, the channel and the PK, crit and punishment
 * time windows. getPkState compares these windows against nowtime to pick a PKState value. Default
 * initializers keep the nested beans and strings non-null unless they are overwritten.
 */
package com.obbevo.chatlive.biz2.model.stream.im;

public class PKStart extends PKBase {
    public int status = 0;
    public long nowtime = 0;
    public FinfoBean finfo = new FinfoBean(); // 发起人信息
    public TinfoBean tinfo = new TinfoBean(); // 被拉入方信息
    public int ctype = 0;
    public int is_from = 0; // 0为申请发起者，1为连麦被邀请方
    public String channelid = "";
    public long starttime = 0; // PK的开始时间
    public long endtime = 0; // PK的结束时间
    public long critstart = 0; // 暴击时间开始
    public long critend = 0; // 暴击时间结束
    public double critratio = 0; // 暴击倍数
    public long punishstart = 0; // 惩罚时间开始
    public long punishend = 0; // 惩罚时间结束

    /**
     * Returns PK_STATE_UNPK unless status is 1 and nowtime, starttime and endtime are all nonzero.
     * The punishment window is tested first, then crit, then the PK window, each with exclusive
     * bounds. For example, with starttime 100, endtime 200, critstart 140 and critend 160, a
     * nowtime of 150 gives PK_STATE_CRIT, 170 gives PK_STATE_PKING, and 200 gives PK_STATE_UNPK.
     */
    public int getPkState() {
        if (status == 1) {
            if (nowtime == 0 || starttime == 0 || endtime == 0) {
                return PKState.PK_STATE_UNPK;
            }
            if (nowtime > punishstart && nowtime < punishend) {
                return PKState.PK_STATE_PUNISH;
            }
            if (nowtime > critstart && nowtime < critend) {
                return PKState.PK_STATE_CRIT;
            } else if (nowtime > starttime && nowtime < endtime) {
                return PKState.PK_STATE_PKING;
            }
        }
        return PKState.PK_STATE_UNPK;
    }

    public static class TinfoBean {
        public String uid = "";
        public String nick = "";
        public String avatar = "";
        public int level = 0;
    }

    public static class FinfoBean {
        public String uid = "";
        public String nick = "";
        public String avatar = "";
        public int level = 0;
    }
}
