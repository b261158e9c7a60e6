/*
 * Receives one page of the host's link-mic manager list and posts it into the view model's list
 * live data. It attaches the LoadEvent that started the request, so list observers can tell which
 * load the page answers.
 */
package com.obbevo.chatlive.mc.viewmodel;

import com.obbevo.chatlive.biz2.model.list.LoadEvent;
import com.obbevo.chatlive.biz2.model.mic.SytaToManagerBean;

import com.obbevo.chatlive.net2.RequestListener;

import org.jetbrains.annotations.Nullable;

public final class SytaToLoadCallback implements RequestListener<SytaToManagerBean> {

    public final LoadEvent event;
    public final SytaToManagerListViewModel model;

    public SytaToLoadCallback(LoadEvent event, SytaToManagerListViewModel model) {
        this.event = event;
        this.model = model;
    }

    @Override
    public void onSuccess(@Nullable String reqId, @Nullable SytaToManagerBean t) {
        if ( t != null) {
            // A null page is still posted below, but with no event attached.
            t.event = this.event;
        }

        SytaToManagerListViewModel.liveDataOf(model).setValue(t);
    }

    @Override
    public void onFailure(@Nullable String reqId, @Nullable String errCode, @Nullable String msg) {
        SytaToManagerBean failed = new SytaToManagerBean();
        failed.event = this.event;
        failed.errCode = -1;
        failed.errMsg = msg;
        SytaToManagerListViewModel.liveDataOf(model).setValue(failed);
    }
}
