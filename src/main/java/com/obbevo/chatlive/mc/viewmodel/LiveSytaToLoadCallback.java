/*
 * Receives one page of the audience link-mic list, tags it with the LoadEvent that requested it,
 * and posts it into the view model's list live data.
 */
package com.obbevo.chatlive.mc.viewmodel;

import com.obbevo.chatlive.biz2.model.list.LoadEvent;
import com.obbevo.chatlive.biz2.model.mic.SytaToListBean;

import com.obbevo.chatlive.net2.RequestListener;

import org.jetbrains.annotations.Nullable;

public final class LiveSytaToLoadCallback implements RequestListener<SytaToListBean> {

    public final LoadEvent event;
    public final LiveSytaToListViewModel model;

    public LiveSytaToLoadCallback(LoadEvent event, LiveSytaToListViewModel model) {
        this.event = event;
        this.model = model;
    }

    @Override
    public void onSuccess(@Nullable String reqId, @Nullable SytaToListBean t) {
        if ( t != null) {
            // A null page skips tagging but is still posted.
            t.event = this.event;
        }

        LiveSytaToListViewModel.liveDataOf(model).setValue(t);

    }

    @Override
    public void onFailure(@Nullable String reqId, @Nullable String errCode, @Nullable String msg) {
        SytaToListBean failed = new SytaToListBean();
        failed.event = this.event;
        failed.errCode = -1;
        failed.errMsg = msg;
        LiveSytaToListViewModel.liveDataOf(model).setValue(failed);
    }
}
