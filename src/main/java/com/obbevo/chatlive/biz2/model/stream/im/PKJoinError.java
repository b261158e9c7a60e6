/*
 * Holds a PK join error; its uids are int, while PKApplyCancel uses strings.
 */
package com.obbevo.chatlive.biz2.model.stream.im;

public class PKJoinError extends PKBase {
    public int eruid;
    public int fuid; //申请者id
    public String channelid; //频道
    public int tuid; //被申请着id
}
