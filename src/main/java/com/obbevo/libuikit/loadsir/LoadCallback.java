/*
 * LoadSirCallback for screens that also react to a tap on the empty view; onShow does nothing by
 * default and onEmptyClick is optional.
 */
package com.obbevo.libuikit.loadsir;

import android.view.View;

public abstract class LoadCallback implements LoadSirCallback {

    @Override
    public void onShow(View view) {
    }

    /** The empty view was tapped. */
    public void onEmptyClick(View view) {
    }
}
