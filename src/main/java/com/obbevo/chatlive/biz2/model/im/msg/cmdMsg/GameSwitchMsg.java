/*
 * Chat-room command sent when the host switches the game shown beside the stream (action
 * chatroom_game_switch). GameBean is the game description the live room also receives with the
 * room info: the id, the version and download address of its package, and the screen layout.
 */
package com.obbevo.chatlive.biz2.model.im.msg.cmdMsg;

import com.obbevo.chatlive.biz2.model.im.msg.BaseMsg;
import com.google.gson.annotations.SerializedName;

public class GameSwitchMsg extends BaseMsg.MsgBody {
    @SerializedName("game")
    public GameBean game;

    public static class GameBean {
        @SerializedName("game_id")
        public int game_id;
        @SerializedName("game_version")
        public String game_version;
        @SerializedName("down_load_url")
        public String down_load_url;   //游戏包下载地址
        /**
         * 0 full screen, 1 half screen, 2 small window beside the stream.
         */
        @SerializedName("screen_type")
        public int screen_type;
    }
}
