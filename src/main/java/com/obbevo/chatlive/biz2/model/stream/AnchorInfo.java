/*
 * The anchor of a live room as the room info and start-stream answers carry it: id, show id (the
 * id shown to users), nickname and avatar. The live room header reads nickname and avatar, and the
 * player set-up takes anchor_id and show_id.
 */
package com.obbevo.chatlive.biz2.model.stream;

import androidx.annotation.Keep;

@Keep
public class AnchorInfo {
    public long anchor_id;
    public String show_id;
    public String nickname;
    public String avatar;

    public long getAnchor_id() {
        return anchor_id;
    }

    public String getShow_id() {
        return show_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }
}
