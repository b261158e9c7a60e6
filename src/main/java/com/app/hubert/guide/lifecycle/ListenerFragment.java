/*
 * Forwards this platform fragment's start, stop, view-destroy and destroy callbacks to one
 * listener set through a(), always after the superclass call. While no listener is set, every
 * callback only runs the superclass behaviour.
 */
package com.app.hubert.guide.lifecycle;

import android.app.Fragment;

import g.d.a.a.d.a;

public class ListenerFragment extends Fragment {

    public void a(a d7) {
        this.d7 = d7;
    }

    /**
     * Holds a single listener; calling a() again replaces it, and passing null stops all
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
