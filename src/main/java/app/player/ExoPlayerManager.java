/*
 * Wraps a SimpleExoPlayer instance behind start, pause, stop and release calls and reports its
 * lifecycle to one PlayerListener. The order the code expects is createSimpleExoPlayer, then
 * setDataSource, then prepareAsync; start and pause only call setPlayWhenReady with true or false.
 * The listener attached in createSimpleExoPlayer reacts to errors and to state codes 1 and 4 by
 * stopping and releasing, which nulls player. Every later call is then a no-op until
 * createSimpleExoPlayer runs again.
 */
package app.player;

import android.content.Context;
import android.util.Log;

import com.google.android.exoplayer2.PlaybackException;

import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.Player;

public final class ExoPlayerManager {

 /**
  * Optional, since every notification checks it for null. It is kept across release, so one
  * listener serves successive players.
  */
 private PlayerListener listener;
 private SimpleExoPlayer player;
 /**
  * Not cleared by stop or release, so a prepareAsync on a newly created player loads this same
  * source unless setDataSource replaced it.
  */
 private MediaSource mediaSource;
 private String url;
 private final Context context;

    public ExoPlayerManager(Context context) {

        this.context=context;
        url="";
    }

     public final ExoPlayerManager createSimpleExoPlayer() {
        // The local variable shadows the field, and the field is only assigned after the listener
        // is attached.
        SimpleExoPlayer player = new SimpleExoPlayer.Builder(context,new DefaultRenderersFactory(context)).build();
        player.setPlayWhenReady(true);
        player.setRepeatMode(0);
        player.addListener(new Player.Listener() {


            @Override
            public void onPlayerError(PlaybackException error) {
               // The listener hears about the error before stop and release run, so getPlayer() is
               // still non-null inside onPlayerError.
               Log.d("ExoPlayerManager", "onPlayerError>>>"+error);
                if (listener!=null){
                    listener.onPlayerError();
                }
                if (getPlayer()!=null) {getPlayer().removeListener(this);}
                stop();
                release();

            }

            @Override
            public void onPlayerStateChanged(boolean b, int i) {
                // playback state 3: ready
                if (i==3){
                    if (listener!=null){
                        // The duration falls back to 0 when an earlier callback has already
                        // released the player.
                        listener.onPlayerStateReady(getPlayer()==null?0L:getPlayer().getDuration());
                    }
                }
                // playback state 1: idle, 4: ended
                if (i==1||i==4){
                   // Order matters: stop runs first, then onPlayerStateStop fires, and only then
                   // does release null the player for all later calls.
                   if (getPlayer()!=null){
                       getPlayer().removeListener(this);
                   }
                   stop();
                    if (listener!=null){
                        listener.onPlayerStateStop();
                    }
                    release();
                }

            }
        });
        this.player = player;
        return this;
    }

    public final void setDataSource(String url) {
        // A null or empty url is ignored, leaving the earlier mediaSource and url in place.
        boolean isEnable = url!= null && url.length() >0;
        if (isEnable){
             this.url=url;
            mediaSource = new ProgressiveMediaSource
                    .Factory(new DefaultDataSourceFactory(context))
                    .createMediaSource(MediaItem.fromUri(url));
        }
    }

    public final void prepareAsync() {
        if (mediaSource!=null) {
            MediaSource mediaSource = this.mediaSource;
            // Each step rechecks getPlayer(). With no player nothing is loaded, and mediaSource
            // waits for a later call.
            if (getPlayer()!=null) getPlayer().setMediaSource(mediaSource);
            if (getPlayer()!=null) getPlayer().prepare();
            if (getPlayer()!=null) getPlayer().setPlayWhenReady(true);
        }
    }

    public final void start() {
        if (player!=null){
            player.setPlayWhenReady(true);
        }
    }

     public final void pause() {
        if (player!=null){
            player.setPlayWhenReady(false);
        }
    }

  /**
   * With no player this only leaves player null, so a second call does nothing more.
   */
  public final void release() {
      if (player!=null){
          player.clearMediaItems();
      }
    if (player!=null){
        player.release();
    }
    player=null;
    }

     public final void stop() {
        if (player!=null){
            player.stop();
        }
         // url is nulled even when there is no player to stop.
         url=null;
    }

    public final PlayerListener getListener() {
        return listener;
    }

    public final void setListener(PlayerListener listener) {
        this.listener = listener;
    }

    public final SimpleExoPlayer getPlayer() {
        return player;
    }

    /**
     * Replaces the held player directly; the state and error listener is attached only to players
     * built by createSimpleExoPlayer.
     */
    public final void setPlayer(SimpleExoPlayer player) {
        this.player = player;
    }

    public final Context getContext() {
        return context;
    }

    public static interface PlayerListener {
        void onPlayerStateReady(long totalDuration);
        void onPlayerError();
        void onPlayerStateStop();
    }
}
