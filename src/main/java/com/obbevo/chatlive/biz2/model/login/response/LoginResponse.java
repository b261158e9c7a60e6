/*
 * Login response; Gson fills the private data field reflectively, and getData returns null when
 * that key is absent.
 */
package com.obbevo.chatlive.biz2.model.login.response;

import androidx.annotation.Keep;

import com.obbevo.chatlive.net2.BaseModel;

/**
 * 登录返回
 */
@Keep
public class LoginResponse extends BaseModel {

    private UserInfo data;

    public UserInfo getData() {
        return this.data;
    }

}
