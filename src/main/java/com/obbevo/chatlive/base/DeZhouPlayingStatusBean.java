/*
 * The Texas hold'em game's play state as its page reports it (a JSON string on the event bus):
 * isPlaying is "1" while a hand is running, "0" otherwise.
 */
package com.obbevo.chatlive.base;

import androidx.annotation.Keep;

@Keep
public class DeZhouPlayingStatusBean {
    private String isPlaying;

    public String getIsPlaying() {
        return isPlaying;
    }
}
