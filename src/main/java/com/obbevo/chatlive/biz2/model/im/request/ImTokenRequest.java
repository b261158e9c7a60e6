/*
 * Body of the IM token request: the IM provider type the token is asked for ("rc" = RongCloud).
 */
package com.obbevo.chatlive.biz2.model.im.request;

public class ImTokenRequest {
    public String type;

    public ImTokenRequest(String type) {
        this.type = type;
    }
}
