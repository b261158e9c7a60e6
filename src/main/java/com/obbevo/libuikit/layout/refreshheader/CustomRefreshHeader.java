/*
 * The app's pull-to-refresh header: one line of text that follows the pull ("pull to refresh",
 * "release to refresh", "refreshing").
 */
package com.obbevo.libuikit.layout.refreshheader;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obbevo.libuikit.R;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

public class CustomRefreshHeader extends SimpleComponent implements RefreshHeader {
    private final TextView text;

    public CustomRefreshHeader(Context context) {
        super(context, null, 0);
        text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        // setPadding takes pixels, so this 24 is not scaled for screen density.
        text.setPadding(0, 24, 0, 24);
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Shown before the first state change so the text matches the initial pull.
        text.setText(R.string.chat_refresh_pull);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // States not listed leave the text as it is; the return to None sets the pull text again
        // for the next pull.
        if (newState == RefreshState.ReleaseToRefresh) {
            text.setText(R.string.chat_refresh_release);
        } else if (newState == RefreshState.Refreshing) {
            text.setText(R.string.chat_refresh_loading);
        } else if (newState == RefreshState.PullDownToRefresh || newState == RefreshState.None) {
            text.setText(R.string.chat_refresh_pull);
        }
    }
}
