/*
 * The anchor's paged list of viewers who may be invited to link mic for one stream, and the invite
 * itself. setStreamId must run before loading; until then it is 0. Every invite answer (success or
 * not) is posted on inviteResult; an accepted invite (errCode 0) also posts true on
 * removeItemResult. refreshList reloads from page 1.
 */
package com.obbevo.chatlive.mc.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.obbevo.chatlive.biz2.mic.LinkMicCall;
import com.obbevo.chatlive.biz2.model.list.LoadEvent;
import com.obbevo.chatlive.biz2.model.mic.InviteAudienceSytaToBean;
import com.obbevo.chatlive.biz2.model.mic.SytaToListBean;
import com.obbevo.chatlive.net2.RequestListener;
import com.obbevo.libuikit.viewmodel.BaseListFragmentViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SytaToInviteListViewModel extends BaseListFragmentViewModel<SytaToListBean> {
    /**
     * It stays 0 until setStreamId is called; the invite and list requests send its value at the
     * moment of each call.
     */
    private long streamId;

    private final MutableLiveData<InviteAudienceSytaToBean> inviteResult = new MutableLiveData<>();

    /**
     * It carries only true, not a row position, so its observer has to know which row to drop.
     */
    private final MutableLiveData<Boolean> removeItemResult = new MutableLiveData<>();

    public SytaToInviteListViewModel(@NotNull Application application) {
        super(application);
    }

    public void setStreamId(long streamId) {
        this.streamId = streamId;
    }

    public MutableLiveData<InviteAudienceSytaToBean> getInviteResult() {
        return inviteResult;
    }

    public MutableLiveData<Boolean> getRemoveItemResult() {
        return removeItemResult;
    }

    /**
     * It goes through the base class's handling as if the user had pulled to refresh, so a pull
     * and this call take the same path.
     */
    public void refreshList() {
        handleLoadEvent(LoadEvent.EVENT_PULL_TO_REFRESH);
    }

    public void inviteAudience(long audienceId, int position) {
        LinkMicCall.Companion.inviteAudience(streamId, audienceId, new RequestListener<InviteAudienceSytaToBean>() {
            @Override
            public void onSuccess(@Nullable String reqId, @Nullable InviteAudienceSytaToBean t) {
                // A null body posts nothing on either LiveData.
                if (t == null) {
                    return;
                }
                // inviteResult is set before removeItemResult, and setValue delivers to active
                // observers at once, so the answer is seen before the removal signal.
                inviteResult.setValue(t);
                if (t.errCode == 0) {
                    removeItemResult.setValue(true);
                }
            }

            @Override
            public void onFailure(@Nullable String reqId, @Nullable String errCode, @Nullable String msg) {
                InviteAudienceSytaToBean failed = new InviteAudienceSytaToBean();
                try {
                    // The text code is parsed: "500" gives 500, while null or non-numeric text
                    // throws NumberFormatException and gives -1.
                    failed.errCode = Integer.parseInt(errCode);
                } catch (NumberFormatException e) {
                    failed.errCode = -1;
                }
                failed.errMsg = msg;
                inviteResult.setValue(failed);
            }
        });
    }

    @Override
    public void loadPage(int page, @Nullable LoadEvent event) {
        // Same paging pattern as the apply list; page comes from the base class.
        LinkMicCall.Companion.getSytaToInviteList(streamId, page, new RequestListener<SytaToListBean>() {
            @Override
            public void onSuccess(@Nullable String reqId, @Nullable SytaToListBean t) {
                if (t != null) {
                    // The load event is attached so the observer knows which load this page
                    // answers.
                    t.event = event;
                }
                getMutableModelData().setValue(t);
            }

            @Override
            public void onFailure(@Nullable String reqId, @Nullable String errCode, @Nullable String msg) {
                SytaToListBean failed = new SytaToListBean();
                // errCode -1 marks the failure whatever the server said, and the event is kept so
                // the failed load can be matched.
                failed.event = event;
                failed.errCode = -1;
                failed.errMsg = msg;
                getMutableModelData().setValue(failed);
            }
        });
    }
}
