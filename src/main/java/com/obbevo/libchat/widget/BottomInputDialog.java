package com.obbevo.libchat.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obbevo.libchat.R;
import com.lxj.xpopup.core.BottomPopupView;

import com.blankj.utilcode.util.KeyboardUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(
        d1 = {"\u0000.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u000e\n\u0000\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\n\n\u0002\u0010\u0002\n\u0002\b\u0003\b\u0007\u0018\u0000 \u00172\u00020\u0001:\u0002\u0016\u0017B/\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u0012\u0006\u0010\b\u001a\u00020\u0005\u0012\b\u0010\t\u001a\u0004\u0018\u00010\n\u00a2\u0006\u0002\u0010\u000bJ\b\u0010\u0013\u001a\u00020\u0007H\u0014J\b\u0010\u0014\u001a\u00020\u0015H\u0014R\u0013\u0010\t\u001a\u0004\u0018\u00010\n\u00a2\u0006\b\n\u0000\u001a\u0004\b\f\u0010\rR\u0011\u0010\b\u001a\u00020\u0005\u00a2\u0006\b\n\u0000\u001a\u0004\b\u000e\u0010\u000fR\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\u0000\u001a\u0004\b\u0010\u0010\u000fR\u0011\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\b\n\u0000\u001a\u0004\b\u0011\u0010\u0012\u00a8\u0006\u0018"},
        d2 = {"Lcom/obbevo/libchat/widget/BottomInputDialog;", "Lcom/lxj/xpopup/core/BottomPopupView;", "context", "Landroid/content/Context;", "content", "", "countLimit", "", "confirm", "callBack", "Lcom/obbevo/libchat/widget/BottomInputDialog$CallBack;", "(Landroid/content/Context;Ljava/lang/String;ILjava/lang/String;Lcom/obbevo/libchat/widget/BottomInputDialog$CallBack;)V", "getCallBack", "()Lcom/obbevo/libchat/widget/BottomInputDialog$CallBack;", "getConfirm", "()Ljava/lang/String;", "getContent", "getCountLimit", "()I", "getImplLayoutId", "onCreate", "", "CallBack", "Companion", "qfchat_release"},
        k = 1,
        mv = {1, 6, 0},
        xi = 48
)
@SuppressLint("ViewConstructor")
public final class BottomInputDialog extends BottomPopupView {
    @NotNull
    public static final BottomInputDialog.Companion Companion = new BottomInputDialog.Companion((DefaultConstructorMarker) null);
    @NotNull
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();
    private final String content;
    private final int countLimit;
    private final String confirm;
    private final BottomInputDialog.CallBack callBack;

    private static final void onSendClick(BottomInputDialog this$0, View it) {
        if (this$0.callBack != null) {
            this$0.callBack.callBack(((EditText)this$0._$_findCachedViewById(R.id.et_input)).getText().toString());
        }

        KeyboardUtils.hideSoftInput((EditText)this$0._$_findCachedViewById(R.id.et_input));
        this$0.dismiss();
    }

    @NotNull
    public final String getContent() {
        return this.content;
    }

    public final int getCountLimit() {
        return this.countLimit;
    }

    @NotNull
    public final String getConfirm() {
        return this.confirm;
    }

    @Nullable
    public final BottomInputDialog.CallBack getCallBack() {
        return this.callBack;
    }

    public BottomInputDialog(@NotNull Context context, @NotNull String content, int countLimit, @NotNull String confirm, @Nullable BottomInputDialog.CallBack callBack) {

        super(context);
        this.content = content;
        this.countLimit = countLimit;
        this.confirm = confirm;
        this.callBack = callBack;
    }



    @Override
    public void onCreate() {
        ((EditText)this._$_findCachedViewById(R.id.et_input)).setText(this.content);
        ((TextView)this._$_findCachedViewById(R.id.tv_send)).setText(this.confirm);
        ((TextView)this._$_findCachedViewById(R.id.tv_count)).setText("(" + this.content.length() + "/" + this.countLimit + ')');
        KeyboardUtils.showSoftInput((EditText)this._$_findCachedViewById(R.id.et_input));
        ((EditText)this._$_findCachedViewById(R.id.et_input)).addTextChangedListener(new TextWatcher() {
            @Nullable
            private CharSequence previousText;
            private int selectionStart;
            private int selectionEnd;

            public void beforeTextChanged(@NotNull CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(@NotNull CharSequence s, int start, int before, int count) {
                this.previousText = s;
            }

            public void afterTextChanged(@NotNull Editable s) {
                int length = s.length();
                ((TextView)BottomInputDialog.this._$_findCachedViewById(R.id.tv_count)).setText("(" + length + "/" + BottomInputDialog.this.getCountLimit() + ')');
                this.selectionStart = ((EditText)BottomInputDialog.this._$_findCachedViewById(R.id.et_input)).getSelectionStart();
                this.selectionEnd = ((EditText)BottomInputDialog.this._$_findCachedViewById(R.id.et_input)).getSelectionEnd();
                CharSequence text = this.previousText;
                if (text.length() > BottomInputDialog.this.getCountLimit()) {
                    s.delete(this.selectionStart - 1, this.selectionEnd);
                    int tempSelection = this.selectionEnd;
                    ((EditText)BottomInputDialog.this._$_findCachedViewById(R.id.et_input)).setText(s);
                    ((EditText)BottomInputDialog.this._$_findCachedViewById(R.id.et_input)).setSelection(tempSelection);
                }
            }
        });
        ((TextView)this._$_findCachedViewById(R.id.tv_send)).setOnClickListener((v) -> {
            onSendClick(BottomInputDialog.this, v);
        });
    }



    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_input_bottom_sheet;
    }

    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

    @Nullable
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> map = this._$_findViewCache;
        View view = map.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                map.put(id, view);
            }
        }
        return view;
    }

    public static interface CallBack {
        void callBack(@NotNull String value);
    }

    @Metadata(
            d1 = {"\u0000,\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u000e\n\u0000\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0000\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J0\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\b2\b\u0010\f\u001a\u0004\u0018\u00010\r\u00a8\u0006\u000e"},
            d2 = {"Lcom/obbevo/libchat/widget/BottomInputDialog$Companion;", "", "()V", "showDialog", "", "context", "Landroid/content/Context;", "content", "", "countLimit", "", "confirm", "callBack", "Lcom/obbevo/libchat/widget/BottomInputDialog$CallBack;", "qfchat_release"},
            k = 1,
            mv = {1, 6, 0},
            xi = 48
    )
    public static final class Companion {
        public final void showDialog(@NotNull Context context, @NotNull String content, int countLimit, @NotNull String confirm, @Nullable BottomInputDialog.CallBack callBack) {
            new com.lxj.xpopup.XPopup.Builder(context).hasShadowBg(true).dismissOnBackPressed(true).hasStatusBarShadow(false).enableDrag(false).isDestroyOnDismiss(true).dismissOnTouchOutside((Boolean)true).asCustom(new BottomInputDialog(context, content, countLimit, confirm, callBack)).show();
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
