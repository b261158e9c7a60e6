/*
 * Holds a content string, empty by default, in the same shape as RoomHostNotice.
 */
package com.obbevo.chatlive.biz2.model.stream.im;

public class WarnRoomHostNotice {
    public String content = "";
}
