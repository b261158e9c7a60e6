/*
 * Envelope of every IM message the app sends through RongCloud: the conversation schema, the
 * conversation type (private, group or chatroom), the action naming the body kind, the sender's
 * language and the body itself. RcMessageConverter reads the envelope once as BaseMsg to learn the
 * action, then reads "body" again as the matching MsgBody subclass. The item type for list
 * adapters follows the action through MessageContent.
 */
package com.obbevo.chatlive.biz2.model.im.msg;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

public class BaseMsg implements MultiItemEntity {

    @SerializedName("schema")
    public String schema;            // bobilive://chat?id=… / group?id=… / room?id=…
    @SerializedName("conversation_type")
    public String conversationType;  // private / group / chatroom
    @SerializedName("action")
    public String action;            // txt_msg, gift_msg, …
    @SerializedName("language")
    public String language;          // e.g. en-US
    @SerializedName("body")
    public MsgBody body;

    @Override
    public int getItemType() {
        return MessageContent.fromString(action).type;
    }

    /**
     * Base of every message body. On its own it carries only the sender; the subclasses add the
     * fields of their action. It must stay instantiable, because the first parse reads the body as
     * this class to keep the sender.
     */
    public static class MsgBody {
        @SerializedName("from")
        public From from;

        /**
         * 发送者信息
         */
        public static class From {
            @SerializedName("user_id")
            public String userId;
            @SerializedName("nickname")
            public String nickname;
            @SerializedName("avatar")
            public String avatar;
            @SerializedName("level")
            public int level;         // 用户等级
            @SerializedName("anchor_level")
            public int anchorLevel;   // 主播等级
            @SerializedName("gender")
            public int gender;
            @SerializedName("realcert_status")
            public int realcertStatus;
        }
    }
}
