package com.obbevo.chatlive.base.view.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.biz.api.ChatApi;
import com.obbevo.chatlive.biz2.model.announcement.AnnoucnementListModel;
import com.obbevo.chatlive.biz2.model.im.request.AnnouncementRequest;
import com.obbevo.chatlive.biz2.model.im.response.AnnouncementModel;
import com.obbevo.chatlive.biz2.model.list.LoadEvent;
import com.obbevo.chatlive.net2.RequestListener;
import com.obbevo.chatlive.stream.R;
import app.drawable.ToastUtils2;
import com.obbevo.libuikit.viewmodel.BaseListFragmentViewModel;

import java.util.HashMap;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(d1 = {"\0@\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005J\u001a\u0010\u0013\u001a\u00020\u00142\u0006\u0010\u0015\u001a\u00020\u00162\b\u0010\u0017\u001a\u0004\u0018\u00010\u0018H\u0016J&\u0010\u0019\u001a\u00020\u00142\u0006\u0010\u001a\u001a\u00020\u00072\u0006\u0010\u0012\u001a\u00020\u00072\u0006\u0010\u001b\u001a\u00020\u00072\u0006\u0010\u001c\u001a\u00020\u0007J\u0016\u0010\u001d\u001a\u00020\u00142\u0006\u0010\u0012\u001a\u00020\u00072\u0006\u0010\u0006\u001a\u00020\u0007R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u000e\u00a2\u0006\u0002\n\0R\"\u0010\b\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u00070\tX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\n\u0010\u000b\"\u0004\b\f\u0010\rR\"\u0010\u000e\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u000f0\tX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0010\u0010\u000b\"\u0004\b\u0011\u0010\rR\u000e\u0010\u0012\u001a\u00020\u0007X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u001e"}, d2 = {"Lcom/obbevo/chatlive/base/view/viewmodel/AnnouncementViewModel;", "Lcom/obbevo/libuikit/viewmodel/BaseListFragmentViewModel;", "Lcom/obbevo/chatlive/biz2/model/announcement/AnnoucnementListModel;", "application", "Landroid/app/Application;", "(Landroid/app/Application;)V", "fromSource", "", "resendContentLiveData", "Landroidx/lifecycle/MutableLiveData;", "getResendContentLiveData", "()Landroidx/lifecycle/MutableLiveData;", "setResendContentLiveData", "(Landroidx/lifecycle/MutableLiveData;)V", "sendAnnouncementLiveData", "Lcom/obbevo/chatlive/biz2/model/im/response/AnnouncementModel;", "getSendAnnouncementLiveData", "setSendAnnouncementLiveData", "sourceId", "doLoadData", "", "mPage", "", "event", "Lcom/obbevo/chatlive/biz2/model/list/LoadEvent;", "sendAnnouncenment", "source", "content", "roomId", "setSourceData", "qfstream_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class AnnouncementViewModel extends BaseListFragmentViewModel<AnnoucnementListModel> {

    @NotNull
    private String fromSource;

    @NotNull
    private MutableLiveData<String> resendContentLiveData;

    @NotNull
    private MutableLiveData<AnnouncementModel> sendAnnouncementLiveData;

    @NotNull
    private String sourceId;

    public AnnouncementViewModel(@NotNull Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.sendAnnouncementLiveData = new MutableLiveData<>();
        this.resendContentLiveData = new MutableLiveData<>();
        this.sourceId = "";
        this.fromSource = "";
    }

    public static final MutableLiveData access$getListLiveData(AnnouncementViewModel announcementViewModel) {
        return announcementViewModel.getMutableModelData();
    }

    @NotNull
    public final MutableLiveData<String> getResendContentLiveData() {
        return this.resendContentLiveData;
    }

    @NotNull
    public final MutableLiveData<AnnouncementModel> getSendAnnouncementLiveData() {
        return this.sendAnnouncementLiveData;
    }

    public final void sendAnnouncenment(@NotNull String source, @NotNull String sourceId, @NotNull String content, @NotNull String roomId) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(sourceId, "sourceId");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        AnnouncementRequest announcementRequest = new AnnouncementRequest(0, source, sourceId, content, roomId);
        ChatApi chatApi = ChatApi.instance;
        chatApi.postAnnouncement(announcementRequest, new RequestListener<AnnouncementModel>() {
            @Override
            public void onFailure(@Nullable String reqId, @Nullable String errCode, @Nullable String msg) {
                try {
                    AnnouncementModel announcementModel = new AnnouncementModel();
                    Integer num = null;
                    if (errCode != null) {
                        num = Integer.valueOf(Integer.parseInt(errCode));
                    }
                    Intrinsics.checkNotNull(num);
                    announcementModel.errCode = num.intValue();
                    announcementModel.errMsg = msg;
                    AnnouncementViewModel.this.getSendAnnouncementLiveData().setValue(announcementModel);
                } catch (Exception ignored) {
                    ToastUtils2.showToast(R.string.request_fail);
                }
            }

            @Override
            public void onSuccess(@Nullable String reqId, @Nullable AnnouncementModel announcementModel) {
                boolean succeeded = false;
                if (announcementModel != null) {
                    if (announcementModel.errCode == 0) {
                        succeeded = true;
                    }
                }
                if (succeeded) {
                    ToastUtils2.showToast(R.string.request_successful);
                    AnnouncementViewModel.this.getSendAnnouncementLiveData().setValue(announcementModel);
                }
            }
        });
    }

    public final void setResendContentLiveData(@NotNull MutableLiveData<String> mutableLiveData) {
        Intrinsics.checkNotNullParameter(mutableLiveData, "<set-?>");
        this.resendContentLiveData = mutableLiveData;
    }

    public final void setSendAnnouncementLiveData(@NotNull MutableLiveData<AnnouncementModel> mutableLiveData) {
        Intrinsics.checkNotNullParameter(mutableLiveData, "<set-?>");
        this.sendAnnouncementLiveData = mutableLiveData;
    }

    public final void setSourceData(@NotNull String sourceId, @NotNull String fromSource) {
        Intrinsics.checkNotNullParameter(sourceId, "sourceId");
        Intrinsics.checkNotNullParameter(fromSource, "fromSource");
        this.sourceId = sourceId;
        this.fromSource = fromSource;
    }

    @Override
    public void loadPage(int page, @Nullable final LoadEvent event) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("page", Integer.valueOf(page));
        hashMap.put("size", 20);
        hashMap.put("source", this.fromSource);
        hashMap.put("source_id", this.sourceId);
        ChatApi chatApi = ChatApi.instance;
        chatApi.getAnnouncementList(hashMap, new RequestListener<AnnoucnementListModel>() {
            @Override
            public void onFailure(@Nullable String reqId, @Nullable String errCode, @Nullable String msg) {
                ToastUtils2.showToast(R.string.request_fail);
            }

            @Override
            public void onSuccess(@Nullable String reqId, @Nullable AnnoucnementListModel announcementListModel) {
                if (announcementListModel != null) {
                    announcementListModel.event = event;
                }
                AnnouncementViewModel.access$getListLiveData(AnnouncementViewModel.this).setValue(announcementListModel);
            }
        });
    }
}
