/*
 * Lets the signed-in user change their nickname in a full-screen form and sends the change to the
 * server before reporting it back. onCreate wires the title bar, a clear button and a text watcher
 * that keeps the error label, the clear button and the length counter in step with the field.
 * Saving runs three checks in order. updateNickName then shows a loading dialog and calls
 * MineBiz.updateUserInfo, and only its success path passes the new name to the consumer and runs
 * q(). The current nickname is read from UserSession on every save, while the user id comes once
 * through a lazy delegate.
 */
package com.obbevo.chatlive.center.mine.library.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.obbevo.chatlive.biz2.model.login.response.UserInfo;
import com.obbevo.chatlive.biz2.model.mine.request.MineUpdateUserInfoRequest;
import com.obbevo.chatlive.biz2.model.mine.response.MineUpdateUserInfoResponse;
import com.obbevo.chatlive.libcenter.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.FullScreenPopupView;

import mine.api.MineBiz;
import com.obbevo.chatlive.net2.RequestListener;
import app.databus.UserSession;
import app.drawable.ToastUtils2;
import app.uikit.dialog.LoadingDialogUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressLint("ViewConstructor")
public final class UpdateUserNameDialog extends FullScreenPopupView {

    @NotNull
    public static final UpdateUserNameDialog.Companion companion = new UpdateUserNameDialog.Companion((DefaultConstructorMarker) null);
    /**
     * Per-dialog id-to-view cache filled by findCachedView and emptied only by clearViewCache.
     */
    @NotNull
    public Map<Integer, View> viewCache = new LinkedHashMap();
    @Nullable
    private final String content;
    /**
     * Called only after the server accepts the change, with the nickname that was sent.
     */
    @Nullable
    private final Utils.Consumer<String> callBack;
    /**
     * Filled by UserInfoInitializer on the first getUserInfo call and kept for this dialog's
     * lifetime, so a session change after that first read is not seen by later saves.
     */
    @NotNull
    private final Lazy userInfo$delegate = LazyKt.lazy(UserInfoInitializer.INSTANCE);

    public UpdateUserNameDialog(@NotNull Context context, @Nullable String content, @Nullable Utils.Consumer<String> callBack) {
        super(context);
        this.content = content;
        this.callBack = callBack;
    }

    @Nullable
    public final String getContent() {
        return this.content;
    }

    @Nullable
    public final Utils.Consumer<String> getCallBack() {
        return this.callBack;
    }

    /**
     * Returns null when the session had no user info at first access; updateNickName then builds
     * its request with a null user id.
     */
    private final UserInfo.UserInfoBean getUserInfo() {
        return (UserInfo.UserInfoBean) this.userInfo$delegate.getValue();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_update_username;
    }

