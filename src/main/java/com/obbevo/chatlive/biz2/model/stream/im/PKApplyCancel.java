/*
 * Holds a cancelled PK request, naming the two users by string uid.
 */
package com.obbevo.chatlive.biz2.model.stream.im;

public class PKApplyCancel extends PKBase {
    public String fuid; //发起者uid
    public String tuid; //被连麦用户uid
}
