/*
 * Manages the host's paged list of link-mic participants for one stream, and lets the host stop a
 * participant or switch their camera and mic. Every request sends streamId, so setStreamId must be
 * called before loading or acting; until then it is 0. doLoadData passes each page to a
 * SytaToLoadCallback, which posts the page into the inherited list live data. Actions publish a
 * result only when the response body is non-null with errCode 0; request failures show the server
 * message as a toast.
 */
package com.obbevo.chatlive.mc.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.obbevo.chatlive.biz2.model.list.LoadEvent;
import com.obbevo.chatlive.biz2.model.mic.SytaToManagerBean;
import com.obbevo.libuikit.viewmodel.BaseListFragmentViewModel;

import app.databus.event.EventBus;
import com.obbevo.chatlive.biz2.mic.LinkMicCall;
import com.obbevo.chatlive.biz2.model.mic.SwitchCameraAndMicBean;
import com.obbevo.chatlive.net2.BaseModel;
import com.obbevo.chatlive.net2.RequestListener;
import app.drawable.ToastUtils2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SytaToManagerListViewModel extends BaseListFragmentViewModel<SytaToManagerBean> {
    @NotNull
    private MutableLiveData<Integer> stopLinkMcLiveData = new MutableLiveData<>();

    @NotNull
    private MutableLiveData<SwitchCameraAndMicBean> switchCameraAndMicLiveData = new MutableLiveData<>();

    /**
     * Defaults to 0 until setStreamId runs, and it is read again on every request, so changing it
     * affects later calls only.
     */
    private long streamId;

    public SytaToManagerListViewModel(@NotNull Application application) {
        super(application);
    }

    // Gives the load callback access to the inherited list live data.
    public static final MutableLiveData liveDataOf(SytaToManagerListViewModel model) {
        return model.getMutableModelData();
    }

    /**
     * Sends the switch request for one audience member, and on success publishes a bean built from
     * the arguments (type, switchType, audience id, avatar), so observers can update that
     * participant without reloading the list.
     */
    public final void anchorSytaToSwitchCA(
            final long anchorId,
            final long audience_id,
            final int switchType,
            @NotNull final String audienceAvatar,
            @NotNull final String type,
            final int position) {
        LinkMicCall.Companion.switchCameraAndMic(streamId, anchorId, audience_id, switchType, type, new RequestListener<BaseModel>() {
            @Override
            public void onSuccess(@Nullable String reqId, @Nullable BaseModel t) {
                boolean success = false;
                // A null body or a non-zero errCode counts as failure, but this path shows no
                // toast and publishes nothing; only onFailure shows the message.
                if (t != null && t.errCode == 0) {
                    success = true;
                }

                if (success) {
                    // LiveData.setValue must run on the main thread, so this depends on the
                    // listener being called there.
                    SytaToManagerListViewModel.this.getSwitchCameraAndMicLiveData().setValue(new SwitchCameraAndMicBean(type, switchType, audience_id, audienceAvatar));
                }

            }

            @Override
            public void onFailure(@Nullable String reqId, @Nullable String errCode, @Nullable String msg) {
                ToastUtils2.showToast(msg);
            }
});
    }

    /**
     * Ends one participant's link, identified by linkId and audience_id, and on success reports
     * the list position to be removed.
     */
    public final void anchorStopSytaToUser(final long anchorId, final long linkId, final long audience_id, final int position) {
        LinkMicCall.Companion.stopSytaToUser(streamId, anchorId, linkId, audience_id, new RequestListener<BaseModel>() {
            @Override
            public void onSuccess(@Nullable String reqId, @Nullable BaseModel t) {
                boolean success = false;
                if (t != null && t.errCode == 0) {
                    success = true;
                }

                if (success) {
                    SytaToManagerListViewModel.this.getStopLinkMcLiveData().setValue(position);
                    // Posting to the shared bus channel as well lets components that don't hold
                    // this view model react to the same hangup, for example with position 3.
                    EventBus.getInstance().with("hangup_link_mic").setValue(position);
                }
            }

            @Override
            public void onFailure(@Nullable String reqId, @Nullable String errCode, @Nullable String msg) {
                ToastUtils2.showToast(msg);
            }
        });
    }

    @NotNull
    public final MutableLiveData<Integer> getStopLinkMcLiveData() {
        return this.stopLinkMcLiveData;
    }

    @NotNull
    public final MutableLiveData<SwitchCameraAndMicBean> getSwitchCameraAndMicLiveData() {
        return this.switchCameraAndMicLiveData;
    }

    /**
     * Replacing the instance leaves observers on the old one without later values, so set it
     * before observing.
     */
    public final void setStopLinkMcLiveData(@NotNull MutableLiveData<Integer> liveData) {
        this.stopLinkMcLiveData = liveData;
    }

    public final long getStreamId() {
        return this.streamId;
    }

    public final void setStreamId(long id) {
        this.streamId = id;
    }

    public final void setSwitchCameraAndMicLiveData(@NotNull MutableLiveData<SwitchCameraAndMicBean> liveData) {
        this.switchCameraAndMicLiveData = liveData;
    }

    @Override
    public void loadPage(int mPage, @Nullable LoadEvent event) {
        // Each load gets its own callback holding its event, so a late response stays tied to the
        // request that asked for it.
        LinkMicCall.Companion.getSytaToManagerList(this.streamId, mPage, new SytaToLoadCallback(event, this));
    }

}
