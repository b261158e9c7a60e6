/*
 * The client configuration: "data" is a flat object of setting names to values, empty by default.
 */
package com.obbevo.chatlive.biz2.model.config;

import com.google.gson.annotations.SerializedName;
import com.obbevo.chatlive.net2.BaseModel;

import java.util.HashMap;
import java.util.Map;

public class ClientConfModel extends BaseModel {
    @SerializedName("data")
    public Map<String, String> data = new HashMap<>();
}
