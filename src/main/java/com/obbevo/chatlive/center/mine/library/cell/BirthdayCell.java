/*
 * FrameLayout that adds its own layout once XML inflation finishes, then shows a gender-coloured
 * badge with an icon and an age number. bindData picks the background colour and icon from the
 * gender value and sets the count to the current year minus the birth year. Child views are
 * fetched lazily through getCachedView and kept in viewCache. So bindData only works after
 * onFinishInflate has added the layout.
 */
package com.obbevo.chatlive.center.mine.library.cell;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.image.ImageLoader;
import com.app.module.config.Gender;
import com.app.module.util.DateHelper;
import com.obbevo.chatlive.libcenter.R;
import com.lihang.ShadowLayout;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ColorUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BirthdayCell extends FrameLayout {
    @NotNull
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public BirthdayCell(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint({ "SetTextI18n" })
    public final void bindData(@Nullable String birthday, @Nullable Integer gender) {
        // Woman is checked first. A null gender, or a value that matches neither woman nor man,
        // falls through to the grey "other" style and icon.
        if (gender == null || gender.intValue() != Gender.WOMAN.getValue()) {
            if (gender == null || gender.intValue() != Gender.MAN.getValue()) {
                ((ShadowLayout) getCachedView(R.id.container)).setLayoutBackground(
                        ColorUtils.string2Int("#BBB5C0"));
                ImageLoader.load(getContext(), R.mipmap.icon_other_no_bg,
                        (ImageView) getCachedView(R.id.im));
            } else {
                ((ShadowLayout) getCachedView(R.id.container)).setLayoutBackground(
                        ColorUtils.string2Int("#61A9FF"));
                ImageLoader.load(getContext(), R.mipmap.icon_man_no_bg, (ImageView) getCachedView(R.id.im));
            }
        } else {
            ((ShadowLayout) getCachedView(R.id.container)).setLayoutBackground(
                    ColorUtils.string2Int("#DE6FF1"));
            ImageLoader.load(getContext(), R.mipmap.icon_woman_no_bg, (ImageView) getCachedView(R.id.im));
        }
        try {
            // Only calendar years count: a birthday of 1990-12-31 read in 2024 gives 34, even
            // before the birthday has passed. Any exception thrown by the parsing or subtraction
            // is caught, and the count shows 0.
            int y = DateHelper.getYear(TimeUtils.string2Date(birthday, "yyyy-MM-dd"));
            int m = DateHelper.getCurrentYear();
            ((TextView) getCachedView(R.id.count)).setText(String.valueOf(m - y));
        } catch (Exception e) {
            ((TextView) getCachedView(R.id.count)).setText("0");
        }
    }

    @Override
    public void onFinishInflate() {
        // super runs first, and then the layout is added as children of this view. The ids used by
        // bindData exist only after this call.
        super.onFinishInflate();
        View.inflate(getContext(), R.layout.cell_birthday, this);
    }

    /**
     * Emptying the cache makes the next getCachedView call look each id up again with
     * findViewById.
     */
    public void clearViews() {
        viewCache.clear();
    }

    /**
     * Returns the cached child for the id, or looks it up and caches it. An id that is not found
     * returns null and is not cached, so it is searched again on every call.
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
