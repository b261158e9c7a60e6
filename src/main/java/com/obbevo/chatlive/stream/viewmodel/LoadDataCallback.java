/*
 * Receives the result of one gif list request and posts it into the list LiveData of the
 * GifListViewModel that started it, tagged with that request's LoadEvent; a failed request posts
 * nothing.
 */
package com.obbevo.chatlive.stream.viewmodel;

import com.obbevo.chatlive.net2.RequestListener;

public final class LoadDataCallback implements RequestListener<com.obbevo.chatlive.biz2.model.gif.GifListBean> {
    public final com.obbevo.chatlive.biz2.model.list.LoadEvent $event;
    public final com.obbevo.chatlive.stream.viewmodel.GifListViewModel $model;
    
    public LoadDataCallback(com.obbevo.chatlive.biz2.model.list.LoadEvent $event, com.obbevo.chatlive.stream.viewmodel.GifListViewModel $model) {
        super();
        this.$event = $event;
        this.$model = $model;
    }
    
    @java.lang.Override()
    public void onSuccess(java.lang.String reqId, com.obbevo.chatlive.biz2.model.gif.GifListBean result) {
        if (result != null) {
            // A null result is still posted, just without an event.
            result.event = $event;
        }
        GifListViewModel.listLiveDataOf($model).setValue(result);
    }
    
    @java.lang.Override()
    public void onFailure(java.lang.String reqId, java.lang.String errCode, java.lang.String msg) {
    }
}
