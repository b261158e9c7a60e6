/*
 * The live room's in-process event channels, one LiveEventBus key per event: login prompts,
 * user-card / user-id clicks, like totals, sticker placement, member count, panel close and tab
 * switches, plus the room-wide flags (mic link up, half-screen game showing / loading). Callers
 * reach it in several forms (the shared instance under INSTANCE / instance / bus / Companion,
 * static channels and fields), all backed by the same keys.
 */
package app.live.stream;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.Observable;

public final class EventBusHolder {

    private static final String KEY_LOGIN = "live_event_login";
    private static final String KEY_USER_CARD = "live_event_user_card";
    private static final String KEY_USER_INFO = "live_event_user_info";
    private static final String KEY_SYTA_TO_USER = "live_event_syta_to_user";
    private static final String KEY_LINK_ID = "live_event_link_id";
    private static final String KEY_LIKE_TOTAL = "live_event_like_total";
    private static final String KEY_STICK_POINT = "live_event_stick_point";
    private static final String KEY_STICK_PANEL = "live_event_stick_panel";
    private static final String KEY_MEMBER_COUNT = "live_event_member_count";
    private static final String KEY_DISMISS = "live_event_dismiss";
    private static final String KEY_CLOSE = "live_event_close";
    private static final String KEY_TAB = "live_event_tab";
    private static final String KEY_ACTION = "live_event_action";
    private static final String KEY_GROUP_CHAT = "live_event_group_chat";
    private static final String KEY_MARQUEE = "live_event_marquee";
    private static final String KEY_SYTA_TO_TIP = "live_event_syta_to_tip";

    /** The shared instance, under each name callers use. */
    public static final EventBusHolder INSTANCE = new EventBusHolder();
    public static final EventBusHolder instance = INSTANCE;
    public static final EventBusHolder bus = INSTANCE;
    public static final EventBusHolder Companion = INSTANCE;

    /** Panel close after a rank row was tapped (value unused). */
    public static final Observable<Integer> closeEvent = LiveEventBus.get(KEY_CLOSE, Integer.class);
    /** Open the profile / user card of this user id. */
    public static final Observable<Long> userIdEvent = LiveEventBus.get(KEY_USER_CARD, Long.class);
    /** A mic-link applicant's user id picked by the host. */
    public static final Observable<Long> me = LiveEventBus.get(KEY_SYTA_TO_USER, Long.class);

    /** True while this room has a mic link up; room switching is refused meanwhile. */
    public static volatile boolean isLinked;

    private static volatile boolean halfScreenShowing;
    private static volatile boolean halfGameLoading;

    private EventBusHolder() {
    }

    // ---- instance channels ----

    public Observable<Integer> getLoginEvent() {
        return LiveEventBus.get(KEY_LOGIN, Integer.class);
    }

    public Observable<Long> getUserIdEvent() {
        return userIdEvent;
    }

    public Observable<Long> getLikeTotalEvent() {
        return likeTotalEvent();
    }

    /** Mic-link tip dialog result (the invited user's id, 0 when refused). */
    public Observable<Long> getEventBus() {
        return LiveEventBus.get(KEY_SYTA_TO_TIP, Long.class);
    }

    /** The linked mic seat's user id that was tapped. */
    public Observable<Long> linkIdEvent() {
        return LiveEventBus.get(KEY_LINK_ID, Long.class);
    }

    public Observable<Long> userInfoEvent() {
        return LiveEventBus.get(KEY_USER_INFO, Long.class);
    }

    public Observable<Object> stickPointChannel() {
        return stickPointEvent();
    }

    public Observable<Object> stickPoints() {
        return stickPointEvent();
    }

    /** A sticker was picked in the sticker panel (the panel's stickPanelEvent). */
    public Observable<Object> getStickerEvent() {
        return LiveEventBus.get(KEY_STICK_PANEL, Object.class);
    }

    /** Whether the mic link is up, so touches on the mic seats go to the seats. */
    public boolean isReady() {
        return isLinked;
    }

    // ---- static channels ----

    public static Observable<Long> userIdEvent() {
        return userIdEvent;
    }

    public static Observable<Long> userCardEvent() {
        return LiveEventBus.get(KEY_USER_CARD, Long.class);
    }

    public static Observable<Long> userClickEvent() {
        return LiveEventBus.get(KEY_USER_CARD, Long.class);
    }

    public static Observable<Long> sytaToUserEvent() {
        return me;
    }

    public static Observable<Long> bus() {
        return me;
    }

    public static Observable<Long> likeTotalEvent() {
        return LiveEventBus.get(KEY_LIKE_TOTAL, Long.class);
    }

    /** Sticker position / content changes (LiveStickPoint). */
    public static Observable<Object> stickPointEvent() {
        return LiveEventBus.get(KEY_STICK_POINT, Object.class);
    }

    public static Observable<Integer> stickPanelEvent() {
        return LiveEventBus.get(KEY_STICK_PANEL, Integer.class);
    }

    public static Observable<Integer> memberCountEvent() {
        return LiveEventBus.get(KEY_MEMBER_COUNT, Integer.class);
    }

    public static Observable<Integer> dismissEvent() {
        return LiveEventBus.get(KEY_DISMISS, Integer.class);
    }

    public static Observable<Integer> tabEvent() {
        return LiveEventBus.get(KEY_TAB, Integer.class);
    }

    public static Observable<Integer> actionEvent() {
        return LiveEventBus.get(KEY_ACTION, Integer.class);
    }

    /** Open the group chat of this id. */
    public static Observable<Object> groupChatEvent() {
        return LiveEventBus.get(KEY_GROUP_CHAT, Object.class);
    }

    public static void setHalfScreenShowing(boolean showing) {
        halfScreenShowing = showing;
    }

    public static boolean isHalfScreenShowing() {
        return halfScreenShowing;
    }

    public static void setHalfGameLoading(boolean loading) {
        halfGameLoading = loading;
    }

    public static boolean isHalfGameLoading() {
        return halfGameLoading;
    }

    /** Gift marquee (tap to jump to the gift's room). */
    public static final class Bus {
        private Bus() {
        }

        public static Observable<Object> get() {
            return LiveEventBus.get(KEY_MARQUEE, Object.class);
        }
    }
}
