/*
 * Response model carrying a list of _Message entries under "data". The list is empty rather than
 * null by default.
 */
package com.obbevo.chatlive.biz2.model.stream.im;

import com.google.gson.annotations.SerializedName;

import com.obbevo.chatlive.net2.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class ShareHostModel extends BaseModel {
    @SerializedName("data")
    public List<_Message> data = new ArrayList<>();
}
