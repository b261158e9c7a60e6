/*
 * Stand-in for ExoPlayer's SimpleExoPlayer (ExoPlayer is not served, and nothing is decoded or
 * drawn here): it walks through the playback states the app listens for. prepare() with a media
 * source goes BUFFERING then READY on the main thread; while playWhenReady is set a nominal
 * playing time of NOMINAL_DURATION_MS runs (paused by setPlayWhenReady(false)), after which the
 * state is ENDED (or the time starts over with a repeat mode). A local file that does not exist is
 * reported through onPlayerError instead. stop() goes back to IDLE; release() drops everything.
 */
package com.google.android.exoplayer2;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.source.MediaSource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Plays nothing: prepare posts the move from BUFFERING to READY on the main looper, and a delayed
 * end-of-media message counts a fixed NOMINAL_DURATION_MS, whose remainder pauseClock keeps across
 * pauses. Unlike ExoPlayer, which reads the media, getDuration gives that fixed 3000 ms once
 * prepared, and only local files are checked, so any other scheme plays without error.
 */
public class SimpleExoPlayer implements Player {

    /** How long a stand-in playback lasts, since no media is read to learn its length. */
    public static final long NOMINAL_DURATION_MS = 3000L;
    /** ExoPlayer's C.TIME_UNSET: the duration is not known. */
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private final Runnable endOfMedia = this::onEndOfMedia;

    private MediaSource mediaSource;
    private boolean prepared;
    private boolean playWhenReady;
    private int repeatMode = REPEAT_MODE_OFF;
    private int state = STATE_IDLE;
    private boolean released;
    private long remainingMs = NOMINAL_DURATION_MS;
    private long clockStartedAt = -1L;

    SimpleExoPlayer(Context context) {
    }

    public void addListener(Listener listener) {
        if (!released && listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    public void setMediaSource(MediaSource mediaSource) {
        this.mediaSource = mediaSource;
    }

    public void clearMediaItems() {
        mediaSource = null;
    }

    public void prepare() {
        if (released || mediaSource == null) {
            return;
        }
        final MediaSource source = mediaSource;
        setState(STATE_BUFFERING);
        handler.post(() -> {
            if (released || source != mediaSource || state != STATE_BUFFERING) {
                return;
            }
            // A missing local file only calls onPlayerError and leaves the state at BUFFERING,
            // unlike ExoPlayer, which also moves to STATE_IDLE after a fatal error.
            if (isMissingLocalFile(source)) {
                PlaybackException error = new PlaybackException("Source error: file not found "
                        + source.getMediaItem().uri, null);
                for (Listener listener : new ArrayList<>(listeners)) {
                    listener.onPlayerError(error);
                }
                return;
            }
            prepared = true;
            remainingMs = NOMINAL_DURATION_MS;
            setState(STATE_READY);
            startClockIfPlaying();
        });
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        if (released || this.playWhenReady == playWhenReady) {
            return;
        }
        this.playWhenReady = playWhenReady;
        if (playWhenReady) {
            startClockIfPlaying();
        } else {
            pauseClock();
        }
        notifyState();
    }

    public long getDuration() {
        return prepared ? NOMINAL_DURATION_MS : TIME_UNSET;
    }

    public void stop() {
        if (released) {
            return;
        }
        pauseClock();
        prepared = false;
        remainingMs = NOMINAL_DURATION_MS;
        setState(STATE_IDLE);
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        listeners.clear();
        mediaSource = null;
        prepared = false;
        released = true;
        state = STATE_IDLE;
    }

    private void startClockIfPlaying() {
        if (playWhenReady && state == STATE_READY && clockStartedAt < 0) {
            clockStartedAt = SystemClock.uptimeMillis();
            handler.postDelayed(endOfMedia, remainingMs);
        }
    }

    private void pauseClock() {
        if (clockStartedAt >= 0) {
            remainingMs = Math.max(0L, remainingMs - (SystemClock.uptimeMillis() - clockStartedAt));
            clockStartedAt = -1L;
        }
        handler.removeCallbacks(endOfMedia);
    }

    private void onEndOfMedia() {
        clockStartedAt = -1L;
        remainingMs = NOMINAL_DURATION_MS;
        if (repeatMode != REPEAT_MODE_OFF) {
            startClockIfPlaying();
            return;
        }
        setState(STATE_ENDED);
    }

    private void setState(int newState) {
        if (state != newState) {
            state = newState;
            notifyState();
        }
    }

    private void notifyState() {
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onPlayerStateChanged(playWhenReady, state);
        }
    }

    private static boolean isMissingLocalFile(MediaSource source) {
        MediaItem item = source.getMediaItem();
        if (item == null || item.uri == null || item.uri.isEmpty()) {
            return true;
        }
        Uri uri = Uri.parse(item.uri);
        String scheme = uri.getScheme();
        if (scheme == null) {
            return !new File(item.uri).exists();
        }
        if ("file".equals(scheme) && uri.getPath() != null) {
            return !new File(uri.getPath()).exists();
        }
        return false;
    }

    public static final class Builder {
        private final Context context;

        /**
         * The renderers factory is ignored here, while ExoPlayer builds its renderers from it.
         */
        public Builder(Context context, RenderersFactory renderersFactory) {
            this.context = context;
        }

        public SimpleExoPlayer build() {
            return new SimpleExoPlayer(context);
        }
    }
}
