/*
 * Holds number as a string, which defaults to "0" rather than empty.
 */
package com.obbevo.chatlive.biz2.model.stream.im;

public class RoomNumber {
    public String number = "0";
}
