/*
 * Body of a third-party (Google, Facebook, LINE, Twitter) sign-in exchanged for an app login.
 * platform names the provider ("plat_google", "plat_facebook", "plat_line", "plat_twitter").
 * OAuth 2 providers send their access or ID token as access_token; Twitter's OAuth 1.0a sends
 * token and secret instead. Unset strings are left out of the JSON.
 */
package com.obbevo.chatlive.biz2.model.login.request;

import androidx.annotation.Keep;

/**
 * 三方登录请求
 */
@Keep
public class TripartiteAuthRequest {

    private String platform;
    private String access_token;
    private String token;
    private String secret;

    public TripartiteAuthRequest(String platform, String access_token) {
        this.platform = platform;
        this.access_token = access_token;
    }

    public TripartiteAuthRequest(String platform, String access_token, String token, String secret) {
        this.platform = platform;
        this.access_token = access_token;
        this.token = token;
        this.secret = secret;
    }
}
