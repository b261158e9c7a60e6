/*
 * Debug screen with two buttons that drive GooglePayManager. One starts a payment with fixed
 * literal arguments; the other asks it to restore purchases. Buttons are found through
 * getCachedView, which caches findViewById results in viewCache.
 */
package com.obbevo.chatlive.center.mine.library.developer;

import android.view.View;
import android.widget.Button;

import app.pay.google.GooglePayManager;
import com.obbevo.chatlive.libcenter.R;
import com.obbevo.libuikit.SimpleActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GoogleTestActivity extends SimpleActivity {
    @NotNull
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Both arguments are hard-coded literals, so every tap requests exactly the same payment.
     */
    private static final void trackGoogleEvent(View v) {
        GooglePayManager.getInstance().startPayment("123", "100014");
    }

    private static final void restorePurchases(View v) {
        GooglePayManager.getInstance().restorePurchases();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_google_test;
    }

    /**
     * Nothing is loaded here; the screen is driven only by its two buttons.
     */
    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        ((Button) getCachedView(R.id.btn1)).setOnClickListener(v -> {
            trackGoogleEvent(v);
        });
        ((Button) getCachedView(R.id.btn2)).setOnClickListener(v -> {
            restorePurchases(v);
        });
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    /**
     * A found view is cached under its id. A missing id returns null and is not cached, so later
     * calls search again.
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
