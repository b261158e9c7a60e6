/*
 * Stand-in for ExoPlayer's DefaultRenderersFactory (ExoPlayer is not served); holds the context.
 */
package com.google.android.exoplayer2;

import android.content.Context;

public class DefaultRenderersFactory implements RenderersFactory {
    private final Context context;

    public DefaultRenderersFactory(Context context) {
        this.context = context;
    }
}
