/*
 * Answer of the older send-gift requests: the send result.
 */
package com.obbevo.chatlive.biz2.model.stream.gift;

import androidx.annotation.Keep;

import com.obbevo.chatlive.biz2.model.gift.GiftSendRes;
import com.obbevo.chatlive.net2.BaseModel;

@Keep
public class SendGiftModel extends BaseModel {
    public GiftSendRes data;

    public GiftSendRes getData() {
        return data;
    }
}
