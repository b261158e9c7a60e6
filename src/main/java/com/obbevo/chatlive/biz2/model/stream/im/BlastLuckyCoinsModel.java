/*
 * Coin-blast broadcast that also reports BLASTGIFT, so getType alone cannot tell it apart from
 * BlastBroadcastGiftModel.
 */
package com.obbevo.chatlive.biz2.model.stream.im;

/**
 * 即时消息中金币爆击
 */
public class BlastLuckyCoinsModel extends BaseBroadcastGiftModel {
    public String luckiconnum;

    @Override
    public BroadcastType getType() {
        return BroadcastType.BLASTGIFT;
    }
}
