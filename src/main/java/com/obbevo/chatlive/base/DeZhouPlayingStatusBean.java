/*
 * The Texas hold'em game's play state as its page reports it (a JSON string on the event bus):
 * isPlaying is true while a hand is running.
 */
package com.obbevo.chatlive.base;

import androidx.annotation.Keep;

@Keep
public class DeZhouPlayingStatusBean {
    private boolean isPlaying;

    public boolean isPlaying() {
        return isPlaying;
    }
}
