/*
 * Fragment base that inflates the subclass layout, runs initViews and then initData in
 * onViewCreated, and offers two one-time hooks. lazyLoad runs once the fragment is visible
 * (setUserVisibleHint, or resumed and shown) and the view exists, whichever happens last. onFirstResume runs on the first
 * onResume in which the fragment is visible and its view exists. dataLoaded and resumeLoaded are
 * never reset, so each hook fires at most once per fragment instance.
 */
package com.obbevo.libuikit;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.uikit.dialog.LoadingDialogUtils;

public abstract class SimpleFragment extends Fragment {

    public View rootView;
    public Context context;
    public Activity activity;
    // The same root view and context under the names the live room fragments use.
    public View mRootView;
    public Context mContext;
    private boolean userVisible = false;
    private boolean viewCreated = false;
    private boolean resumeLoaded = false;
    private boolean dataLoaded = false;


    public void initViews() {
    }

    public abstract void initData();

    // Runs after initData, so listeners can use what initData created.
    public void initListener() {
    }

    public void lazyLoad() {
        requestLazyData();
    }

    // Loads the fragment's data on the first visible show; subclasses that load lazily override it.
    public void requestLazyData() {
    }

    // Called by a retry action (e.g. an empty view's button) to load the data again.
    public void onRetry() {
    }

    /**
     * Activity getVisibility && fragment current getVisibility && rootView has been created
     */
    public void onFirstResume() {
    }


    private void tryLoadData() {
        // 可见且视图已创建时只加载一次
        if (userVisible && viewCreated && !dataLoaded) {
            // Set before lazyLoad is called, so a visibility change made from inside lazyLoad
            // cannot start a second load.
            dataLoaded = true;
            lazyLoad();
        }
    }

    public abstract int getLayoutResId();

    public void detachStatusBar() {
        LoadingDialogUtils.dismiss(getContext());
    }

    public <T extends AndroidViewModel> T getViewModel(Class<T> tClass) {
        return (new ViewModelProvider(this)).get(tClass);
    }

    public void showLoading() {
        attachStatusBar();
    }

    public void dismissLoading() {
        detachStatusBar();
    }

    public void attachStatusBar() {
        LoadingDialogUtils.show(getContext());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        mContext = context;
        // Requires the host context to be an Activity; any other context makes this cast throw
        // ClassCastException.
        activity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutResId(), container, false);
        mRootView = rootView;
        return rootView;
    }


    @Override
    public void onDestroyView() {
        // Cleared so that a visibility hint arriving between view destruction and recreation does
        // not treat the view as present.
        viewCreated = false;
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Call Once Activity getVisibility && current fragment isVisible && rootView has been created
        if (isVisible() && viewCreated && !resumeLoaded) {
            resumeLoaded = true;
            onFirstResume();
        }
        // Pages shown by ViewPager2 or by show/hide transactions get no visibility hint: a resumed,
        // shown page counts as visible.
        if (!isHidden()) {
            userVisible = true;
            tryLoadData();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) {
            userVisible = true;
            tryLoadData();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initData();
        initListener();
        // Set only after initData, and tryLoadData is then retried to cover a visibility hint that
        // arrived before the view existed.
        viewCreated = true;
        tryLoadData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Records the hint and retries the one-time lazy load.
        userVisible = isVisibleToUser;
        tryLoadData();
    }
}
