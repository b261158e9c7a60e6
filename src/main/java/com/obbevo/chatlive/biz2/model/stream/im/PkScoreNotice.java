/*
 * PK score event extending PKBase, read through Gson. It names the sender in a nested FromBean
 * (uid, nick, avatar, role, level, vip, svip) and carries hostid with integer hostadd, hostscore
 * and userscore.
 */
package com.obbevo.chatlive.biz2.model.stream.im;

import com.google.gson.annotations.SerializedName;

public class PkScoreNotice extends PKBase {
    @SerializedName("from")
    public PkScoreNotice.FromBean from = new PkScoreNotice.FromBean();
    @SerializedName("hostid")
    public String hostid = "";
    @SerializedName("hostadd")
    public int hostadd = 0;
    @SerializedName("hostscore")
    public int hostscore = 0;
    @SerializedName("userscore")
    public int userscore = 0;

    public static class FromBean {
        @SerializedName("uid")
        public String uid = "";
        @SerializedName("nick")
        public String nick = "";
        @SerializedName("avatar")
        public String avatar = "";
        @SerializedName("role")
        public String role = "";
        @SerializedName("level")
        public int level = 0;
        @SerializedName("vip")
        public int vip = 0;
        @SerializedName("svip")
        public int svip = 0;
    }
}
