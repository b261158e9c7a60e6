/*
 * Blast gift broadcast whose getType returns BLASTGIFT. Its fields have no defaults, so absent
 * strings stay null.
 */
package com.obbevo.chatlive.biz2.model.stream.im;

/**
 * 礼物爆击元模型
 */
public class BlastBroadcastGiftModel extends BaseBroadcastGiftModel {

    public String nick;
    public String uid;
    public String gift_id;
    public int num;
    public String icon;
    public int prcie;//单价

    @Override
    public BroadcastType getType() {
        return BroadcastType.BLASTGIFT;
    }
}
