/*
 * Common envelope of every backend answer: errCode 0 means success, any other code comes with
 * errMsg. Response models extend it and add their own "data".
 */
package com.obbevo.chatlive.net2;

import androidx.annotation.Keep;

@Keep
public class BaseModel {
    public int errCode;
    public String errMsg;
    public String reqId;

    public int getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public String getReqId() {
        return reqId;
    }
}
