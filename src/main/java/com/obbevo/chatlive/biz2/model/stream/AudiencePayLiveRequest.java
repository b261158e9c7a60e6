/*
 * Body of the paid-live requests of a viewer: the live (stream) being paid for or asked about.
 */
package com.obbevo.chatlive.biz2.model.stream;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class AudiencePayLiveRequest {
    @SerializedName("live_id")
    public final long liveId;

    public AudiencePayLiveRequest(long liveId) {
        this.liveId = liveId;
    }
}
