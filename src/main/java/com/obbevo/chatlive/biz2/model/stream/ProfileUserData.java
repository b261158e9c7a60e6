/*
 * A user whose profile is asked for from a live room or a chat (the room's anchor, a member...):
 * id, display name and avatar, enough to open his card or light-board dialog.
 */
package com.obbevo.chatlive.biz2.model.stream;

import androidx.annotation.Keep;

@Keep
public class ProfileUserData {
    private final long userId;
    private final String userName;
    private final String avatar;

    public ProfileUserData(long userId, String userName, String avatar) {
        this.userId = userId;
        this.userName = userName;
        this.avatar = avatar;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getAvatar() {
        return avatar;
    }
}
