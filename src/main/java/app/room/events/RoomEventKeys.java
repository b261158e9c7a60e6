/*
 * String constants that name room events: announcement results, link-mic hangup and apply status,
 * camera and mic updates, the login dialog, the floating window, IM gifs, public chat and closing
 * room activities. As interface fields they are implicitly public static final, so any class can
 * use them by name.
 */
package app.room.events;

public interface RoomEventKeys {

    String FOLLOW_GONE = "follow_gone";

    /** 公告提交成功 */
    String ANNOUNCEMENT_SUCCESS = "annoucement_suc";

    /** 挂断麦 */
    String HANGUP_LINK_MIC = "hangup_link_mic";

    String UPDATE_APPLY_LIST = "update_apply_list";
    String UPDATE_ANCHOR_CAMERA_MIC = "update_anchor_camera_mic";

    String ANNOUNCEMENT_RESEND_CONTENT = "announcement_resend_conent";

    String ANNOUNCEMENT_REFRESH = "announcement_refresh";

   String SHOW_LOGIN_DIALOG = "show_login_dilog";

   String CLOSE_FLOAT_WINDOW = "close_float_window";

   String  IM_GIF_SUCCESS = "im_gif_suc";

    String  IM_GIF_CLICK = "im_gif_click";

    String FINISH_ROOM_ALL_ACTIVITY = "finish_room_all_activity";

    String ADJUST_PUBLIC_CHAT = "adjust_public_chat";

    String SYTATO_APPLY_SUCCESS = "sytato_apply_suc";

    String SYTATO_LIST_STATUS = "sytato_list_status";

}
