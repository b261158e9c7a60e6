/*
 * A base RequestListener whose onFailure shows msg as a toast only when errCode is in
 * getToastErrCodes(). onSuccess does nothing, so subclasses override it.
 */
package app.net;

import app.databus.UserSession;
import app.drawable.ToastUtils3;
import com.obbevo.chatlive.net2.BaseModel;
import com.obbevo.chatlive.net2.RequestListener;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Toast提示请求，Toast错误码必需以是否在指定的错误码列表，不指定默认为{"-1"}
 */
public class ToastRequestListener<Model extends BaseModel> implements RequestListener<Model> {

    @Override
    public void onSuccess(@NotNull String reqId, @NotNull Model result) {
    }

    @Override
    public void onFailure(@NotNull String reqId, @Nullable String errCode, @Nullable String msg) {
        if (getToastErrCodes().contains(errCode)) {
            ToastUtils3.showToast(UserSession.getInstance().getContext(), msg);
        }
    }

    /**
     * Subclasses override this to toast other codes. This default gives the codes from the "-1"
     * array.
     */
    @NotNull
    public List<String> getToastErrCodes() {
        return CollectionsKt.listOf(new String[]{"-1"});
    }
}
