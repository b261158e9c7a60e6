/*
 * Forwards this platform fragment's start, stop, view-destroy and destroy callbacks to one
 * listener set through a(), always after the superclass call. While no listener is set, every
 * callback only runs the superclass behaviour.
 */
package com.app.hubert.guide.lifecycle;

import android.app.Fragment;

import com.app.hubert.guide.util.LogUtil;

public class ListenerFragment extends Fragment {

    public void a(FragmentLifecycle d7) {
        this.d7 = d7;
    }

    /**
     * Holds a single listener; calling a() again replaces it, and passing null stops all
     * forwarding.
     */
    public FragmentLifecycle d7;


    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.d("onDestroy: ");
        if (d7 != null) {
            d7.onDestroy();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (d7 != null) {
            d7.onDestroyView();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtil.d("onStart: ");
        if (d7 != null) {
            d7.onStart();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        if (d7 != null) {
            d7.onStop();
        }
    }
}
