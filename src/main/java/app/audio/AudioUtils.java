/*
 * Holds shared audio constants (volume levels, file format extensions, channel counts, sample
 * rates in hertz, bitrates in bits per second) and two static helpers that hand a Runnable to the
 * handler returned by MainHandler.getHandler(). The class keeps no state and cannot be
 * instantiated.
 */
package app.audio;

import app.base.util.common.MainHandler;

public class AudioUtils {
    public static final int VOLUME_LOW = 25;
    public static final int VOLUME_HIGH = 40;

    /**
     * Audio file formats
     */
    public static final String FORMAT_M4A = "m4a";
    public static final String FORMAT_WAV = "wav";
    public static final String FORMAT_MP3 = "mp3";
    public static final String FORMAT_AAC = "aac";

    /**
     * Audio channel configurations
     */
    public static final int CHANNELS_MONO = 1;
    public static final int CHANNELS_STEREO = 2;

    /**
     * Standard sample rates
     */
    public static final int SAMPLE_RATE_8K = 8000;
    public static final int SAMPLE_RATE_16K = 16000;
    public static final int SAMPLE_RATE_22K = 22050;
    public static final int SAMPLE_RATE_32K = 32000;
    public static final int SAMPLE_RATE_44K = 44100;
    public static final int SAMPLE_RATE_48K = 48000;
    public static final int SAMPLE_RATE_12K = 12000;
    public static final int SAMPLE_RATE_24K = 24000;
    /**
     * Same value as SAMPLE_RATE_48K, so code comparing rates cannot tell the two constants apart.
     */
    public static final int SAMPLE_RATE_48K_HIGH = 48000;
    public static final int SAMPLE_RATE_96K = 96000;

    /**
     * Bitrates
     */
    public static final int BITRATE_128K = 128000;
    public static final int BITRATE_192K = 192000;
    public static final int BITRATE_256K = 256000;

    /**
     * Private constructor to prevent instantiation
     */
    private AudioUtils() {
        // Utility class, do not instantiate
    }

    /**
     * Run a task on the main thread
     */
    public static void runOnMainThread(Runnable task) {
        // Delegates with a delay of zero, which takes the plain post path below.
        runOnMainThreadDelayed(task, 0);
    }

    /**
     * Run a task on the main thread with delay
     */
    public static void runOnMainThreadDelayed(Runnable task, long delayMillis) {
        // Zero is the only value routed to post; any other delay goes to postDelayed, so 500 runs
        // the task no sooner than half a second after this call.
        if (delayMillis == 0) {
            MainHandler.getHandler().post(task);
        } else {
            MainHandler.getHandler().postDelayed(task, delayMillis);
        }
    }
}
