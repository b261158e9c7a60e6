/*
 * Gson-mapped response whose "data" is an AnchorInfo, created up front so it stays non-null when
 * absent.
 */
package com.obbevo.chatlive.biz2.model.stream;

import com.google.gson.annotations.SerializedName;

import com.obbevo.chatlive.net2.BaseModel;

public class StreamHostMode extends BaseModel {
   @SerializedName("data")
    public AnchorInfo data=new AnchorInfo();
}
