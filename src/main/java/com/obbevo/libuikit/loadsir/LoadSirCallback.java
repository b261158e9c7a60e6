/*
 * Callbacks of a BaseLoadService: onShow when a state view (loading, empty, error) is put in front
 * of the wrapped content (a callback that needs nothing there may leave it out), onRetry when the
 * user taps the error view to load again, onReload when the page asks for its data again.
 */
package com.obbevo.libuikit.loadsir;

import android.view.View;

public interface LoadSirCallback {

    default void onShow(View view) {
    }

    void onRetry(View view);

    default void onReload(View view) {
    }
}
