package com.obbevo.chatlive.live.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.obbevo.chatlive.biz2.model.login.response.UserInfo;

import com.obbevo.chatlive.net2.BaseModel;
import com.obbevo.chatlive.net2.RequestListener;
import app.databus.UserSession;
import app.live.stream2.LiveChatRoomApi;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(d1 = "\0*\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\0\n\u0002\u0010\t\n\0\b\u0016\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u000e\u0010\f\u001a\u00020\r2\u0006\u0010\u000e\u001a\u00020\u000fR \u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\b\u0010\t\"\u0004\b\n\u0010\u000b\u00a8\u0006\u0010", d2 = {"Lcom/obbevo/chatlive/live/viewmodel/LiveEndViewModel;",
        "Landroidx/lifecycle/AndroidViewModel;", "application", "Landroid/app/Application;",
        "(Landroid/app/Application;)V", "followAddLiveData", "Landroidx/lifecycle/MutableLiveData;",
        "Lcom/obbevo/chatlive/net2/BaseModel;", "getFollowAddLiveData", "()Landroidx/lifecycle/MutableLiveData;",
        "setFollowAddLiveData", "(Landroidx/lifecycle/MutableLiveData;)V", "addFollow", "", "anchorId", "",
        "qfstream_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public class LiveEndViewModel extends AndroidViewModel {
    @NotNull
    private MutableLiveData<BaseModel> followAddLiveData = new MutableLiveData<>();

    public LiveEndViewModel(@NotNull
    Application application) {
        super(application);
    }

    public final void addFollow(long anchorId) {
        UserInfo userInfo = UserSession.getInstance().getUserInfoLive().getValue();
        if (userInfo != null) {
            UserInfo.UserInfoBean userInfoBean = userInfo.getUser_info();
            if (userInfoBean != null) {
                long userId = userInfoBean.getUserId();
                LiveChatRoomApi.INSTANCE.addFollow(anchorId, userId, null, new RequestListener<BaseModel>() {
                    @Override
                    public void onSuccess(@Nullable String reqId, @NotNull BaseModel result) {
                        getFollowAddLiveData().setValue(result);
                    }

                    @Override
                    public void onFailure(@Nullable String reqId, @Nullable String errCode, @Nullable String errMsg) {
                        try {
                            BaseModel baseModel = new BaseModel();
                            baseModel.errMsg = errMsg;
                            Integer code = errCode == null ? null : Integer.parseInt(errCode);
                            baseModel.errCode = code;
                            getFollowAddLiveData().setValue(baseModel);
                        } catch (Exception e) {
                            e.printStackTrace();
                            BaseModel baseModel = new BaseModel();
                            baseModel.errCode = -1;
                            baseModel.errMsg = errMsg;
                            getFollowAddLiveData().setValue(baseModel);
                        }
                    }
                });
            }
        }
    }

    @NotNull
    public final MutableLiveData<BaseModel> getFollowAddLiveData() {
        return followAddLiveData;
    }

    public final void setFollowAddLiveData(@NotNull
    MutableLiveData<BaseModel> followAddLiveData) {
        this.followAddLiveData = followAddLiveData;
    }
}
