/*
 * Body of the SMS verification-code request: the phone number, its area code as shown (e.g.
 * "+86") and the purpose of the code; type 1 is the code used to log in or register.
 */
package com.obbevo.chatlive.biz2.model.login.request;

import androidx.annotation.Keep;

/**
 * 获取验证码请求
 */
@Keep
public class MobileCodeRequest {

    private String mobile;
    private String area_code;
    private int type;

    public MobileCodeRequest(String mobile, String area_code, int type) {
        this.mobile = mobile;
        this.area_code = area_code;
        this.type = type;
    }
}
