/*
 * Room translation response: data holds an event code, the translated text from "trans", and the
 * reqId and original strings. All of them start empty or zero.
 */
package com.obbevo.chatlive.biz2.model.translate;

import com.google.gson.annotations.SerializedName;

import com.obbevo.chatlive.net2.BaseModel;

public class RoomTranslateResponse extends BaseModel {
    /**
     * These are the event values. DataBean.event defaults to 0, which matches neither constant
     * until a value is read in.
     */
    public static final int ROOM_TYPE_START = 1;
    public static final int ROOM_TYPE_END = 2;

    @SerializedName("data")
    public DataBean data = new DataBean();

    public static class DataBean {
        @RoomTranslateType
        public int event = 0;
        @SerializedName("trans")
        public String trans = "";
        public String reqId = "";
        public String original = "";
    }

    public @interface RoomTranslateType {
    }
}
