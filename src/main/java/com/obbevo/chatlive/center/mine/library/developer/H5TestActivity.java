/*
 * Debug screen, reachable by its router path, where a typed URL is echoed live and then opened
 * through Navigator on tap. A TextWatcher copies every edit into the url field and into an info
 * label, and the tap handler reads that field, so the latest edit always wins. On each touch-down,
 * the event and the focused view are passed to FocusTouchHelper before normal dispatch.
 */
package com.obbevo.chatlive.center.mine.library.developer;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import app.router.Navigator;
import app.drawable.ToastUtils2;
import com.app.module.util.FocusTouchHelper;
import com.blankj.utilcode.util.KeyboardUtils;
import com.obbevo.chatlive.libcenter.R;
import com.obbevo.libuikit.SimpleActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Route(path = "/obbevo_home/h5/test")
public final class H5TestActivity extends SimpleActivity {
    /**
     * Null until the first edit; TextUtils.isEmpty treats null like an empty string, so the tap
     * shows the toast.
     */
    @Nullable
    private String url;
    @NotNull
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Static, so it takes the activity explicitly. The url is read at tap time, not when the
     * listener is registered.
     */
    private static final void openUrlInBrowser(H5TestActivity activity, View v) {
        if (!TextUtils.isEmpty(activity.url)) {
            Navigator.openUrl(activity, activity.url);
            KeyboardUtils.hideSoftInput(activity);
        } else {
            ToastUtils2.showToast("input url please");
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_h5_test;
    }

    @Override
    public void initData() {
        titleBar.setTitle("H5\u8c03\u8bd5");
        ((EditText) getCachedView(R.id.et)).addTextChangedListener(new TextWatcher() {
            @SuppressLint({ "SetTextI18n" })
            @Override
            public void onTextChanged(@NotNull CharSequence charSequence, int start, int before, int count) {
                // Overwritten on every change. Clearing the field sets url to an empty string, and
                // the next tap shows the toast instead of opening anything.
                url = charSequence.toString();
                ((TextView) getCachedView(R.id.tv_info)).setText("Current URL : " + url);
            }

            @Override
            public void beforeTextChanged(@NotNull CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(@NotNull Editable editable) {
            }
        });
    }

    @Override
    public void initListener() {
        ((TextView) getCachedView(R.id.tv)).setOnClickListener(v -> {
            openUrlInBrowser(this, v);
        });
    }

    @Override
    public boolean dispatchTouchEvent(@NotNull MotionEvent ev) {
        // Only ACTION_DOWN is forwarded. super is always called afterwards, so normal touch
        // dispatch continues unchanged.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            FocusTouchHelper.getInstance().onTouchDown(v, ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    /**
     * Caches a view the first time its id is found. A missing id returns null without being
     * cached.
     */
    @Nullable
    public View getCachedView(int i) {
        Map<Integer, View> map = viewCache;
        View result = map.get(Integer.valueOf(i));
        if (result == null) {
            View v = findViewById(i);
            if (v == null) {
                return null;
            }
            map.put(Integer.valueOf(i), v);
            return v;
        }
        return result;
    }
}
