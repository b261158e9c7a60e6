/*
 * Full-screen XPopup feedback form whose Companion builds and shows a fresh instance around a
 * caller's string consumer. onCreate wires the views: submit starts unclickable and becomes
 * selected and clickable only when StringUtils.isEmpty rejects the typed text, and a counter tracks its length.
 * Cancel only calls dismiss(); submit calls q() and then hands the EditText contents to callBack.
 * viewCache memoizes findViewById results for findCachedView.
 */
package com.obbevo.chatlive.center.mine.library.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.Utils;
import com.obbevo.chatlive.libcenter.R;
import app.drawable.DrawableBuilders;
import com.lxj.xpopup.impl.FullScreenPopupView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ColorUtils;

import java.util.LinkedHashMap;
import java.util.Map;

@SuppressLint("ViewConstructor")
public final class FeedBackDialog extends FullScreenPopupView {

    public static final Companion Companion = new Companion();

    private final Utils.Consumer<String> callBack;

    public FeedBackDialog(@NonNull Context context, Utils.Consumer<String> callBack) {
        super(context);
        this.callBack = callBack;
    }

    public static final class Companion {
        private Companion() {
        }

        public void showDialog(@NonNull Context context, Utils.Consumer<String> callBack) {
            // Each call constructs a new FeedBackDialog, so every showing carries its own
            // callback.
            new XPopup.Builder(context).hasShadowBg(false).dismissOnBackPressed(true).hasStatusBarShadow(false).enableDrag(false).isDestroyOnDismiss(true).dismissOnTouchOutside(true).popupAnimation(PopupAnimation.ScaleAlphaFromCenter).asCustom(new FeedBackDialog(context, callBack)).show();
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_feedback;
    }

    @Override
    public void onCreate() {
        ((TextView) findViewById(R.id.submit)).setTextColor(
                DrawableBuilders.newColorSelector()
                        .setDefaultColor(ColorUtils.string2Int("#666666"))
                        .setSelectedColor(ColorUtils.string2Int("#8000FF"))
                        .build());
        // Cancel never reaches callBack, so the caller gets no notice of an abandoned form.
        findViewById(R.id.cancel).setOnClickListener(view -> {
            dismiss();
        });
        findViewById(R.id.submit).setOnClickListener(view -> {
            // dismiss() runs first, then the text is read from the EditText and passed on; a null
            // callBack just skips delivery.
            dismiss();
            if (callBack != null) {
                callBack.accept(((EditText) findViewById(R.id.et)).getText().toString());
            }
        });
        // Disabled from the start so an empty form cannot submit before the first text change
        // enables it.
        findViewById(R.id.submit).setClickable(false);
        ((EditText) findViewById(R.id.et)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Selected state drives the color selector, so the label shows the selected purple
                // only while the button is also clickable.
                findViewById(R.id.submit).setSelected(!StringUtils.isEmpty(((EditText) findViewById(R.id.et)).getText().toString()));
                // The counter shows length over 100, e.g. 12 typed characters display 12/100.
                findViewById(R.id.submit).setClickable(!StringUtils.isEmpty(((EditText) findViewById(R.id.et)).getText().toString()));
                ((TextView) findViewById(R.id.limit)).setText(((EditText) findViewById(R.id.et)).getText().toString().length() + "/100");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public Utils.Consumer<String> getCallBack() {
        return callBack;
    }
    /**
     * Keyed by view id and filled only by findCachedView; clearViewCache empties it when views are
     * replaced.
     */
    @NonNull
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public void clearViewCache() {
        viewCache.clear();
    }

    /**
     * A cache miss falls back to findViewById and stores only non-null results, so an absent id is
     * searched again on every call.
     */
    @Nullable
    public View findCachedView(int id) {
        Map<Integer, View> viewCache = this.viewCache;
        View ret = viewCache.get(id);
        if (ret == null) {
            ret = findViewById(id);
            if (ret != null) viewCache.put(id, ret);
        }
        return ret;
    }
}
