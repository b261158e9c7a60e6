/*
 * Kinds of broadcast that a BaseBroadcastGiftModel reports through getType().
 */
package com.obbevo.chatlive.biz2.model.stream.im;

/**
 * 广播类型
 */
public enum BroadcastType {
    COMMONGIFT,LUCKYGIFT,BLASTGIFT,LUCKGIFTAWARD,LIVE_PARTY_TASK
}
