/*
 * Answer to the live-type query; callers only read the common code and message.
 */
package com.obbevo.chatlive.biz2.model.stream;

import androidx.annotation.Keep;

import com.obbevo.chatlive.net2.BaseModel;

@Keep
public class LiveTypeBean extends BaseModel {
    public Data data = new Data();

    /** classify 1 is a plain live room, 2 a live room with a game. */
    public static class Data {
        public int classify;
    }
}
