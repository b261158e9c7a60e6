/*
 * Debug screen with six buttons that compares analytics paths. Each button fires one event, either
 * through the Adjust SDK directly or through a variant of the AdjustUtil wrapper. Two event tokens
 * are reused, and each parameterised call carries the same two key/value pairs, so only the path
 * differs between buttons. initListener binds the buttons through getCachedView, which caches
 * findViewById results in viewCache.
 */
package com.obbevo.chatlive.center.mine.library.developer;

import android.view.View;
import android.widget.Button;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import app.lorrerix.adjust.AdjustUtil;
import com.obbevo.chatlive.libcenter.R;
import com.obbevo.libuikit.SimpleActivity;

import com.blankj.utilcode.util.BarUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AdjustTestActivity extends SimpleActivity {
    @NotNull
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Sends the bare token straight to the SDK with no parameters, as a baseline for the other
     * buttons.
     */
    private static final void trackSdkEvent43edu(View v) {
        Adjust.trackEvent(new AdjustEvent("43edu1"));
    }

    private static final void trackSdkEventPartnerParams(View v) {
        AdjustEvent adjustEvent = new AdjustEvent("pnoa03");
        // Add partner parameters for this event.
        adjustEvent.addPartnerParameter("key", "value");
        adjustEvent.addPartnerParameter("foo", "bar");
        // Track the event.
        Adjust.trackEvent(adjustEvent);
    }

    /**
     * Uses the same token as the first button but goes through AdjustUtil.onEvent with a map.
     * LinkedHashMap keeps the insertion order: key, then foo.
     */
    private static final void trackEventWithMap43edu(View v) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("key", "value");
        map.put("foo", "bar");
        AdjustUtil.instance.onEvent("43edu1", map);
    }

    private static final void trackEventWithMapPnoa(View v) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("key", "value");
        map.put("foo", "bar");
        // The middle argument is null here and in the one-time variant below. Only the wrapper
        // method name differs between those two buttons.
        AdjustUtil.instance.onEventWithNewAppAndOneTime("pnoa03", null, map);
    }

    /**
     * Same token and map as the onEvent button, so any difference in reporting comes from the
     * new-app variant alone.
     */
    private static final void trackEventWithMapNewApp43edu(View v) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("key", "value");
        map.put("foo", "bar");
        AdjustUtil.instance.onEventWithNewApp("43edu1", map);
    }

    private static final void trackEventWithMapAltPnoa(View v) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("key", "value");
        map.put("foo", "bar");
        AdjustUtil.instance.onEventWithOneTime("pnoa03", null, map);
    }

    @Override
    public void statusBarSetting() {
        // The base status bar setup is replaced entirely, because no super call is made.
        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarLightMode(this, true);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_adjust;
    }

    @Override
    public void initData() {
        titleBar.setTitle("adjust\u8c03\u8bd5");
    }

    /**
     * Each button id must exist in the inflated layout. Otherwise getCachedView returns null and
     * setOnClickListener throws a NullPointerException.
     */
    @Override
    public void initListener() {
        ((Button) getCachedView(R.id.btn1)).setOnClickListener(v -> {
            trackSdkEvent43edu(v);
        });
        ((Button) getCachedView(R.id.btn2)).setOnClickListener(v -> {
            trackSdkEventPartnerParams(v);
        });
        ((Button) getCachedView(R.id.btn3)).setOnClickListener(v -> {
            trackEventWithMap43edu(v);
        });
        ((Button) getCachedView(R.id.btn4)).setOnClickListener(v -> {
            trackEventWithMapPnoa(v);
        });
        ((Button) getCachedView(R.id.btn5)).setOnClickListener(v -> {
            trackEventWithMapNewApp43edu(v);
        });
        ((Button) getCachedView(R.id.btn6)).setOnClickListener(v -> {
            trackEventWithMapAltPnoa(v);
        });
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    /**
     * Looks up the view by id and caches it on the first hit. A missing id returns null and stays
     * uncached, so the lookup repeats on each call.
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
