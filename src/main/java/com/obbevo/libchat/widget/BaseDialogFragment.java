/*
 * Base class for dialog fragments whose window size, position and background come from overridable
 * hooks. onCreate chooses a title-less fullscreen style. onCreateView inflates getLayoutId() and
 * then calls initView, initData and initListener in that order, with rootView already set.
 * onActivityCreated then applies the width ratio, height, gravity, offsets and background to the
 * dialog window. The defaults give a centered, transparent, wrap-height dialog at 90% of screen
 * width.
 */
package com.obbevo.libchat.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.core.common.tools.metrics.DensityUtil;

/**
 * 弹窗基类，属性可以动态设置
 */
public abstract class BaseDialogFragment extends DialogFragment {
    /**
     * Filled only in onActivityCreated, so it is null during the init hooks.
     */
    public Dialog dialog;
    public View rootView;

    public void showDialog(FragmentManager manager) {
        try {
            // An empty tag is used. An IllegalStateException is printed and swallowed, so the
            // dialog simply is not shown.
            show(manager, "");
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //获取到dialog
        dialog = getDialog();
        // With no dialog present, all window settings are skipped.
        if (dialog != null) {
            Window window = dialog.getWindow();
            //设置dialog的背景
            window.setBackgroundDrawableResource(getBackgroundResId());
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // Example: on a 1080 px wide screen with the default 0.9 ratio, 1080 × 0.9 = 972 px
            // wide, with height from getHeight.
            window.setLayout((int) (dm.widthPixels * getWidthRatio()), getHeight());
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.gravity = getGravity();
            //x,y表示相对于原始位置的偏移.
            attributes.x = -DensityUtil.dp2px(getContext(), getXOffset());
            attributes.y = DensityUtil.dp2px(getContext(), getYOffset());

            window.setAttributes(attributes);
        }
    }

    /**
     * 布局剔除标题栏
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run in onCreate, before the dialog is built, so that the style takes effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false, so the fragment attaches the view itself. rootView is set before
        // the init hooks so they can look up views on it.
        rootView = inflater.inflate(getLayoutId(), container, false);
        initView();
        initData();
        initListener();
        return rootView;
    }

    //弹窗宽度（相对屏幕宽度）
    public float getWidthRatio() {
        return 0.9f;
    }

    //弹窗高度
    public int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    //弹窗位置gravity
    public int getGravity() {
        return Gravity.CENTER;
    }

    //弹窗背景
    public @DrawableRes
    int getBackgroundResId() {
        return android.R.color.transparent;
    }

    //弹窗相对当前位置X的偏移量
    public float getXOffset() {
        return 0;
    }

    //弹窗相对当前位置Y的偏移量
    public float getYOffset() {
        return 0;
    }

    //子类布局
    public abstract @LayoutRes
    int getLayoutId();

    //子类控件
    public abstract void initView();

    //子类数据
    public abstract void initData();

    //子类监听
    public abstract void initListener();

}
