/*
 * Answer of the version check: "data" describes the newest app version, null when there is none.
 */
package com.obbevo.chatlive.biz2.model.config;

import com.google.gson.annotations.SerializedName;
import com.obbevo.chatlive.biz2.model.mine.response.VersionInfo;
import com.obbevo.chatlive.net2.BaseModel;

public class UpdateModel extends BaseModel {
    @SerializedName("data")
    public VersionInfo data;

    public VersionInfo getData() {
        return data;
    }
}
