/*
 * Activity that hosts one fragment: onCreate sets a container layout, runs the setupBeforeFragment
 * hook, then places createFragment() into fl_container.
 */
package com.obbevo.libuikit;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * 只包含一个fragment
 */
public abstract class BaseNewFragmentActivity extends BaseActivity {

    public abstract Fragment createFragment();

    public void setupBeforeFragment() {
    }

    public void attachFragment() {
        // commitAllowingStateLoss does not throw after state is saved. Since onCreate always calls
        // this, a recreated activity also replaces its restored fragment with a new one.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_container, createFragment())
                .commitAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.pl_libutil_layout_base_fragment_activity);

        setupBeforeFragment();
        attachFragment();
    }
}
