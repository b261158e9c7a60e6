/*
 * Stand-in for ExoPlayer's RenderersFactory (ExoPlayer is not served); the stand-in player renders
 * nothing, so this only marks what SimpleExoPlayer.Builder is given.
 */
package com.google.android.exoplayer2;

public interface RenderersFactory {
}
