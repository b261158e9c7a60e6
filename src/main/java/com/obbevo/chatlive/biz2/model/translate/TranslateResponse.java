/*
 * Translation response whose data holds the translated text from "trans" and a reqId string, both
 * empty by default.
 */
package com.obbevo.chatlive.biz2.model.translate;

import com.google.gson.annotations.SerializedName;

import com.obbevo.chatlive.net2.BaseModel;

public class TranslateResponse extends BaseModel {
    @SerializedName("data")
    public DataBean data = new DataBean();

    public static class DataBean {
        @SerializedName("trans")
        public String trans = "";
        public String reqId = "";
    }
}
