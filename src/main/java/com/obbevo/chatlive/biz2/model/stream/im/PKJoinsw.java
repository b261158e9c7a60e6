/*
 * Holds a PK join message. is_from tells which side receives it, and it carries int start, end and
 * punishment times plus a nested user profile in uinfo.
 */
package com.obbevo.chatlive.biz2.model.stream.im;

public class PKJoinsw extends PKBase {

    public int is_from; //0 申请者 1被申请者
    public String channelid;
    public int starttime;
    public int endtime;
    public int punishstart;
    public int punishend;
    public UinfoBean uinfo;

    public static class UinfoBean {

        public int uid;
        public String nick;
        public String avatar;
        public int level;

    }
}
