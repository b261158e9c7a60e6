/*
 * Shows a full-screen form for editing one line of text, prefilled with the given content, and
 * hands the edited text to a caller-supplied consumer on save. Companion.showDialog builds the
 * popup. onCreate then wires the title bar, the back and save clicks, and a text watcher on the
 * edit field. Every edit hides the error label and refreshes a length counter. The save handler
 * either shows an error or passes the text on. Views in the content area are looked up through a
 * per-dialog id cache.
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
import com.obbevo.chatlive.libcenter.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.FullScreenPopupView;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressLint("ViewConstructor")
public final class UpdateSignDialog extends FullScreenPopupView {

    /**
     * Single shared companion whose showDialog is the entry point for opening this dialog.
     */
    @NotNull
    public static final UpdateSignDialog.Companion companion = new UpdateSignDialog.Companion((DefaultConstructorMarker) null);
    /**
     * Maps resource ids to views for findCachedView; entries stay until clearViewCache is called,
     * so each id that resolves is searched in the view tree only once.
     */
    @NotNull
    public Map<Integer, View> viewCache = new LinkedHashMap();
    /**
     * Initial text for the edit field; null is shown as an empty field.
     */
    @Nullable
    private final String content;
    /**
     * Receives the edited text on save; when null, saving skips the call and only runs q().
     */
    @Nullable
    private final Utils.Consumer<String> callBack;

    public UpdateSignDialog(@NotNull Context context, @Nullable String content, @Nullable Utils.Consumer<String> callBack) {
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

    @Override
    public int getImplLayoutId() {
        // Layout for the popup body; it must hold every id looked up below, because the lookups
        // are cast and used directly.
        return R.layout.dialog_update_sign;
    }

    @Override
    public void onCreate() {
        ((TextView) this.findViewById(R.id.tv_title_middle)).setText(StringUtils.getString(R.string.mine_username_update_sign));
        // The title bar views are fetched with plain findViewById on each use, not through the
        // cache.
        int leftIcon = R.id.iv_left_icon;
        ((ImageView) this.findViewById(leftIcon)).setImageResource(R.drawable.icon_black_back);
        ((ImageView) this.findViewById(leftIcon)).setOnClickListener(view -> onBackClick(this, view));
        int titleRight = R.id.tv_title_right;
        ((TextView) this.findViewById(titleRight)).setVisibility(View.VISIBLE);
        ((TextView) this.findViewById(titleRight)).setText(StringUtils.getString(R.string.mine_save));
        ((TextView) this.findViewById(titleRight)).setTextColor(ColorUtils.string2Int("#8000FF"));
        ((TextView) this.findViewById(titleRight)).setOnClickListener(view -> onSaveClick(this, view));
        // The watcher is attached before the prefill setText, so loading the content already fires
        // onTextChanged and the counter starts at the content's length, e.g. a 12-character sign
        // shows 12/80; the cursor is then placed after the last character.
        int et = R.id.et;
        ((EditText) this.findCachedView(et)).addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(@NotNull Editable editable) {
            }

            public void beforeTextChanged(@NotNull CharSequence charSequence, int start, int count, int after) {
            }

            public void onTextChanged(@NotNull CharSequence charSequence, int start, int before, int count) {
                // Any edit hides the previous error, so a message from a failed save lasts only
                // until the user types.
                UpdateSignDialog.dismissErrorFor(UpdateSignDialog.this);
                ((TextView) UpdateSignDialog.this.findCachedView(R.id.limit)).setText(((EditText) UpdateSignDialog.this.findCachedView(R.id.et)).getText().toString().length() + "/80");
            }
        });
        ((EditText) this.findCachedView(et)).setText(this.content == null ? "" : this.content);
        ((EditText) this.findCachedView(et)).setSelection(((EditText) this.findCachedView(et)).getText().toString().length());
    }

    private static void onBackClick(UpdateSignDialog updateSignDialog, View view) {
        updateSignDialog.dismiss();
    }

    private static void onSaveClick(UpdateSignDialog updateSignDialog, View view) {
        // When StringUtils.i returns true for the current text, the mine_nickname_empty_tv message
        // is shown and the dialog stays open.
        if (StringUtils.isEmpty(((EditText) updateSignDialog.findCachedView(R.id.et)).getText().toString())) {
            String message = StringUtils.getString(R.string.mine_nickname_empty_tv);
            updateSignDialog.showError(message);
        } else {
            // Otherwise the field text goes to the consumer, if one was given, and q() runs after
            // it, with or without a consumer.
            Utils.Consumer<String> consumer = updateSignDialog.callBack;
            if (consumer != null) {
                consumer.accept(((EditText) updateSignDialog.findCachedView(R.id.et)).getText().toString());
            }
            updateSignDialog.dismiss();
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the label's space, so the layout does not shift when the
     * error toggles.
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
    public static final void dismissErrorFor(UpdateSignDialog updateSignDialog) {
        updateSignDialog.dismissError();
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
        // Misses are not stored, so an id that is absent now is searched again on the next call.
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

        /**
         * Each call builds a new dialog from its arguments and passes it into the XPopup builder
         * chain, which includes the PopupAnimation.TranslateFromRight entrance; nothing is reused
         * between calls.
         */
        public final void showDialog(@NotNull Context context, @Nullable String str, @Nullable Utils.Consumer<String> consumer) {
            new XPopup.Builder(context).hasShadowBg(Boolean.FALSE).dismissOnBackPressed(Boolean.TRUE).hasStatusBarShadow(false).enableDrag(false).isDestroyOnDismiss(true).dismissOnTouchOutside(Boolean.FALSE).popupAnimation(PopupAnimation.TranslateFromRight).asCustom(new UpdateSignDialog(context, str, consumer)).show();
        }
    }
}
