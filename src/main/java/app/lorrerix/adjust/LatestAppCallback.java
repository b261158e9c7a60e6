package app.lorrerix.adjust;

import android.text.TextUtils;

import app.drawable.VersionUtils;
import com.obbevo.chatlive.net2.RequestListener;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.obbevo.chatlive.biz2.model.mine.response.AndroidSetting;
import com.obbevo.chatlive.biz2.model.mine.response.VersionInfo;
import com.obbevo.chatlive.biz2.model.mine.response.VersionInfoModel;

import kotlin.Metadata;

import org.jetbrains.annotations.Nullable;

/**
 * 当前版本不低于服务器版本时为最新版本
 */
@Metadata(d1 = "\0\u001d\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0005*\u0001\0\b\n\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001J&\u0010\u0003\u001a\u00020\u00042\b\u0010\u0005\u001a\u0004\u0018\u00010\u00062\b\u0010\u0007\u001a\u0004\u0018\u00010\u00062\b\u0010\b\u001a\u0004\u0018\u00010\u0006H\u0016J\u001c\u0010\t\u001a\u00020\u00042\b\u0010\u0005\u001a\u0004\u0018\u00010\u00062\b\u0010\n\u001a\u0004\u0018\u00010\u0002H\u0016\u00a8\u0006\u000b", d2 = {"com/obbevo/lorrerix/adjust/ConfigUtil$isLatestApp$1",
        "Lcom/obbevo/chatlive/net2/RequestListener;", "Lcom/obbevo/chatlive/biz2/model/mine/response/VersionInfoModel;",
        "onFailure", "", "reqId", "", "errCode", "msg", "onSuccess", "result", "lorrerix_release"}, k = 1, mv = {1, 6,
        0}, xi = 48)
public final class LatestAppCallback implements RequestListener<VersionInfoModel> {
    public final Utils.Consumer<LatestAppResult> $callBack;

    public LatestAppCallback(Utils.Consumer<LatestAppResult> bVar) {
        super();
        this.$callBack = bVar;
    }

    @Override
    public void onSuccess(@Nullable String reqId, @Nullable VersionInfoModel result) {
        VersionInfo versionInfo;
        String appVersionName = AppUtils.getAppVersionName();
        String str = null;
        if (result != null && (versionInfo = result.getData()) != null) {
            AndroidSetting androidSetting = versionInfo.getAndroidSetting();
            if (androidSetting != null) {
                str = androidSetting.getVersion();
            }
        }
        String string = str;
        if (!TextUtils.isEmpty(string) && VersionUtils.compareVersions(appVersionName, string) < 0) {
            ConfigUtil.instance.setMResult(new LatestAppResult(false, result));
            if (this.$callBack != null) {
                this.$callBack.accept(ConfigUtil.instance.getMResult());
            }
        } else {
            ConfigUtil.instance.setMResult(new LatestAppResult(true, result));
            if (this.$callBack != null) {
                this.$callBack.accept(ConfigUtil.instance.getMResult());
            }
        }
    }

    @Override
    public void onFailure(@Nullable String reqId, @Nullable String errCode, @Nullable String msg) {
        if (this.$callBack != null) {
            this.$callBack.accept(new LatestAppResult(false, null));
        }
        ConfigUtil.instance.setMResult(null);
    }
}
