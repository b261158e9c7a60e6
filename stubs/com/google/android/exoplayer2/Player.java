/*
 * Stand-in for ExoPlayer's Player interface (ExoPlayer is not served): the playback state codes
 * and the listener the app attaches. Only what the app calls.
 */
package com.google.android.exoplayer2;

public interface Player {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    int REPEAT_MODE_OFF = 0;

    interface Listener {
        default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        }

        default void onPlayerError(PlaybackException error) {
        }
    }
}
