/*
 * One shared MediaPlayer for short app sounds (splash, sign-in). setRawResource loads a raw
 * resource, play starts it, release frees the player so the next sound starts clean.
 */
package app.base.media.audio;

import android.media.MediaPlayer;

import com.blankj.utilcode.util.Utils;

public final class AudioPlayer {
    private static final AudioPlayer INSTANCE = new AudioPlayer();
    private MediaPlayer player;

    private AudioPlayer() {
    }

    public static AudioPlayer getInstance() {
        return INSTANCE;
    }

    public void setRawResource(int rawResId) {
        release();
        player = MediaPlayer.create(Utils.getApp(), rawResId);
    }

    public void play() {
        if (player != null) {
            player.start();
        }
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
