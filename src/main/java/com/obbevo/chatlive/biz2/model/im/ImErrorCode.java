/*
 * Failure of an IM operation: the IM cloud's numeric code (or INVALID_PARAMETER for a message
 * that could not be built) and its message.
 */
package com.obbevo.chatlive.biz2.model.im;

public class ImErrorCode {
    /** The message could not be built (no target or conversation type). */
    public static final int INVALID_PARAMETER = -2;

    public final int code;
    public final String msg;

    public ImErrorCode(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return "ImErrorCode{code=" + code + ", msg=" + msg + "}";
    }
}
