/*
 * Replacement for XPopup (com.lxj.xpopup, not served by any Maven registry): a scrollable list of
 * text rows attached to a view. Rows come from the item layout given to the constructor (its
 * tv_text shows the text, its iv_image the icon, hidden without one) or are plain text rows when
 * the layout is 0. Tapping a row reports it to the OnSelectListener and closes the popup. Only what
 * the project calls.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class AttachListPopupView extends AttachPopupView {

    private final int bindItemLayoutId;
    private String[] data = new String[0];
    private int[] iconIds;
    private OnSelectListener selectListener;

    public AttachListPopupView(@NonNull Context context, int bindItemLayoutId) {
        super(context);
        this.bindItemLayoutId = bindItemLayoutId;
    }

    public AttachListPopupView setStringData(String[] data, int[] iconIds) {
        this.data = data == null ? new String[0] : data;
        this.iconIds = iconIds;
        return this;
    }

    public AttachListPopupView setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return 0;
    }

    @Override
    protected View createContentView() {
        Context context = getContext();
        float density = getResources().getDisplayMetrics().density;
        // This stub builds every row at once inside a ScrollView, whereas XPopup lays the rows out
        // in a RecyclerView.
        ScrollView scrollView = new ScrollView(context);
        scrollView.setBackgroundColor(popupInfo.isDarkTheme ? Color.parseColor("#333333") : Color.WHITE);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        int resId = context.getResources().getIdentifier("tv_text", "id", context.getPackageName());
        int imageId = context.getResources().getIdentifier("iv_image", "id", context.getPackageName());
        for (int i = 0; i < data.length; i++) {
            final int position = i;
            View row;
            TextView text;
            if (bindItemLayoutId != 0) {
                row = LayoutInflater.from(context).inflate(bindItemLayoutId, list, false);
                text = resId == 0 ? null : row.findViewById(resId);
                ImageView image = imageId == 0 ? null : row.findViewById(imageId);
                if (image != null) {
                    if (iconIds != null && i < iconIds.length) {
                        image.setImageResource(iconIds[i]);
                        image.setVisibility(View.VISIBLE);
                    } else {
                        image.setVisibility(View.GONE);
                    }
                }
            } else {
                // With item layout 0 this stub makes a bare padded TextView per row, whereas
                // XPopup inflates its own default row layout.
                text = new TextView(context);
                int pad = (int) (12 * density);
                text.setPadding(pad, pad, pad, pad);
                row = text;
            }
            if (text != null) {
                text.setText(data[i]);
                text.setTextColor(popupInfo.isDarkTheme ? Color.WHITE : Color.parseColor("#222222"));
            }
            row.setOnClickListener(v -> {
                if (selectListener != null) {
                    selectListener.onSelect(position, data[position]);
                }
                // This stub always closes the popup after a pick, whereas XPopup closes it only
                // when popupInfo.autoDismiss is set.
                dismiss();
            });
            list.addView(row);
        }
        return scrollView;
    }
}
