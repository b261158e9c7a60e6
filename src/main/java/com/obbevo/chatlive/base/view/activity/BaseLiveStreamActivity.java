package com.obbevo.chatlive.base.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.obbevo.libuikit.LanguageActivity;

import app.live.stream.LiveConfig;
import app.uikit.dialog.LoadingDialogUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(d1 = {"\0:\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u000b\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0006\b\u0016\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0015\u001a\u00020\u0016H\u0014J'\u0010\u0017\u001a\u0002H\u0018\"\n\b\0\u0010\u0018*\u0004\u0018\u00010\u00192\f\u0010\u001a\u001a\b\u0012\u0004\u0012\u0002H\u00180\u001bH\u0014\u00a2\u0006\u0002\u0010\u001cJ\u0012\u0010\u001d\u001a\u00020\u00162\b\u0010\u001e\u001a\u0004\u0018\u00010\u001fH\u0014J\b\u0010 \u001a\u00020\u0016H\u0014J\u000e\u0010!\u001a\u00020\u00162\u0006\u0010\u0003\u001a\u00020\u0004J\u000e\u0010\"\u001a\u00020\u00162\u0006\u0010#\u001a\u00020\u0004J\u0010\u0010$\u001a\u00020\u00162\b\u0010\u0012\u001a\u0004\u0018\u00010\u0004R\u001c\u0010\u0003\u001a\u0004\u0018\u00010\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bR\u001c\u0010\t\u001a\u0004\u0018\u00010\nX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000b\u0010\f\"\u0004\b\r\u0010\u000eR\u001c\u0010\u000f\u001a\u0004\u0018\u00010\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0010\u0010\u0006\"\u0004\b\u0011\u0010\bR\u001c\u0010\u0012\u001a\u0004\u0018\u00010\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0013\u0010\u0006\"\u0004\b\u0014\u0010\b\u00a8\u0006%"}, d2 = {"Lcom/obbevo/chatlive/base/view/activity/BaseLiveStreamActivity;", "Lcom/obbevo/libuikit/LanguageActivity;", "()V", "anchorId", "", "getAnchorId", "()Ljava/lang/String;", "setAnchorId", "(Ljava/lang/String;)V", "liveStreamInfo", "Lcom/obbevo/chatlive/base/utils/LiveStreamInfo;", "getLiveStreamInfo", "()Lcom/obbevo/chatlive/base/utils/LiveStreamInfo;", "setLiveStreamInfo", "(Lcom/obbevo/chatlive/base/utils/LiveStreamInfo;)V", "streamID", "getStreamID", "setStreamID", "streamType", "getStreamType", "setStreamType", "dismissDialogLoading", "", "getViewModel", "T", "Landroidx/lifecycle/AndroidViewModel;", "tClass", "Ljava/lang/Class;", "(Ljava/lang/Class;)Landroidx/lifecycle/AndroidViewModel;", "onCreate", "savedInstanceState", "Landroid/os/Bundle;", "showDialogLoading", "updateAnchorId", "updateLiveStreamID", "streamId", "updateStreamType", "qfstream_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public class BaseLiveStreamActivity extends LanguageActivity {
    @NotNull
    public Map<Integer, View> viewCache = new LinkedHashMap<Integer, View>();

    /**
     * 直播配置的参数
     */
    @Nullable
    private LiveConfig liveStreamInfo = new LiveConfig();
    /**
     * 主播id
     */
    @Nullable
    private String anchorId = "";

    @Nullable
    private String streamID = "";

    @Nullable
    private String streamType = "";

    @Nullable
    public final String getAnchorId() {
        return anchorId;
    }

    @Nullable
    public final LiveConfig getLiveStreamInfo() {
        return liveStreamInfo;
    }

    @Nullable
    public final String getStreamID() {
        return streamID;
    }

    @Nullable
    public final String getStreamType() {
        return streamType;
    }

    public <T extends AndroidViewModel> T getViewModel(@NotNull Class<T> tClass) {
        Intrinsics.checkNotNullParameter(tClass, "tClass");
        return new ViewModelProvider(this).get(tClass);
    }

    public final void setAnchorId(@Nullable String s) {
        this.anchorId = s;
    }

    public final void setLiveStreamInfo(@Nullable LiveConfig liveStreamInfo2) {
        this.liveStreamInfo = liveStreamInfo2;
    }

    public final void setStreamID(@Nullable String s) {
        this.streamID = s;
    }

    public final void setStreamType(@Nullable String s) {
        this.streamType = s;
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    @Nullable
    public View getCachedView(int i) {
        View view;
        Map<Integer, View> map = this.viewCache;
        Integer valueOf = Integer.valueOf(i);
        View view2 = map.get(valueOf);
        if (view2 == null) {
            View findViewById = findViewById(i);
            if (findViewById == null) {
                view = null;
            } else {
                map.put(valueOf, findViewById);
                view = findViewById;
            }
            view2 = view;
        }
        return view2;
    }

    public void dismissDialogLoading() {
        LoadingDialogUtils.dismissLoading(this);
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        LiveConfig liveStreamInfo2 = this.liveStreamInfo;
        if (liveStreamInfo2 != null) {
            liveStreamInfo2.application = getApplication();
        }
    }

    public void showDialogLoading() {
        LoadingDialogUtils.showDefaultLoading(this);
    }

    public final void updateAnchorId(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "anchorId");
        LiveConfig liveConfig = this.liveStreamInfo;
        if (liveConfig != null) {
            liveConfig.liveId = str;
        }
        LiveConfig liveConfig2 = this.liveStreamInfo;
        this.anchorId = liveConfig2 == null ? null : liveConfig2.liveId;
    }

    public final void updateLiveStreamID(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "streamId");
        LiveConfig liveConfig = this.liveStreamInfo;
        if (liveConfig != null) {
            liveConfig.streamUrl = str;
        }
        LiveConfig liveConfig2 = this.liveStreamInfo;
        this.streamID = liveConfig2 == null ? null : liveConfig2.streamUrl;
    }

    // Names the live room calls: both keep the config the room's view models read in step.
    public final void updateStreamId(@NotNull String str) {
        updateLiveStreamID(str);
    }

    public final void setStreamId(@NotNull String str) {
        updateLiveStreamID(str);
    }

    public final void updateStreamType(@Nullable String str) {
        LiveConfig liveConfig = this.liveStreamInfo;
        if (liveConfig != null) {
            liveConfig.token = str;
        }
        LiveConfig liveConfig2 = this.liveStreamInfo;
        this.streamType = liveConfig2 == null ? null : liveConfig2.token;
    }
}
