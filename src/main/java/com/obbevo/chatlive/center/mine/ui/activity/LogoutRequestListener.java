package com.obbevo.chatlive.center.mine.ui.activity;

import com.obbevo.chatlive.net2.BaseModel;
import com.obbevo.chatlive.net2.RequestListener;
import app.logic.LogicUtil;

import kotlin.Metadata;

import org.jetbrains.annotations.Nullable;

@Metadata(d1 = "\0\u001d\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0005*\u0001\0\b\n\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001J&\u0010\u0003\u001a\u00020\u00042\b\u0010\u0005\u001a\u0004\u0018\u00010\u00062\b\u0010\u0007\u001a\u0004\u0018\u00010\u00062\b\u0010\b\u001a\u0004\u0018\u00010\u0006H\u0016J\u001c\u0010\t\u001a\u00020\u00042\b\u0010\u0005\u001a\u0004\u0018\u00010\u00062\b\u0010\n\u001a\u0004\u0018\u00010\u0002H\u0016\u00a8\u0006\u000b", d2 = {"com/obbevo/chatlive/center/mine/ui/activity/SettingActivity$initListener$9$1$1", "Lcom/obbevo/chatlive/net2/RequestListener;", "Lcom/obbevo/chatlive/net2/BaseModel;", "onFailure", "", "reqId", "", "errCode", "msg", "onSuccess", "result", "qfcenter_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class LogoutRequestListener implements RequestListener<BaseModel> {
    public final SettingActivity activity;

    public LogoutRequestListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(@Nullable String reqId, @Nullable BaseModel result) {
        SettingActivity.accessHideLoading(this.activity);
        LogicUtil.INSTANCE.clearAndToLogin(null);
    }

    @Override
    public void onFailure(@Nullable String reqId, @Nullable String errCode, @Nullable String msg) {
        SettingActivity.accessHideLoading(this.activity);
    }
}
