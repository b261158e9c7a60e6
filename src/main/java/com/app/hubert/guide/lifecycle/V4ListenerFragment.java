/*
 * Does the same forwarding as the platform ListenerFragment, for an AndroidX fragment. The
 * listener is set through L(), each callback runs the superclass first, and nothing is forwarded
 * while the field is null.
 */
package com.app.hubert.guide.lifecycle;

import androidx.fragment.app.Fragment;

import g.d.a.a.d.a;

public class V4ListenerFragment extends Fragment {


    public void L(a d7) {
        this.d7 = d7;
    }

    /**
     * Holds a single listener; calling L() again replaces it, and passing null stops all
     * forwarding.
     */
    public a d7;


    @Override
    public void onDestroy() {
        super.onDestroy();
        g.d.a.a.g.a.a("onDestroy: ");
        if (d7 != null) {
            d7.onDestroy();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (d7 != null) {
            d7.p();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        g.d.a.a.g.a.a("onStart: ");
        if (d7 != null) {
            d7.onStart();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        if (d7 != null) {
            d7.e();
        }
    }
}
