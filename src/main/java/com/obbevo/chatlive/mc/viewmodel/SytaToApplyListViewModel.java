/*
 * The anchor's paged list of viewers who applied to link mic for one stream, and the anchor's
 * answer to each. streamId must be set before loading; until then it is 0. A successful accept or
 * refuse (errCode 0) posts the row position on anchorAgreeSytatoLiveData or
 * anchorRefuseSytatoLiveData so the list can drop that row; failures show the server message.
 */
package com.obbevo.chatlive.mc.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.obbevo.chatlive.biz2.mic.LinkMicCall;
import com.obbevo.chatlive.biz2.model.list.LoadEvent;
import com.obbevo.chatlive.biz2.model.mic.SytaToListBean;
import com.obbevo.chatlive.net2.BaseModel;
import com.obbevo.chatlive.net2.RequestListener;
import com.obbevo.libuikit.viewmodel.BaseListFragmentViewModel;

import app.drawable.ToastUtils2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SytaToApplyListViewModel extends BaseListFragmentViewModel<SytaToListBean> {
    /**
     * It stays 0 until setStreamId is called; each request reads its value at the moment of the
     * call.
     */
    private long streamId;

    @NotNull
    private final MutableLiveData<Integer> anchorAgreeSytatoLiveData = new MutableLiveData<>();

    @NotNull
    private final MutableLiveData<Integer> anchorRefuseSytatoLiveData = new MutableLiveData<>();

    public SytaToApplyListViewModel(@NotNull Application application) {
        super(application);
    }

    public long getStreamId() {
        return streamId;
    }

    public void setStreamId(long streamId) {
        this.streamId = streamId;
    }

    @NotNull
    public MutableLiveData<Integer> getAnchorAgreeSytatoLiveData() {
        return anchorAgreeSytatoLiveData;
    }

    @NotNull
    public MutableLiveData<Integer> getAnchorRefuseSytatoLiveData() {
        return anchorRefuseSytatoLiveData;
    }

    /**
     * audienceId names the viewer. On success, position is passed back unchanged on the LiveData.
     */
    public void anchorAgreeSytato(long audienceId, int position) {
        LinkMicCall.Companion.agreeSytaTo(streamId, audienceId, positionListener(anchorAgreeSytatoLiveData, position));
    }

    /**
     * Same path as accepting, except that a success is posted on the refuse LiveData.
     */
    public void anchorRefuseSytato(long audienceId, int position) {
        LinkMicCall.Companion.refuseSytaTo(streamId, audienceId, positionListener(anchorRefuseSytatoLiveData, position));
    }

    /**
     * Shared by accept and refuse; only the target LiveData differs. It uses setValue rather than
     * postValue, which LiveData allows only on the main thread, so this callback must arrive
     * there.
     */
    private RequestListener<BaseModel> positionListener(MutableLiveData<Integer> target, int position) {
        return new RequestListener<BaseModel>() {
            @Override
            public void onSuccess(@Nullable String reqId, @Nullable BaseModel t) {
                // errCode 0 is the only success. Any other code shows the server's errMsg, and a
                // null body is dropped without a toast.
                if (t != null && t.errCode == 0) {
                    target.setValue(position);
                } else if (t != null) {
                    ToastUtils2.showToast(t.errMsg);
                }
            }

            @Override
            public void onFailure(@Nullable String reqId, @Nullable String errCode, @Nullable String msg) {
                // Transport failures only show the message; no position is posted, so the row
                // stays.
                ToastUtils2.showToast(msg);
            }
        };
    }

    @Override
    public void loadPage(int page, @Nullable LoadEvent event) {
        // page is supplied by the base list view model; each answer is published whole on the
        // model data.
        LinkMicCall.Companion.getSytaToApplyList(streamId, page, new RequestListener<SytaToListBean>() {
            @Override
            public void onSuccess(@Nullable String reqId, @Nullable SytaToListBean t) {
                if (t != null) {
                    // The load event that asked for this page is attached so the observer can tell
                    // which load the answer belongs to.
                    t.event = event;
                }
                // A null body is still published, as null.
                getMutableModelData().setValue(t);
            }

            @Override
            public void onFailure(@Nullable String reqId, @Nullable String errCode, @Nullable String msg) {
                // A failure becomes a bean with errCode -1 and the message, keeping the event, so
                // observers read success and failure from one LiveData.
                SytaToListBean failed = new SytaToListBean();
                failed.event = event;
                failed.errCode = -1;
                failed.errMsg = msg;
                getMutableModelData().setValue(failed);
            }
        });
    }
}
