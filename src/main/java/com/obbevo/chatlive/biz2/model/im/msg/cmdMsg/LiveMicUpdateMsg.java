/*
 * Gson-mapped update of one guest's co-hosting switch in a room: a room id plus a nested
 * AudienceSwitch holding the guest's identity, level and switch state.
 */
package com.obbevo.chatlive.biz2.model.im.msg.cmdMsg;

import com.obbevo.chatlive.biz2.model.im.msg.BaseMsg;
import com.google.gson.annotations.SerializedName;

public class LiveMicUpdateMsg extends BaseMsg.MsgBody {

    @SerializedName("room_id")
    public long roomId;
    /**
     * Starts as an empty AudienceSwitch, so Gson keeps this instance instead of null when the
     * audience_switch key is missing; an explicit JSON null still replaces it.
     */
    @SerializedName("audience_switch")
    public AudienceSwitch audienceSwitch = new AudienceSwitch();

    /**
     * 表示来宾信息
     */
    public static class AudienceSwitch{
        @SerializedName("audience_id")
        public long audienceId;   //来宾id
        @SerializedName("nick_name")
        public String nickName;   //来宾昵称
        @SerializedName("avatar")
        public String avatar;     //来宾头像url
        @SerializedName("user_level")
        public int userLevel;     //来宾等级
        @SerializedName("link_switch_type")
        public String linkSwitchType;//表示来宾状态 on - 开启 off - 关闭
        @SerializedName("link_switch_value")
        public int linkSwitchValue;     //开关值
        /**
         * This field has no SerializedName, so its JSON key follows the Gson field naming policy,
         * and it stays 0 when that key is absent.
         */
        public int fromType;  // 相互连麦所需要的FromType
    }

}
