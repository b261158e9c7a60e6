/*
 * Lucky-gift broadcast reporting LUCKYGIFT, where the luck counters default to 0 and score to
 * 10000 when absent.
 */
package com.obbevo.chatlive.biz2.model.stream.im;

/**
 * 即时消息中幸运礼物广播
 */
public class LuckyBroadcastModel extends BaseBroadcastGiftModel {

    public int luck_time=0;
    public int luck_left=0;
    public int score = 10000;

    @Override
    public BroadcastType getType() {
        return BroadcastType.LUCKYGIFT;
    }
}
