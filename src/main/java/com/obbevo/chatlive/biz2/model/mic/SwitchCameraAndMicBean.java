/*
 * Result of the anchor switching a linked viewer's camera or mic, built from the request once the
 * server accepted it: which device (type), the new state (switchType), the viewer's id and avatar.
 * Observers use it to update that participant without reloading the list.
 */
package com.obbevo.chatlive.biz2.model.mic;

public class SwitchCameraAndMicBean {
    public final String type;
    public final int switchType;
    public final long audienceId;
    public final String avatar;

    public SwitchCameraAndMicBean(String type, int switchType, long audienceId, String avatar) {
        this.type = type;
        this.switchType = switchType;
        this.audienceId = audienceId;
        this.avatar = avatar;
    }
}
