/*
 * Fragment base for pages that build their content from the inflated root: onCreateView inflates
 * getLayoutRes, onViewCreated hands the root to initViews.
 */
package com.obbevo.libuikit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
// the support-library Fragment (the shim over androidx) is the fragment type ARouter's route processor takes
public abstract class BaseFragment extends android.support.v4.app.Fragment {

    protected abstract int getLayoutRes();

    protected abstract void initViews(@NonNull View rootView);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutRes(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }
}
