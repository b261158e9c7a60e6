/*
 * Does the same forwarding as the platform ListenerFragment, for an AndroidX fragment. The
 * listener is set through L(), each callback runs the superclass first, and nothing is forwarded
 * while the field is null.
 */
package com.app.hubert.guide.lifecycle;

import androidx.fragment.app.Fragment;

import com.app.hubert.guide.util.LogUtil;

public class V4ListenerFragment extends Fragment {


    public void L(FragmentLifecycle d7) {
        this.d7 = d7;
    }

    /**
     * Holds a single listener; calling L() again replaces it, and passing null stops all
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
