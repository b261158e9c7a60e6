package app.lorrerix.adjust;

import com.obbevo.chatlive.biz2.model.mine.response.VersionInfoModel;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\f\n\u0002\u0010\b\n\0\n\u0002\u0010\u000e\n\0\b\u0086\b\u0018\u00002\u00020\u0001B\u0019\u0012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\u0002\u0010\u0006J\u0010\u0010\u000b\u001a\u0004\u0018\u00010\u0003H\u00c6\u0003\u00a2\u0006\u0002\u0010\u0007J\u000b\u0010\f\u001a\u0004\u0018\u00010\u0005H\u00c6\u0003J&\u0010\r\u001a\u00020\u00002\n\b\u0002\u0010\u0002\u001a\u0004\u0018\u00010\u00032\n\b\u0002\u0010\u0004\u001a\u0004\u0018\u00010\u0005H\u00c6\u0001\u00a2\u0006\u0002\u0010\u000eJ\u0013\u0010\u000f\u001a\u00020\u00032\b\u0010\u0010\u001a\u0004\u0018\u00010\u0001H\u00d6\u0003J\t\u0010\u0011\u001a\u00020\u0012H\u00d6\u0001J\t\u0010\u0013\u001a\u00020\u0014H\u00d6\u0001R\u0015\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\n\n\u0002\u0010\b\u001a\u0004\b\u0002\u0010\u0007R\u0013\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\n\u00a8\u0006\u0015", d2 = {"Lcom/obbevo/lorrerix/adjust/LatestAppResult;",
        "", "isLatestApp", "", "result", "Lcom/obbevo/chatlive/biz2/model/mine/response/VersionInfoModel;",
        "(Ljava/lang/Boolean;Lcom/obbevo/chatlive/biz2/model/mine/response/VersionInfoModel;)V", "()Ljava/lang/Boolean;",
        "Ljava/lang/Boolean;", "getResult", "()Lcom/obbevo/chatlive/biz2/model/mine/response/VersionInfoModel;",
        "component1", "component2", "copy",
        "(Ljava/lang/Boolean;Lcom/obbevo/chatlive/biz2/model/mine/response/VersionInfoModel;)Lcom/obbevo/lorrerix/adjust/LatestAppResult;",
        "equals", "other", "hashCode", "", "toString", "", "lorrerix_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final
 class LatestAppResult {
    @Nullable
    private final Boolean latestApp;
    @Nullable
    private final VersionInfoModel result;

    public LatestAppResult(@Nullable Boolean latestApp , @Nullable VersionInfoModel result ) {
        super();
        this.latestApp = latestApp;
        this.result = result;
    }

    @Nullable
    public final VersionInfoModel component2() {
        return this.result;
    }

    public static /* synthetic */ LatestAppResult copyDefault(LatestAppResult latestAppResult, Boolean boolean_, VersionInfoModel versionInfoModel, int i2, Object obj) {
        if ((i2 & 1) != 0) {
            boolean_ = latestAppResult.latestApp;
        }
        if ((i2 & 2) != 0) {
            versionInfoModel = latestAppResult.result;
        }
        return latestAppResult.copy(boolean_, versionInfoModel);
    }

    @NotNull
    public final LatestAppResult copy(@Nullable Boolean latestApp , @Nullable VersionInfoModel result ) {
        return new LatestAppResult(latestApp, result);
    }

    @Override
    public boolean equals(@Nullable Object object) {
        boolean result;
        block3: {
            block2: {
                if (this == object) break block2;
                if (!(object instanceof LatestAppResult)) {
                    result = false;
                    break block3;
                }
                if (!Intrinsics.areEqual(this.latestApp, ((LatestAppResult)object).latestApp)) {
                    result = false;
                    break block3;
                }
                if (!Intrinsics.areEqual(this.result, ((LatestAppResult)object).result)) {
                    result = false;
                    break block3;
                }
            }
            result = true;
        }
        return result;
    }

    @Override
    public int hashCode() {
        int n3 = this.latestApp == null ? 0 : this.latestApp.hashCode ();
        VersionInfoModel versionInfoModel = this.result;
        return n3 * 31 + (versionInfoModel == null ? 0 : versionInfoModel.hashCode ());
    }

    @Override
    @NotNull
    public String toString() {
        return "LatestAppResult(isLatestApp=" + this.latestApp + ", result=" + this.result + ")";
    }

    @Nullable
    public final Boolean component1() {
        return this.latestApp;
    }

    @Nullable
    public final Boolean getLatestAppFlag() {
        return this.latestApp;
    }

    @Nullable
    public final VersionInfoModel getResultModel() {
        return this.result;
    }
}
