/*
 * Shared base that gives every PK message type a __rawMsg string field.
 */
package com.obbevo.chatlive.biz2.model.stream.im;

public class PKBase {
    public String __rawMsg;
}
