/*
 * Maps the JSON key "switch", a Java keyword, onto mSwitch, which defaults to "0".
 */
package com.obbevo.chatlive.biz2.model.stream.im;

import com.google.gson.annotations.SerializedName;

public class RoomSwitch {
    @SerializedName("switch")
    public String mSwitch = "0";
}
