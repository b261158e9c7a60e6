/*
 * Vertical, centred LinearLayout that inflates the shared loading layout, a progress bar and a
 * text view, into itself. All four constructors run initView, so both child references are always
 * looked up before the layout is used.
 */
package com.obbevo.libuikit;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 用来显示 loading 界面
 */
public class CommonLoadingLayout extends LinearLayout {
    private ProgressBar progressBar;
    private AppCompatTextView loadingText;

    public CommonLoadingLayout(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        View.inflate(getContext(), R.layout.pl_libutil_common_loading_layout, this);
        progressBar = findViewById(R.id.progressbar_common_loading);
        loadingText = findViewById(R.id.tv_common_loading_text);
    }


    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Visibility is copied onto both children as well as the container, so hiding or showing
        // the layout also sets the progress bar and the text directly.
        progressBar.setVisibility(visibility);
        loadingText.setVisibility(visibility);
    }

    public CommonLoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CommonLoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CommonLoadingLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }
}
