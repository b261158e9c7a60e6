/*
 * Answer of the older gift list / gift package requests: the gifts to show.
 */
package com.obbevo.chatlive.biz2.model.stream.gift;

import androidx.annotation.Keep;

import com.obbevo.chatlive.biz2.model.gift.GiftEntity;
import com.obbevo.chatlive.net2.BaseModel;

import java.util.List;

@Keep
public class GiftModel extends BaseModel {
    public List<GiftEntity> data;

    public List<GiftEntity> getData() {
        return data;
    }
}
