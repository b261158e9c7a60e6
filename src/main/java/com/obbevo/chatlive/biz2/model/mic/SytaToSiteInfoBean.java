/*
 * One occupied link-mic seat: the guest's user id and nickname, the guest's own stream (link_id)
 * and the host's stream it is mixed into (live_id). Ids are boxed and null when the server leaves
 * them out.
 */
package com.obbevo.chatlive.biz2.model.mic;

import androidx.annotation.Keep;

/**
 * 连麦嘉宾
 */
@Keep
public class SytaToSiteInfoBean {
    private Long audience_id;
    private String nick_name;
    private Long link_id;
    private Long live_id;

    public Long getAudience_id() {
        return audience_id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public Long getLink_id() {
        return link_id;
    }

    public Long getLive_id() {
        return live_id;
    }
}
