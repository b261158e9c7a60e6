/*
 * Stand-in for ExoPlayer's DefaultDataSourceFactory (ExoPlayer is not served); holds the context.
 */
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class DefaultDataSourceFactory implements DataSource.Factory {
    private final Context context;

    public DefaultDataSourceFactory(Context context) {
        this.context = context;
    }
}
