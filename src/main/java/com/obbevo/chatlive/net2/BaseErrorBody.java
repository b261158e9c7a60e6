/*
 * Holds an error message and an error code; both getters turn a null field into an empty string,
 * so they never return null.
 */
package com.obbevo.chatlive.net2;

import androidx.annotation.Keep;

@Keep
public class BaseErrorBody {
    private String msg;
    private String errCode;

    public BaseErrorBody(String msg, String errCode) {
        this.msg = msg;
        this.errCode = errCode;
    }

    /**
     * A null given to the constructor or a setter still reads back here as an empty string.
     */
    public String getErrCode() {
        if (errCode == null) {
            return "";
        }
        return errCode;
    }

    public String getMsg() {
        if (msg == null) {
            return "";
        }
        return msg;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
