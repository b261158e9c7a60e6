/*
 * Creates an android.media.MediaPlayer whose completion and error handlers stop it, notify one
 * PlayerListener and release it. Data source and start have no wrapper here, so callers drive the
 * instance returned by getPlayer. After either handler runs, player is null, and createMediaPlayer
 * must be called again before the next playback.
 */
package app.player;

import android.media.MediaPlayer;

public final class MediaPlayerManager {
   private PlayerListener listener;
   private MediaPlayer player;
   private String url;
    public MediaPlayerManager() {
        url="";
    }

   public final MediaPlayerManager createMediaPlayer() {
        MediaPlayer player = new MediaPlayer();
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
               stopPlayback();
                if (listener!=null){
                    listener.onPlayerStateStop();
                }
                release();
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Unlike completion, the error path notifies the listener before the player is
                // stopped and released.
                if (listener!=null){
                    listener.onPlayerError();
                }
                stopPlayback();
                release();
                // Returning false tells MediaPlayer that this handler did not handle the error.
                return false;
            }
        });
        this.player = player;
        return this;
    }


    private void release() {
        if (player!=null){
            player.release();
        }
        // Nulled even when already null, so a repeated call does nothing.
        player=null;
    }


    private void stopPlayback() {
        // Stops the player and clears url only while isPlaying() is true; a paused or finished
        // player keeps its url.
        if (player!=null&&player.isPlaying()){
            if (player!=null){
                player.stop();
            }
            url=null;
        }
    }

    public final PlayerListener getListener() {
        return listener;
    }

    public final void setListener(PlayerListener listener) {
        this.listener = listener;
    }

    public final MediaPlayer getPlayer() {
        return player;
    }

    public final void setPlayer(MediaPlayer player) {
        this.player = player;
    }

    public static interface PlayerListener {
        void onPlayerError();
        void onPlayerStateStop();
    }
}
