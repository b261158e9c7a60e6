/*
 * Distribution facts the analytics code reads: the channel the app was shipped through.
 */
package app.drawable;

public final class AdjustTokenProvider {
    private AdjustTokenProvider() {
    }

    /** The store channel; QA builds start with "qa" and log every analytics event. */
    public static String getAppChannel() {
        return System.getProperty("chatlive.channel", "google");
    }
}
