/*
 * Holds a reply to a PK request, with both int uids and a nickname.
 */
package com.obbevo.chatlive.biz2.model.stream.im;

public class PKResponse extends PKBase {
    public int fuid; //发起方uid
    public int tuid; //被PK方uid
    public String nick;
}
