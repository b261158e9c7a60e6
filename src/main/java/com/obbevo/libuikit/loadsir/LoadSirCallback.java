/*
 * Callbacks of a BaseLoadService: onShow when a state view (loading, empty, error) is put in front
 * of the wrapped content, onRetry when the user taps the error view to load again.
 */
package com.obbevo.libuikit.loadsir;

import android.view.View;

public interface LoadSirCallback {

    void onShow(View view);

    void onRetry(View view);
}
