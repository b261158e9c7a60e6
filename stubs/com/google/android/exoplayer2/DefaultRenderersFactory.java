/*
 * Stand-in for ExoPlayer's DefaultRenderersFactory (ExoPlayer is not served); takes the context.
 */
package com.google.android.exoplayer2;

import android.content.Context;

public class DefaultRenderersFactory implements RenderersFactory {
    public DefaultRenderersFactory(Context context) {
    }
}
