/*
 * Holds a single playstatus string, which is empty by default.
 */
package com.obbevo.chatlive.biz2.model.stream.im;

public class RoomStatus {
    public String playstatus = "";
}
