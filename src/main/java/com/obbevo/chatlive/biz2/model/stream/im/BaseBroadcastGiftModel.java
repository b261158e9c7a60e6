/*
 * Abstract base of broadcast models, where each subclass reports its BroadcastType through
 * getType().
 */
package com.obbevo.chatlive.biz2.model.stream.im;

import com.obbevo.chatlive.net2.BaseModel;

/**
 * 主播直播即时通信广播接口
 */
public abstract class BaseBroadcastGiftModel extends BaseModel {
    public abstract BroadcastType getType();
}
