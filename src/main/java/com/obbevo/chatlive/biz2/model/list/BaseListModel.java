/*
 * Backend answer that carries one page of a list. Besides the errCode/errMsg envelope it records
 * the LoadEvent that asked for the page, so the list screen can tell a first load, a refresh and
 * a load-more apart when the result arrives. Each response model says where its list lives.
 */
package com.obbevo.chatlive.biz2.model.list;

import androidx.annotation.Keep;

import com.obbevo.chatlive.net2.BaseModel;

@Keep
public abstract class BaseListModel<T> extends BaseModel implements IBaseListModel<T> {
    /**
     * Set by the view model when the result is posted; not part of the server's JSON.
     */
    public transient LoadEvent event = LoadEvent.EVENT_DEFAULT;
}
