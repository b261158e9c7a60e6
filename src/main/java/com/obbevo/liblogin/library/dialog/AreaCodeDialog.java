/*
 * Bottom dialog listing the phone area codes of AreaCodes through AreaCodeAdapter. Tapping a
 * country hands it to the listener and closes the dialog; closing it any other way selects
 * nothing.
 */
package com.obbevo.liblogin.library.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.obbevo.liblogin.ui.adapter.AreaCodeAdapter;
import com.obbevo.liblogin.ui.enity.AreaCodeBaseEntity;
import com.obbevo.liblogin.ui.enity.AreaCodeContentEntity;

import java.util.ArrayList;
import java.util.List;

import app.country.AreaCode;
import app.region.AreaCodes;

public final class AreaCodeDialog {
    /**
     * Callers reach show through this single static instance, as
     * AreaCodeDialog.Companion.show(...).
     */
    public static final Companion Companion = new Companion();

    /**
     * Receives the country the user picked.
     */
    public interface OnAreaCodeSelectedListener {
        void onSelected(AreaCode country);
    }

    /**
     * The class is never instantiated; only the companion is used.
     */
    private AreaCodeDialog() {
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Each call builds and shows a new dialog and returns it, so the caller can dismiss it. A
         * non-null listener is needed, because a country tap calls it directly.
         */
        public final Dialog show(Activity activity, OnAreaCodeSelectedListener listener) {
            Dialog dialog = new Dialog(activity);
            // The no-title feature has to be requested before setContentView, which Android
            // requires for window features.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            List<AreaCodeBaseEntity> rows = new ArrayList<>();
            // Each area code becomes one country row, in the order AreaCodes returns them.
            for (AreaCode country : AreaCodes.Companion.getAreaCodes(activity)) {
                rows.add(new AreaCodeContentEntity(country));
            }
            AreaCodeAdapter adapter = new AreaCodeAdapter();
            adapter.setList(rows);
            adapter.setOnItemClickListener((a, view, position) -> {
                // The list holds the base row type, so only country rows report a selection. A tap
                // on any row still closes the dialog.
                AreaCodeBaseEntity item = adapter.getItem(position);
                if (item instanceof AreaCodeContentEntity) {
                    listener.onSelected(((AreaCodeContentEntity) item).getCountry());
                }
                dialog.dismiss();
            });

            // The list built in code is the dialog's whole content; its white background shows
            // through the transparent window.
            RecyclerView list = new RecyclerView(activity);
            list.setBackgroundColor(Color.WHITE);
            list.setLayoutManager(new LinearLayoutManager(activity));
            list.setAdapter(adapter);
            dialog.setContentView(list);

            Window window = dialog.getWindow();
            if (window != null) {
                // Lower 60% of the screen, full width.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setGravity(Gravity.BOTTOM);
                // On a screen 2400 px tall, the height is 2400 × 0.6 = 1440 px.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (ScreenUtils.getScreenHeight() * 0.6f));
            }
            // The dialog is shown only after its window has been placed and sized.
            dialog.show();
            return dialog;
        }
    }
}
