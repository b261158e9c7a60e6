/*
 * Replacement for part of NewbieGuide (com.app.hubert.guide, not served by any Maven registry):
 * the listener a ListenerFragment / V4ListenerFragment forwards its host fragment's lifecycle to,
 * so a guide can follow the page it is shown on. Only what the project calls.
 */
package com.app.hubert.guide.lifecycle;

public interface FragmentLifecycle {
    void onStart();

    void onStop();

    void onDestroyView();

    void onDestroy();
}
