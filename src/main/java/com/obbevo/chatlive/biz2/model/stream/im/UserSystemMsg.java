/*
 * Holds one integer, number, left at Java's default of zero.
 */
package com.obbevo.chatlive.biz2.model.stream.im;

public class UserSystemMsg {
    public int number;
}
