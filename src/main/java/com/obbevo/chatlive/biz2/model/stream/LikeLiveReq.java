/*
 * Body of a like request: the live being liked and how many taps were gathered since the last
 * send (StarManager batches the taps).
 */
package com.obbevo.chatlive.biz2.model.stream;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class LikeLiveReq {
    @SerializedName("live_id")
    private final long liveId;
    @SerializedName("count")
    private final Integer count;

    public LikeLiveReq(long liveId, Integer count) {
        this.liveId = liveId;
        this.count = count;
    }

    public long getLiveId() {
        return liveId;
    }

    public Integer getCount() {
        return count;
    }
}
