/*
 * Body of the login request. login_type says which fields count: 1 = phone + SMS verify_code,
 * 2 = phone + password (AES-encrypted by UserManager, with the key sent alongside), and the empty
 * request (login_type 0) is the automatic visitor login the splash and login screens fall back to.
 * Unset strings are left out of the JSON.
 */
package com.obbevo.chatlive.biz2.model.login.request;

import androidx.annotation.Keep;

/**
 * 登录请求
 */
@Keep
public class LoginRequest {

    private String key;
    private String mobile;
    private String password;
    private String area_code;
    private int login_type;
    private String verify_code;
    private String country_code;

    /**
     * 游客登录 (login_type 0)
     */
    public LoginRequest() {
    }

    /**
     * 密码登录; password is already encrypted with key.
     */
    public LoginRequest(String key, String mobile, String password, String area_code, int login_type, String country_code) {
        this.key = key;
        this.mobile = mobile;
        this.password = password;
        this.area_code = area_code;
        this.login_type = login_type;
        this.country_code = country_code;
    }

    /**
     * 验证码登录 / 注册
     */
    public LoginRequest(String mobile, String area_code, int login_type, String verify_code, String country_code) {
        this.mobile = mobile;
        this.area_code = area_code;
        this.login_type = login_type;
        this.verify_code = verify_code;
        this.country_code = country_code;
    }
}
