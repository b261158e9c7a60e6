/*
 * Body of the link-mic requests that name one audience member in one live room: the anchor
 * inviting a viewer, or withdrawing an invite that timed out.
 */
package com.obbevo.chatlive.biz2.model.mic;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class SytaToListRequest {
    @SerializedName("live_id")
    public long live_id;
    @SerializedName("audience_id")
    public long audience_id;

    public SytaToListRequest(long liveId, long audienceId) {
        this.live_id = liveId;
        this.audience_id = audienceId;
    }
}
