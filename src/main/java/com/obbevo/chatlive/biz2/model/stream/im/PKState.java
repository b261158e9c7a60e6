/*
 * Integer codes for PK states. PKStart.getPkState returns only 99, 101, 102 or 103, never
 * PK_STATE_JOINSW.
 */
package com.obbevo.chatlive.biz2.model.stream.im;

public class PKState {

    public static final int PK_STATE_JOINSW = 100; //正在开启连接
    public static final int PK_STATE_PKING = 101;
    public static final int PK_STATE_CRIT = 102; //暴击中
    public static final int PK_STATE_PUNISH = 103; //惩罚中
    public static final int PK_STATE_UNPK = 99; //不在PK

}
