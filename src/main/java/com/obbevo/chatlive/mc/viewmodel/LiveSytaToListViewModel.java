/*
 * Holds the audience-side paged list of link-mic entries for one stream, and lets a viewer apply
 * for or cancel a link with the anchor. setStreamId stores both the stream and anchor ids, which
 * every request needs; both are 0 until it is called. Pages go through LiveSytaToLoadCallback
 * into the inherited list live data. A successful apply or cancel posts 0 to its own live data and
 * shows a localized toast; request failures show the server message.
 */
package com.obbevo.chatlive.mc.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.obbevo.chatlive.biz2.model.list.LoadEvent;
import com.obbevo.chatlive.biz2.model.mic.SytaToListBean;
import com.obbevo.chatlive.stream.R;
import com.obbevo.libuikit.viewmodel.BaseListFragmentViewModel;

import com.obbevo.chatlive.biz2.mic.LinkMicCall;
import com.obbevo.chatlive.net2.BaseModel;
import com.obbevo.chatlive.net2.RequestListener;
import app.drawable.ToastUtils2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LiveSytaToListViewModel extends BaseListFragmentViewModel<SytaToListBean> {
    @NotNull
    private MutableLiveData<Integer> audienceApplyLiveData = new MutableLiveData<>();

    @NotNull
    private MutableLiveData<Integer> audienceGiveupLiveData = new MutableLiveData<>();

    /**
     * Sent with both apply and cancel to name the anchor being asked.
     */
    private long anchorId;

    private long streamId;

    public LiveSytaToListViewModel(@NotNull Application application) {
        super(application);
    }

    // Gives the load callback access to the inherited list live data.
    public static final MutableLiveData liveDataOf(LiveSytaToListViewModel model) {
        return model.getMutableModelData();
    }

    /**
     * The context is used only to look up the success string, and it is held by the callback until
     * the request finishes.
     */
    public final void audienceApplySytaTo(@NotNull final Context context) {
        LinkMicCall.Companion.applySytaTo(this.streamId, this.anchorId, new RequestListener<BaseModel>() {
            @Override
            public void onSuccess(@Nullable String reqId, @Nullable BaseModel t) {
                boolean success = false;
                // Only a non-null body with errCode 0 counts as success; anything else is silently
                // ignored.
                if (t != null && t.errCode == 0) {
                    success = true;
                }

                if (success) {
                    // The value 0 carries no data; observers treat any emission as "apply
                    // accepted".
                    LiveSytaToListViewModel.this.getAudienceApplyLiveData().setValue(0);
                    ToastUtils2.showToast(context.getResources().getString(R.string.stream_link_mic_apply_suc));
                }

            }

            @Override
            public void onFailure(@Nullable String reqId, @Nullable String errCode, @Nullable String msg) {
                ToastUtils2.showToast(msg);
            }

        });
    }

    public final void audienceCancelSytaTo(@NotNull final Context context) {
        LinkMicCall.Companion.cancelSytaTo(this.streamId, this.anchorId, new RequestListener<BaseModel>() {
            @Override
            public void onSuccess(@Nullable String reqId, @Nullable BaseModel t) {
                boolean success = false;
                if (t != null && t.errCode == 0) {
                    success = true;
                }

                if (success) {
                    // Emits on a separate channel from apply, so observers can tell which action
                    // succeeded.
                    LiveSytaToListViewModel.this.getAudienceGiveupLiveData().setValue(0);
                    ToastUtils2.showToast(context.getResources().getString(R.string.stream_link_mic_exit));
                }
            }

            @Override
            public void onFailure(@Nullable String reqId, @Nullable String errCode, @Nullable String msg) {
                ToastUtils2.showToast(msg);
            }
        });
    }

    @NotNull
    public final MutableLiveData<Integer> getAudienceApplyLiveData() {
        return this.audienceApplyLiveData;
    }

    @NotNull
    public final MutableLiveData<Integer> getAudienceGiveupLiveData() {
        return this.audienceGiveupLiveData;
    }

    public final void setAudienceApplyLiveData(@NotNull MutableLiveData<Integer> liveData) {
        this.audienceApplyLiveData = liveData;
    }

    public final void setAudienceGiveupLiveData(@NotNull MutableLiveData<Integer> liveData) {
        this.audienceGiveupLiveData = liveData;
    }

    /**
     * Sets both ids together, so load, apply and cancel always use the same stream and anchor.
     */
    public final void setStreamId(long streamId, long anchorId) {
        this.streamId = streamId;
        this.anchorId = anchorId;
    }

    @Override
    public void loadPage(int mPage, @Nullable LoadEvent event) {
        // Page numbers pass through unchanged, and each request builds a fresh callback bound to
        // its event.
        LinkMicCall.Companion.getSytaToList(this.streamId, mPage, new LiveSytaToLoadCallback(event, this));
    }
}
