/*
 * A response model whose JSON "data" object becomes a string-to-string map, which is empty by
 * default.
 */
package com.obbevo.chatlive.net2;

import com.google.gson.annotations.SerializedName;

import com.obbevo.chatlive.net2.BaseModel;

import java.util.HashMap;
import java.util.Map;

public class CommonMapModel extends BaseModel {
    @SerializedName("data")
    public Map<String, String> data = new HashMap<>();
}
