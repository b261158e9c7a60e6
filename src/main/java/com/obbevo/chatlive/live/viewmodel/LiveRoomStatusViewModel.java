package com.obbevo.chatlive.live.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.obbevo.chatlive.biz2.model.mic.SytaToSiteInfoBean;
import com.obbevo.chatlive.mc.view.manager.SytaToManager;

import app.databus.UserSession;

import java.util.Iterator;
import java.util.List;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(d1 = "\u00000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\b\u0016\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0006\u0010\u0007\u001a\u00020\bJ\u0016\u0010\t\u001a\u00020\b2\f\u0010\n\u001a\b\u0012\u0004\u0012\u00020\f0\u000bH\u0002J\u000e\u0010\r\u001a\u00020\u000e2\u0006\u0010\u0005\u001a\u00020\u0006R\u0010\u0010\u0005\u001a\u0004\u0018\u00010\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u000f", d2 = {"Lcom/obbevo/chatlive/live/viewmodel/LiveRoomStatusViewModel;",
        "Landroidx/lifecycle/AndroidViewModel;", "application", "Landroid/app/Application;",
        "(Landroid/app/Application;)V", "mSytaToManager", "Lcom/obbevo/chatlive/mc/view/manager/SytaToManager;",
        "getSytaToStatus", "", "isContainSelf", "list", "", "Lcom/obbevo/chatlive/biz2/model/mic/SytaToSiteInfoBean;",
        "setSytaTo", "", "qfstream_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public class LiveRoomStatusViewModel extends AndroidViewModel {
    @Nullable
    private SytaToManager mSytaToManager;

    public LiveRoomStatusViewModel(@NotNull
    Application application) {
        super(application);
    }

    // Whether the current user occupies one of the link-mic seats
    private final boolean isContainSelf(List<SytaToSiteInfoBean> list) {
        Iterator<SytaToSiteInfoBean> iterator = list.iterator();
        while (iterator.hasNext()) {
            Long audienceId = iterator.next().getAudience_id();
            long uid = Long.parseLong(UserSession.instance().getUid());
            if (audienceId != null && audienceId.longValue() == uid) {
                return true;
            }
        }
        return false;
    }

    public final boolean getSytaToStatus() {
        if (mSytaToManager != null && mSytaToManager.getSytaToSiteList().size() > 0) {
            if (isContainSelf(mSytaToManager.getSytaToSiteList())) {
                return true;
            }
        }
        return false;
    }

    public final void setSytaTo(@NotNull
    SytaToManager mSytaToManager) {
        this.mSytaToManager = mSytaToManager;
    }
}
