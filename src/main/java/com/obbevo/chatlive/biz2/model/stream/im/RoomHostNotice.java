/*
 * Plain holder for notice content text, which defaults to an empty string.
 */
package com.obbevo.chatlive.biz2.model.stream.im;

public class RoomHostNotice {
    public String content = "";
}
