/*
 * The viewer's own info in a live room as the room answers it: data.role is the viewer's role
 * there (anchor, admin or plain audience).
 */
package com.obbevo.chatlive.biz2.model.stream.im;

import androidx.annotation.Keep;

@Keep
public class RoomUserInfo {
    public DataBean data;

    @Keep
    public static class DataBean {
        public RoleBean role;

        @Keep
        public static class RoleBean {
        }
    }
}
