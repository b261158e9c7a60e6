/*
 * Holds one integer count field, number, which is initialised to zero.
 */
package com.obbevo.chatlive.biz2.model.stream.im;

public class UserMsgRecvCommon {
    public int number = 0;
}
