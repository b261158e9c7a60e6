/*
 * Declares, without implementation, a playback controller that loads a source, prepares, plays,
 * pauses, seeks in milliseconds and is finally released, plus the listener it notifies about
 * start, pause, resume, stop, completion, position, buffering and errors.
 */
package app.audio;

public interface PlayerContract {

    interface Player {

        void setDataSource(String url);

        void play();

        void pause();

        void prepare();

        void seekTo(long millis);

        long getPosition();

        void stop();
        boolean isPlaying();

        void release();

        boolean isPrepared();

        boolean addListener(PlayerListener listener);

        void removeListener(PlayerListener listener);
    }


    interface PlayerListener {

        void onStart();

        void onComplete();

        void onPosition(long position);

        void onBuffer(long buffered);

        void onPause();

        void onResume();

        void onStop();

        void onError(Exception e);
    }

}
