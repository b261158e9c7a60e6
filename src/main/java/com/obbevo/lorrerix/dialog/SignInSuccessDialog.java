/*
 * Shows a full-screen popup announcing a sign-in reward, which the sign-in popup opens once
 * sign-in succeeds. Companion.showDialog builds it through an XPopup builder using the same chain
 * as the sign-in popup. Unlike that popup, it still shows when the reward is null. onCreate fills
 * the layout with a fixed background drawable, the reward icon, the reward amount and the gradient
 * title colours. It also wires both the close icon and the OK button to dismiss. A null reward, or
 * null fields inside it, fall back to empty strings instead of stopping the popup.
 */
package com.obbevo.lorrerix.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obbevo.chatlive.biz2.model.mine.response.SignInContentModel;
import com.obbevo.libuikit.widget.GradientTextView;
import com.obbevo.lorrerix.R;
import com.lihang.ShadowLayout;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.FullScreenPopupView;

import java.util.LinkedHashMap;
import java.util.Map;

import app.image.ImageLoader;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressLint("ViewConstructor")
public final class SignInSuccessDialog extends FullScreenPopupView {
    @NotNull
    public static final Companion companion = new Companion(null);
    /**
     * May be null; every read of it in onCreate is guarded, so a null reward leaves the icon and
     * amount blank.
     */
    @Nullable
    private final SignInContentModel.DataBean.SignInRewardBean rewardBean;
    /**
     * Maps view ids to views; findCachedView fills it lazily, and clearViews empties it.
     */
    @NotNull
    public Map<Integer, View> viewCache = new LinkedHashMap();

    public SignInSuccessDialog(@NotNull Context context, @Nullable SignInContentModel.DataBean.SignInRewardBean signInRewardBean) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.rewardBean = signInRewardBean;
    }

    /**
     * The close icon and the OK button behave the same: each only dismisses the popup, with no
     * further action.
     */
    private static final void onDeleteClick(SignInSuccessDialog signInSuccessDialog, View view) {
        Intrinsics.checkNotNullParameter(signInSuccessDialog, "this$0");
        signInSuccessDialog.dismiss();
    }

    private static final void onOkClick(SignInSuccessDialog signInSuccessDialog, View view) {
        Intrinsics.checkNotNullParameter(signInSuccessDialog, "this$0");
        signInSuccessDialog.dismiss();
    }

    @Override
    public void onCreate() {
        // The background is always the same bundled drawable, whatever the reward is.
        ImageLoader.loadDrawable(getContext(), R.drawable.icon_sign_in_success_bg, (ImageView) findCachedView(R.id.bg));
        Context context = getContext();
        SignInContentModel.DataBean.SignInRewardBean signInRewardBean = this.rewardBean;
        // Both a null reward and a reward whose icon is null give icon = "", so the image loader
        // is still called with a non-null string.
        String icon = signInRewardBean != null ? signInRewardBean.getIcon() : null;
        if (icon == null) {
            icon = "";
        }
        ImageLoader.loadImage(context, icon, (ImageView) findCachedView(R.id.im), R.drawable.shape_placeholder_image);
        // The amount is written into the view with id time; a null reward or null amount shows as
        // empty text.
        String amount = this.rewardBean != null ? this.rewardBean.getAmount() : null;
        ((TextView) findCachedView(R.id.time)).setText(amount != null ? amount : "");
        ((GradientTextView) findCachedView(R.id.title)).setGradientColors(R.color.c_stream_FF0095, R.color.c_stream_FF6600);
        ((ImageView) findCachedView(R.id.delete)).setOnClickListener(view -> onDeleteClick(this, view));
        ((ShadowLayout) findCachedView(R.id.ok)).setOnClickListener(view -> onOkClick(this, view));
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_sign_in_success;
    }

    @Nullable
    public final SignInContentModel.DataBean.SignInRewardBean getRewardBean() {
        return this.rewardBean;
    }

    public void clearViews() {
        this.viewCache.clear();
    }

    // Looks a view up by id and caches it for later calls.
    @Nullable
    public View findCachedView(int i) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(i));
        // On a cache miss the view tree is searched; a null result is not cached, so a later call
        // with the same id searches again.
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

        public final void showDialog(@NotNull Context context, @Nullable SignInContentModel.DataBean.SignInRewardBean signInRewardBean) {
            Intrinsics.checkNotNullParameter(context, "context");
            // There is no null check on the reward here, unlike the sign-in popup's showDialog, so
            // a null reward still shows the popup with a blank icon and amount.
            new XPopup.Builder(context).hasShadowBg(Boolean.FALSE).dismissOnBackPressed(true).hasStatusBarShadow(false).enableDrag(false).popupAnimation(PopupAnimation.ScaleAlphaFromCenter).isDestroyOnDismiss(true).dismissOnTouchOutside(true).asCustom(new SignInSuccessDialog(context, signInRewardBean)).show();
        }
    }
}
