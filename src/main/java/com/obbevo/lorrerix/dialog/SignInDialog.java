/*
 * Shows a full-screen sign-in popup built from a sign-in data bean, and opens the reward popup
 * once sign-in succeeds. Companion.showDialog is the entry point: it skips null data, and
 * otherwise builds the popup through an XPopup builder and shows it. When the popup is created,
 * onCreate binds the data to the SignInView and registers a success listener. On success the
 * listener opens SignInSuccessDialog with the reward and dismisses this popup. The close icon
 * instead stops the view's game and then dismisses.
 */
package com.obbevo.lorrerix.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.obbevo.chatlive.biz2.model.mine.response.SignInContentModel;
import com.obbevo.lorrerix.R;
import com.obbevo.lorrerix.widget.SignInView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.FullScreenPopupView;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressLint("ViewConstructor")
public final class SignInDialog extends FullScreenPopupView {
    @NotNull
    public static final Companion companion = new Companion(null);
    @NotNull
    private final SignInContentModel.DataBean data;
    /**
     * Maps view ids to views; findCachedView fills it lazily, and clearViews empties it so the
     * next lookup searches the view tree again.
     */
    @NotNull
    public Map<Integer, View> viewCache = new LinkedHashMap();

    public SignInDialog(@NotNull Context context, @NotNull SignInContentModel.DataBean dataBean) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(dataBean, "data");
        this.data = dataBean;
    }

    /**
     * Close-icon handler: the SignInView's game is stopped first, then the popup is dismissed.
     */
    private static final void onDeleteClick(SignInDialog signInDialog, View view) {
        Intrinsics.checkNotNullParameter(signInDialog, "this$0");
        ((SignInView) signInDialog.findCachedView(R.id.sign_view)).stopGame();
        signInDialog.dismiss();
    }

    @Override
    public void onCreate() {
        ((SignInView) findCachedView(R.id.sign_view)).bindData(this.data, new SignInView.CallBack() {
            @Override
            public void signSuccess(@NotNull SignInContentModel.DataBean.SignInRewardBean model) {
                Intrinsics.checkNotNullParameter(model, "model");
                // The reward popup is opened from this popup's context before this one is
                // dismissed, so the handoff happens while the context is still in use here.
                Context context = SignInDialog.this.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                SignInSuccessDialog.companion.showDialog(context, model);
                SignInDialog.this.dismiss();
            }
        });
        ((ImageView) findCachedView(R.id.delete)).setOnClickListener(view -> onDeleteClick(this, view));
    }

    @NotNull
    public final SignInContentModel.DataBean getData() {
        return this.data;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_sign_in;
    }

    public void clearViews() {
        this.viewCache.clear();
    }

    // Looks a view up by id and caches it for later calls.
    @Nullable
    public View findCachedView(int i) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(i));
        // On a cache miss the view tree is searched; a null result is returned without being
        // cached, so a later call with the same id searches again.
        if (view == null) {
            view = findViewById(i);
            if (view == null) {
                return null;
            }
            map.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void showDialog(@NotNull Context context, @Nullable SignInContentModel.DataBean dataBean) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Null data means there is nothing to bind, so no popup is built or shown.
            if (dataBean == null) {
                return;
            }
            // A new SignInDialog is built on every call, so the data it shows is fixed when it is
            // constructed.
            new XPopup.Builder(context).hasShadowBg(Boolean.FALSE).dismissOnBackPressed(true).hasStatusBarShadow(false).enableDrag(false).popupAnimation(PopupAnimation.ScaleAlphaFromCenter).isDestroyOnDismiss(true).dismissOnTouchOutside(true).asCustom(new SignInDialog(context, dataBean)).show();
        }
    }
}
