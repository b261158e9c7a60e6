/*
 * Holds a PK request with the applicant's uid, nick, avatar and level.
 */
package com.obbevo.chatlive.biz2.model.stream.im;

public class PKApply extends PKBase {
    public String uid;
    public String nick;
    public String avatar;
    public int level;
}
