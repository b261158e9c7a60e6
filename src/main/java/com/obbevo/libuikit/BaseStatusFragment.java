/*
 * Fragment base that inflates its layout once and reuses the same root view each time the view is
 * recreated, and hooks in an optional StatusLayout for loading, error and empty states. The first
 * onCreateView inflates the layout, binds the status layout, runs initViews, fires onVisible if
 * the fragment is already visible, and then runs initData. Later calls only detach the cached root
 * from its old parent. The viewCreated flag, set in onCreateView and cleared in onDestroyView,
 * gates onVisible and onInvisible in setUserVisibleHint, while onUserVisible and onUserInvisible
 * always fire. Tapping the error view resets the status view and calls loadData again.
 */
package com.obbevo.libuikit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.uikit.dialog.status.StatusLayout;

/**
 * 用于配置状态视图的 Fragment
 */
public abstract class BaseStatusFragment extends Fragment {

    public View rootView;
    public StatusLayout statusLayout;
    public boolean viewCreated;

    public BaseStatusFragment() {
        viewCreated = false;
    }

    public void bindStatusLayout() {
        statusLayout = createStatusLayout();
        // createStatusLayout may return null, and every show or hide helper below then does
        // nothing.
        if (statusLayout != null) statusLayout.setOnErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetStatusView();
                loadData();
            }
        });
    }

    public abstract StatusLayout createStatusLayout();

    @LayoutRes
    public abstract int getLayoutResId();

    public abstract void initViews(View rootView);

    public abstract void initData();

    public abstract void loadData();

    /**
     * 显示 loading view
     */
    public void showLoadingView() {
        if (statusLayout != null) statusLayout.showLoading();
    }

    /**
     * 隐藏 loading view
     */
    public void hideLoadingView() {
        if (statusLayout != null) statusLayout.hideLoading();
    }

    /**
     * 显示错误状态
     */
    public void showErrorMessage(String errorMsg) {
        if (statusLayout != null) statusLayout.showError(errorMsg);
    }

    /**
     * 显示空状态
     */
    public void showEmptyView() {
        if (statusLayout != null) statusLayout.showEmpty();
    }
    /**
     * 显示空状态
     */
    public void showEmptyMessage(String msg) {
        if (statusLayout != null) statusLayout.showEmptyMessage(msg);
    }


    /**
     * 恢复状态
     */
    public void resetStatusView() {
        if (statusLayout != null) statusLayout.reset();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The reused root may still be attached to the previous container. A View can have only
        // one parent, so it is removed here before being returned; adding a view that still has a
        // parent throws IllegalStateException.
        if (rootView != null) {
            ViewParent viewParent = rootView.getParent();
            if (viewParent != null) {
                ViewGroup parentView = (ViewGroup) viewParent;
                parentView.removeView(rootView);
            }
        } else {
            //得到根View
            rootView = inflater.inflate(getLayoutResId(), null);
            bindStatusLayout();
            initViews(rootView);
            // Covers a fragment that was marked visible before its view existed, because
            // setUserVisibleHint skipped onVisible while viewCreated was false.
            if (getUserVisibleHint()) {
                onVisible();
            }
            initData();
        }
        viewCreated = true;
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            onUserVisible();
        } else {
            onUserInvisible();
        }
        // Before the view exists, only the onUser callbacks fire; onVisible and onInvisible wait
        // until onCreateView has set viewCreated.
        if (!viewCreated) {
            return;
        }
        // After the super call, getUserVisibleHint already equals isVisibleToUser, so the result
        // depends on isVisibleToUser alone.
        if (getUserVisibleHint() && isVisibleToUser) {
            onVisible();
        } else {
            onInvisible();
        }
    }

    public void onInvisible() {

    }

    public void onVisible() {
    }

    public void onUserInvisible() {
    }

    public void onUserVisible() {
    }

}
