/*
 * Body of the end-live request: the stream the host is closing.
 */
package com.obbevo.chatlive.biz2.model.stream;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class StreamEndRequest {
    @SerializedName("stream_id")
    public final long streamId;

    public StreamEndRequest(long streamId) {
        this.streamId = streamId;
    }
}
