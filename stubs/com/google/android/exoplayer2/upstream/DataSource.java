/*
 * Stand-in for ExoPlayer's DataSource (ExoPlayer is not served): only its Factory type is used.
 */
package com.google.android.exoplayer2.upstream;

public interface DataSource {
    interface Factory {
    }
}
