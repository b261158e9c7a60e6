/*
 * Stand-in for the RongCloud IM SDK Android push options of a message. The app builds only the
 * default options, and the stand-in sends no push, so it holds nothing.
 */
package io.rong.imlib.model;

public class AndroidConfig {

    public static class Builder {
        public AndroidConfig build() {
            return new AndroidConfig();
        }
    }
}
