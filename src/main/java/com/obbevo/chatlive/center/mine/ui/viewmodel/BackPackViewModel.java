package com.obbevo.chatlive.center.mine.ui.viewmodel;

import mine.api.MineBiz;
import com.obbevo.chatlive.biz2.model.mine.response.PackGoodsListModel;
import com.obbevo.chatlive.net2.BaseErrorBody;
import com.obbevo.chatlive.net2.BaseModel;
import com.obbevo.chatlive.net2.RequestListener;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(d1 = {"\0F\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u000e\u0010\u0016\u001a\u00020\u00172\u0006\u0010\u0018\u001a\u00020\u0019J\u000e\u0010\u001a\u001a\u00020\u00172\u0006\u0010\u0018\u001a\u00020\u001bJ\u000e\u0010\u001c\u001a\u00020\u00172\u0006\u0010\u0018\u001a\u00020\u001dR\u0017\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\b\u0010\tR\u0017\u0010\n\u001a\b\u0012\u0004\u0012\u00020\u000b0\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\f\u0010\tR\u0017\u0010\r\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\u000e\u0010\tR\u0017\u0010\u000f\u001a\b\u0012\u0004\u0012\u00020\u00100\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\u0011\u0010\tR\u0017\u0010\u0012\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\u0013\u0010\tR\u0017\u0010\u0014\u001a\b\u0012\u0004\u0012\u00020\u00100\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\u0015\u0010\t\u00a8\u0006\u001e"}, d2 = {"Lcom/obbevo/chatlive/center/mine/ui/viewmodel/BackPackViewModel;", "Landroidx/lifecycle/AndroidViewModel;", "application", "Landroid/app/Application;", "(Landroid/app/Application;)V", "backPackListError", "Landroidx/lifecycle/MutableLiveData;", "Lcom/obbevo/chatlive/net2/BaseErrorBody;", "getBackPackListError", "()Landroidx/lifecycle/MutableLiveData;", "backPackListSuccess", "Lcom/obbevo/chatlive/biz2/model/mine/response/PackGoodsListModel;", "getBackPackListSuccess", "packGoodsStartUseError", "getPackGoodsStartUseError", "packGoodsStartUseSuccess", "Lcom/obbevo/chatlive/net2/BaseModel;", "getPackGoodsStartUseSuccess", "packGoodsStopUseError", "getPackGoodsStopUseError", "packGoodsStopUseSuccess", "getPackGoodsStopUseSuccess", "packGoodsList", "", "request", "Lcom/obbevo/chatlive/biz2/model/mine/request/PackGoodsListRequest;", "packGoodsStartUse", "Lcom/obbevo/chatlive/biz2/model/mine/request/PackGoodsStartUseRequest;", "packGoodsStopUse", "Lcom/obbevo/chatlive/biz2/model/mine/request/PackGoodsStopUseRequest;", "qfcenter_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class BackPackViewModel extends androidx.lifecycle.AndroidViewModel {
    @NotNull
    private final androidx.lifecycle.MutableLiveData<com.obbevo.chatlive.biz2.model.mine.response.PackGoodsListModel> backPackListSuccess = new androidx.lifecycle.MutableLiveData<>();
    @NotNull
    private final androidx.lifecycle.MutableLiveData<com.obbevo.chatlive.net2.BaseErrorBody> backPackListError = new androidx.lifecycle.MutableLiveData<>();
    @NotNull
    private final androidx.lifecycle.MutableLiveData<com.obbevo.chatlive.net2.BaseModel> packGoodsStartUseSuccess = new androidx.lifecycle.MutableLiveData<>();
    @NotNull
    private final androidx.lifecycle.MutableLiveData<com.obbevo.chatlive.net2.BaseErrorBody> packGoodsStartUseError = new androidx.lifecycle.MutableLiveData<>();
    @NotNull
    private final androidx.lifecycle.MutableLiveData<com.obbevo.chatlive.net2.BaseModel> packGoodsStopUseSuccess = new androidx.lifecycle.MutableLiveData<>();
    @NotNull
    private final androidx.lifecycle.MutableLiveData<com.obbevo.chatlive.net2.BaseErrorBody> packGoodsStopUseError = new androidx.lifecycle.MutableLiveData<>();
    
    public BackPackViewModel(@NotNull
    android.app.Application application) {
        super(application);
    }
    
    @NotNull
    public final androidx.lifecycle.MutableLiveData<com.obbevo.chatlive.biz2.model.mine.response.PackGoodsListModel> getBackPackListSuccess() {
        return backPackListSuccess;
    }
    
    @NotNull
    public final androidx.lifecycle.MutableLiveData<com.obbevo.chatlive.net2.BaseErrorBody> getBackPackListError() {
        return backPackListError;
    }
    
    @NotNull
    public final androidx.lifecycle.MutableLiveData<com.obbevo.chatlive.net2.BaseModel> getPackGoodsStartUseSuccess() {
        return packGoodsStartUseSuccess;
    }
    
    @NotNull
    public final androidx.lifecycle.MutableLiveData<com.obbevo.chatlive.net2.BaseErrorBody> getPackGoodsStartUseError() {
        return packGoodsStartUseError;
    }
    
    @NotNull
    public final androidx.lifecycle.MutableLiveData<com.obbevo.chatlive.net2.BaseModel> getPackGoodsStopUseSuccess() {
        return packGoodsStopUseSuccess;
    }
    
    @NotNull
    public final androidx.lifecycle.MutableLiveData<com.obbevo.chatlive.net2.BaseErrorBody> getPackGoodsStopUseError() {
        return packGoodsStopUseError;
    }
    
    public final void packGoodsList(@NotNull
    com.obbevo.chatlive.biz2.model.mine.request.PackGoodsListRequest request) {
        MineBiz.INSTANCE.packGoodsList(request, new RequestListener<PackGoodsListModel>() {
            @Override
            public void onFailure(@Nullable String message, @Nullable String errorCode, @Nullable String errorMessage) {
                BackPackViewModel.this.getBackPackListError().setValue(new BaseErrorBody(errorMessage, errorCode));
            }

            @Override
            public void onSuccess(@Nullable String message, @NotNull PackGoodsListModel result) {
                BackPackViewModel.this.getBackPackListSuccess().setValue(result);
            }
        });
    }
    
    public final void packGoodsStartUse(@NotNull
    com.obbevo.chatlive.biz2.model.mine.request.PackGoodsStartUseRequest request) {
        MineBiz.INSTANCE.packGoodsStartUse(request, new RequestListener<BaseModel>() {
            @Override
            public void onSuccess(@Nullable String message, @NotNull BaseModel result) {
                BackPackViewModel.this.getPackGoodsStartUseSuccess().setValue(result);
            }

            @Override
            public void onFailure(@Nullable String message, @Nullable String errorCode, @Nullable String errorMessage) {
                BackPackViewModel.this.getPackGoodsStartUseError().setValue(new BaseErrorBody(errorMessage, errorCode));
            }
        });
    }
    
    public final void packGoodsStopUse(@NotNull
    com.obbevo.chatlive.biz2.model.mine.request.PackGoodsStopUseRequest request) {
        MineBiz.INSTANCE.packGoodsStopUse(request, new RequestListener<BaseModel>() {
            @Override
            public void onSuccess(@Nullable String message, @NotNull BaseModel result) {
                BackPackViewModel.this.getPackGoodsStopUseSuccess().setValue(result);
            }

            @Override
            public void onFailure(@Nullable String message, @Nullable String errorCode, @Nullable String errorMessage) {
                BackPackViewModel.this.getPackGoodsStopUseError().setValue(new BaseErrorBody(errorMessage, errorCode));
            }
        });
    }
}
