/*
 * Stand-in for ExoPlayer's MediaSource (ExoPlayer is not served): what a player is given to play.
 */
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.MediaItem;

public interface MediaSource {
    MediaItem getMediaItem();
}