    @Override
    public void onCreate() {
        ((TextView) this.findViewById(R.id.tv_title_middle)).setText(StringUtils.getString(R.string.mine_username_update_tv));
        int leftIcon = R.id.iv_left_icon;
        ((ImageView) this.findViewById(leftIcon)).setImageResource(R.drawable.icon_black_back);
        ((ImageView) this.findViewById(leftIcon)).setOnClickListener(view -> onBackClick(this, view));
        int titleRight = R.id.tv_title_right;
        ((TextView) this.findViewById(titleRight)).setVisibility(View.VISIBLE);
        ((TextView) this.findViewById(titleRight)).setText(StringUtils.getString(R.string.mine_save));
        ((TextView) this.findViewById(titleRight)).setTextColor(ColorUtils.string2Int("#8000FF"));
        ((TextView) this.findViewById(titleRight)).setOnClickListener(view -> onSaveClick(this, view));
        // The watcher is attached before the prefill setText, so the initial content already sets
        // the counter and the clear button; a null content gives an empty field, a hidden button
        // and 0/30.
        int et = R.id.et;
        ((EditText) this.findCachedView(et)).addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(@NotNull Editable editable) {
            }

            public void beforeTextChanged(@NotNull CharSequence charSequence, int start, int count, int after) {
            }

            public void onTextChanged(@NotNull CharSequence charSequence, int start, int before, int count) {
                // Each edit hides the old error, shows the clear button only for non-empty text
                // and rewrites the counter, e.g. typing five characters shows 5/30.
                UpdateUserNameDialog.dismissErrorFor(UpdateUserNameDialog.this);
                ((ImageView) UpdateUserNameDialog.this.findCachedView(R.id.right_image)).setVisibility(((EditText) UpdateUserNameDialog.this.findCachedView(R.id.et)).getText().toString().length() > 0 ? View.VISIBLE : View.INVISIBLE);
                ((TextView) UpdateUserNameDialog.this.findCachedView(R.id.limit)).setText(((EditText) UpdateUserNameDialog.this.findCachedView(R.id.et)).getText().toString().length() + "/30");
            }
        });
        ((EditText) this.findCachedView(et)).setText(this.content == null ? "" : this.content);
        ((EditText) this.findCachedView(et)).setSelection(((EditText) this.findCachedView(et)).getText().toString().length());
        ((ImageView) this.findCachedView(R.id.right_image)).setOnClickListener(view -> onClearClick(this, view));
    }

    private static void onBackClick(UpdateUserNameDialog updateUserNameDialog, View view) {
        updateUserNameDialog.dismiss();
    }

    private static void onSaveClick(UpdateUserNameDialog updateUserNameDialog, View view) {
        String str;
        UserInfo.UserInfoBean user_info;
        // The checks run in order and stop at the first failure, leaving the dialog open with that
        // message: StringUtils.i on the text, then a length below 2, then equality with the
        // session nickname.
        if (StringUtils.isEmpty(((EditText) updateUserNameDialog.findCachedView(R.id.et)).getText().toString())) {
            String message = StringUtils.getString(R.string.mine_nickname_empty_tv);
            updateUserNameDialog.showError(message);
        } else if (((EditText) updateUserNameDialog.findCachedView(R.id.et)).getText().toString().length() < 2) {
            String message = StringUtils.getString(R.string.mine_nickname_input_disgit);
            updateUserNameDialog.showError(message);
        } else {
            // The session is read fresh on each save; when it holds no UserInfo or no user_info,
            // str stays null.
            UserInfo value = UserSession.getInstance().getUserInfoLive().getValue();
            if (value == null || (user_info = value.getUser_info()) == null) {
                str = null;
            } else {
                str = user_info.getNickname();
            }
            // The new nickname must differ from the current one
            if (StringsKt.equals(str, ((EditText) updateUserNameDialog.findCachedView(R.id.et)).getText().toString(), false)) {
                // The comparison is case-sensitive, so "ab" against a current "Ab" goes through; a
                // null current name never matches, because the field text is never null.
                String message = StringUtils.getString(R.string.mine_nickname_error_tv);
                updateUserNameDialog.showError(message);
                return;
            }
            // The field is read once more here; the dialog stays open until the server call
            // succeeds.
            updateUserNameDialog.updateNickName(((EditText) updateUserNameDialog.findCachedView(R.id.et)).getText().toString());
        }
    }

    /**
     * Clearing the text fires the watcher, which hides the clear button and resets the counter to
     * 0/30.
     */
    private static void onClearClick(UpdateUserNameDialog updateUserNameDialog, View view) {
        ((EditText) updateUserNameDialog.findCachedView(R.id.et)).getText().clear();
    }

    /**
     * INVISIBLE keeps the label's space, so the form does not shift when the error toggles.
     */
    private final void dismissError() {
        ((TextView) findCachedView(R.id.error_tv)).setVisibility(View.INVISIBLE);
    }

    private final void showError(String str) {
        ((TextView) findCachedView(R.id.error_tv)).setVisibility(View.VISIBLE);
        ((TextView) findCachedView(R.id.error_tv)).setText(str);
    }

    /**
     * Static entry point the anonymous TextWatcher uses to reach the private dismissError.
     */
    public static final void dismissErrorFor(UpdateUserNameDialog updateUserNameDialog) {
        updateUserNameDialog.dismissError();
    }

    private final void updateNickName(String nickName) {
        // This loading dialog is dismissed on both the failure and the success path below.
        LoadingDialogUtils.show(getContext());
        UserInfo.UserInfoBean userInfo = this.getUserInfo();
        // The user id comes from the lazily cached session bean; when that bean is null the
        // request carries a null id.
        MineUpdateUserInfoRequest request = new MineUpdateUserInfoRequest(userInfo == null ? null : Long.valueOf(userInfo.getUserId()));
        request.setNickname(nickName);
        MineBiz.INSTANCE.updateUserInfo(request, new RequestListener<MineUpdateUserInfoResponse>() {
            @Override
            public void onFailure(@Nullable String str, @Nullable String str2, @Nullable String str3) {
                LoadingDialogUtils.dismiss(UpdateUserNameDialog.this.getContext());
                // The third string is toasted only when StringUtils.i returns false for it; either
                // way the form keeps the typed text, so the user can save again.
                if (!StringUtils.isEmpty(str3)) {
                    ToastUtils2.showToast(str3);
                }
            }

            @Override
            public void onSuccess(@Nullable String str, @Nullable MineUpdateUserInfoResponse mineUpdateUserInfoResponse) {
                LoadingDialogUtils.dismiss(UpdateUserNameDialog.this.getContext());
                // The consumer gets the nickname that was sent, not a value from the response,
                // which this handler does not read.
                Utils.Consumer<String> callBack = UpdateUserNameDialog.this.getCallBack();
                if (callBack != null) {
                    callBack.accept(nickName);
                }
                UpdateUserNameDialog.this.dismiss();
            }
        });
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    /** Looks a view up by id and keeps it for later lookups. */
    @Nullable
    public View findCachedView(int i) {
        // A cache hit returns without searching the view tree.
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View found = this.findViewById(i);
        // Misses are not stored, so an absent id is searched again on the next call.
        if (found == null) {
            return null;
        }
        this.viewCache.put(Integer.valueOf(i), found);
        return found;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void showDialog(@NotNull Context context, @Nullable String str, @Nullable Utils.Consumer<String> consumer) {
            // Each call builds a new dialog from its arguments and passes it into the XPopup
            // builder chain with the PopupAnimation.TranslateFromRight entrance.
            new XPopup.Builder(context).hasShadowBg(Boolean.FALSE).dismissOnBackPressed(Boolean.TRUE).hasStatusBarShadow(false).enableDrag(false).isDestroyOnDismiss(true).dismissOnTouchOutside(Boolean.FALSE).popupAnimation(PopupAnimation.TranslateFromRight).asCustom(new UpdateUserNameDialog(context, str, consumer)).show();
        }
    }
}
