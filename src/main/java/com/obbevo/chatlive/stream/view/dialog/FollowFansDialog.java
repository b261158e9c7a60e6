/*
 * Shows a full-screen popup with a user's avatar and name, plus one action button whose text and
 * icon depend on whether type is FOLLOW or FANS. Companion.showDialog builds the popup through
 * XPopup.Builder, and onCreate then binds every view through findCachedView. Tapping the root
 * calls q(). Tapping the container first hands type to callBack, then calls q() only when
 * UserSession reports isVisitor2() as false.
 */
package com.obbevo.chatlive.stream.view.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obbevo.chatlive.stream.R;
import com.lihang.ShadowLayout;
import com.lxj.xpopup.impl.FullScreenPopupView;

import app.image.ImageLoader;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.StringUtils;
import app.databus.UserSession;

import java.util.LinkedHashMap;
import java.util.Map;

@SuppressLint("ViewConstructor")
public final class FollowFansDialog extends FullScreenPopupView {

    private final String userName;
    private final String avatar;
    private final String type;
    /**
     * May be null; a tap on the action then only reaches the visitor check. When set, it receives
     * the same type string the dialog was built with.
     */
    private final Utils.Consumer<String> callBack;

    public static final String FOLLOW = "follow"; // 相关关注
    public static final String FANS = "fans"; // 相关粉丝

    private static void dismissOnClick(final FollowFansDialog dialog, View v) {
        dialog.dismiss();
    }

    private static void onActionClick(final FollowFansDialog dialog, View v) {
        if (dialog.callBack != null) {
            dialog.callBack.accept(dialog.type);
        }
        // The callback has already run by this point, so it fires for visitors as well, even
        // though q() is skipped for them.
        if (!UserSession.getInstance().isVisitor2()) { // 游客模式不关闭
            dialog.dismiss();
        }

    }

    public FollowFansDialog(Context context, String userName, String avatar, String type, Utils.Consumer<String> callBack) {
        super(context);
        this.userName = userName;
        this.avatar = avatar;
        this.type = type;
        this.callBack = callBack;
    }

    @Override
    public void onCreate() {
        ((RelativeLayout) this.findCachedView(R.id.rl_root)).setOnClickListener((v) -> {
            dismissOnClick(FollowFansDialog.this, v);
        });
        ImageLoader.withContext(getContext()).load(avatar).placeholder(R.drawable.shape_image_placeholder).into((ImageView) this.findCachedView(R.id.im));
        ((TextView) this.findCachedView(R.id.username)).setText(userName == null ? "" : userName);

        // Calling equals on the constant keeps a null type from throwing. Any other value,
        // including null, leaves content, btn_tv and btn_im as the layout defines them.
        if (FOLLOW.equals(type)) {
            ((ImageView) this.findCachedView(R.id.btn_im)).setVisibility(View.GONE);
            ((TextView) this.findCachedView(R.id.content)).setText(StringUtils.getString(R.string.live_public_chat_area_follow_tv));
            ((TextView) this.findCachedView(R.id.btn_tv)).setText(StringUtils.getString(R.string.mine_attention_tv));
        } else if (FANS.equals(type)) {
            ((ImageView) this.findCachedView(R.id.btn_im)).setVisibility(View.VISIBLE);
            ((TextView) this.findCachedView(R.id.content)).setText(StringUtils.getString(R.string.live_public_chat_area_fans));
            ((TextView) this.findCachedView(R.id.btn_tv)).setText(StringUtils.getString(R.string.live_public_chat_area_join));
        }


        ((ShadowLayout) this.findCachedView(R.id.container)).setOnClickListener((v) -> {
            onActionClick(FollowFansDialog.this, v);
        });
    }

    public final String getAvatar() {
        return avatar;
    }

    /**
     * 自定义弹框样式
     */
    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_follow_fans;
    }

    public final String getType() {
        return type;
    }

    public final Utils.Consumer<String> getCallBack() {
        return callBack;
    }

    /**
     * The constructor is private, so this is the only Companion instance, and showDialog is
     * reached through it.
     */
    public static final FollowFansDialog.Companion Companion = new FollowFansDialog.Companion();

    public void clearViewCache() {
        this.viewCache.clear();
    }

    /**
     * Maps view ids to views already found. findCachedView fills it lazily, and only
     * clearViewCache empties it, so entries point at the views found first until cleared.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public View findCachedView(int key) {
        // Look for the view in the cache.
        Map<Integer, View> cache = this.viewCache;
        View result = cache.get(key);
        if (result == null) {
            // If the view was not found in the cache, call the normal findViewById function and
            // put the result in the cache
            View findViewById = this.findViewById(key);
            // A miss is not stored, so an id with no view is searched again with findViewById on
            // every call and keeps returning null.
            if (findViewById == null) {
                return null;
            } else {
                result = findViewById;
                cache.put(key, result);
            }
        }
        return result;

    }

    public static final class Companion {

        /**
         * Creates a new FollowFansDialog on each call and passes it to the builder. The builder
         * flags are applied as given, with the popup entering through TranslateAlphaFromBottom.
         */
        public final void showDialog(Context context, String userName, String avatar, String type, Utils.Consumer<String> callBack) {
            (new XPopup.Builder(context)).hasShadowBg(true).dismissOnBackPressed(true).hasStatusBarShadow(true).enableDrag(true).popupAnimation(PopupAnimation.TranslateAlphaFromBottom).isDestroyOnDismiss(true).dismissOnTouchOutside(false).asCustom(new FollowFansDialog(context, userName, avatar, type, callBack)).show();
        }

        private Companion() {
        }
    }
}
