/*
 * Base of the live room chat list entries (chat text, enter, share, follow request, admin and
 * speaking-ban notices); each subclass names its row layout through getItemType.
 */
package com.obbevo.chatlive.biz2.model.stream.im;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public abstract class BaseRoomMessage implements MultiItemEntity {
    @Override
    public abstract int getItemType();
}
