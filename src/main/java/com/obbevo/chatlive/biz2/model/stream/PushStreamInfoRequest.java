/*
 * Body of the push-stream report: the streaming state text the host device uploads.
 */
package com.obbevo.chatlive.biz2.model.stream;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class PushStreamInfoRequest {
    @SerializedName("info")
    public final String info;

    public PushStreamInfoRequest(String info) {
        this.info = info;
    }
}
