/*
 * Turns each screen request into one chained call on the builder returned by ARouter.getInstance(). A
 * fixed path string goes to build(...), named arguments are attached under string keys, and the chain
 * ends with navigation(context), navigation(context, callback) or navigation(), the last taking no context. Convenience
 * overloads only fill in defaults and delegate to a fuller method, so each path and key set is
 * built in one place. Only openUrl and openUrlWithType branch on their input, choosing between the
 * in-app web route, a raw path or a system view intent. Keys must match what the receiving screens
 * read, so a renamed key silently drops that value.
 */
package app.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import android.support.v4.app.ActivityOptionsCompat;

import com.obbevo.chatlive.router.R;

import app.logging.file.LogUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;

import com.alibaba.android.arouter.facade.callback.NavigationCallback;

import org.jetbrains.annotations.Nullable;

public class Navigator {
    /**
     * Uses the same live-room path and keys as openLiveRoomWithAnchor but carries no anchor id;
     * both pass type 2, while openLiveRoomWithData passes type 1, so key changes must be mirrored
     * in all three.
     */
    public static void openLiveRoom(String streamId, String fromSource, boolean recoverIs) {
        ARouter.getInstance().build("/obbevo_stream/live_room_activity").withString("stream_id", streamId).withString("from_source", fromSource).withBoolean("recover_is", recoverIs).withInt("type", 2).navigation();
    }

    /**
     * Opens whatever the route path names (a screen, or a web page for an http(s) path).
     */
    public static void navigate(Context context, String path) {
        openUrl(context, path);
    }

    public static void openLogin(Context context) {
        ARouter.getInstance().build("/obbevo_login/login").navigation(context);
    }

    /**
     * makeCustomAnimation needs a Context, which Utils.getApp() supplies instead of the caller's context;
     * the same two alpha animations are reused by openMainActivityWithPush, openPlatformList and
     * openStartLoginWithToast.
     */
    public static void openMainActivity(Context context) {
        ARouter.getInstance().build("/obbevo_main1/main_activity").withOptionsCompat(ActivityOptionsCompat.makeCustomAnimation(Utils.getApp(), R.anim.en_co_splash_alpha_in, R.anim.en_co_splash_alpha_out)).navigation(context);
    }

    /**
     * Same path and animation as openMainActivity, plus the push arguments under the keys host,
     * targetId and source.
     */
    public static void openMainActivityWithPush(Context context, String pushHost, String targetId, String source) {
        ARouter.getInstance().build("/obbevo_main1/main_activity").withOptionsCompat(ActivityOptionsCompat.makeCustomAnimation(Utils.getApp(), R.anim.en_co_splash_alpha_in, R.anim.en_co_splash_alpha_out)).withString("host", pushHost).withString("targetId", targetId).withString("source", source).navigation(context);
    }

    public static void openRankAccount(Context context) {
        ARouter.getInstance().build("/obbevo_center/account/rank").navigation(context);
    }

    public static void openMultiCountryHostList() {
        ARouter.getInstance().build("/obbevo_main/multi_country_host_list_activity").navigation();
    }

    public static void openOfficialActivity(Context context, String targetId, String source) {
        // Records targetId and source through LogUtils.logError under the tag toOfficialActivity
        // before navigating; because of string concatenation a null argument shows as the text
        // null.
        LogUtils.logError("toOfficialActivity", "targetId---> " + targetId + " source---> " + source);
        ARouter.getInstance().build("/obbevo_message/official_activity").withString("targetId", targetId).withString("source", source).navigation(context);
    }

    public static void openPictureBig(Context context, String url) {
        ARouter.getInstance().build("/obbevo_chat/picture_big").withString("url", url).navigation(context);
    }

    public static void openPlatformList(Context context, String target) {
        ARouter.getInstance().build("/obbevo_main1/platform_list_activity").withOptionsCompat(ActivityOptionsCompat.makeCustomAnimation(Utils.getApp(), R.anim.en_co_splash_alpha_in, R.anim.en_co_splash_alpha_out)).withString("target", target).navigation(context);
    }

    public static void openRecharge(Context context) {
        // Delegates with isFinish false, and openRechargeWithFinish in turn passes type 0, so
        // openRecharge(ctx) ends as openRechargeWithType(ctx, false, 0).
        openRechargeWithFinish(context, false);
    }

    public static void openRechargeWithFinish(Context context, boolean isFinish) {
        openRechargeWithType(context, isFinish, 0);
    }

    public static void openRechargeWithType(Context context, boolean isFinish, int type) {
        // isFinish is stored under is_finish and type under type; these two are the only values
        // the recharge path receives.
        ARouter.getInstance().build("/obbevo_center/recharge").withBoolean("is_finish", isFinish).withInt("type", type).navigation(context);
    }

    public static void openRegister(Context context) {
        ARouter.getInstance().build("/obbevo_login/register").navigation(context);
    }

    public static void openRegisterAuthEdit(boolean isOAuth, String type) {
        // The values 268435456 and 32768 go through withFlags and addFlags exactly as in openSplash and
        // openThirdBindPhone; keep the three calls identical when one changes.
        ARouter.getInstance().build("/obbevo_login/register_auth_edit").withFlags(268435456).addFlags(32768).withBoolean("isOAuth", isOAuth).withString("type", type).navigation();
    }

    /**
     * A category row of the hot list ("live" or "game") opens the platform rank of that category,
     * the target PlatformRankActivity reads.
     */
    public static void openCategory(Context context, String category) {
        openPlatformList(context, category);
    }

    public static void openMainSearch(Context context, int type) {
        ARouter.getInstance().build("/obbevo_main/main_search").withInt("type", type).navigation(context);
    }

    public static void openSelectContacts(String anchorId, String imageUrl) {
        ARouter.getInstance().build("/obbevo_share/select_contacts").withString("anchorId", anchorId).withString("imageUrl", imageUrl).navigation();
    }

    public static void openSetting(Context context) {
        ARouter.getInstance().build("/obbevo_center/setting").navigation(context);
    }

    public static void openShop(Context context) {
        // Defaults to tab 1; openShopTab stores the id under the key tabId.
        openShopTab(context, 1);
    }

    public static void openShopTab(Context context, int tabId) {
        ARouter.getInstance().build("/obbevo_center/shop").withInt("tabId", tabId).navigation(context);
    }

    public static void openSingleCountryHostList(String title, String ctcode) {
        // title and ctcode are stored under atg_title and atg_ctcode, which differ from the
        // parameter names.
        ARouter.getInstance().build("/obbevo_main/single_country_host_list_activity").withString("atg_title", title).withString("atg_ctcode", ctcode).navigation();
    }

    public static void openSplash() {
        // Passes the same two values through withFlags and addFlags as openRegisterAuthEdit and ends with navigation(),
        // so no caller context is needed.
        ARouter.getInstance().build("/obbevo_home/splash").withFlags(268435456).addFlags(32768).navigation();
    }

    public static void openStartLogin(Context context) {
        // Defaults to no clearing and a null toast, so openStartLogin(ctx) equals
        // openStartLoginWithToast(ctx, false, null).
        openStartLoginWithToast(context, false, null);
    }

    public static void openStartLoginWithToast(Context context, boolean isClearOtherActivity, String toast) {
        // toast may be null, as openStartLogin passes it; the clearing flag is stored under
        // is_clear_other_activity.
        ARouter.getInstance().build("/obbevo_login/start/login").withString("toast", toast).withBoolean("is_clear_other_activity", isClearOtherActivity).withOptionsCompat(ActivityOptionsCompat.makeCustomAnimation(Utils.getApp(), R.anim.en_co_splash_alpha_in, R.anim.en_co_splash_alpha_out)).navigation(context);
    }

    public static void openStreamActivity() {
        ARouter.getInstance().build("/obbevo_stream/stream_activity").navigation();
    }

    public static void openStreamEnd(Context context, String streamId, String streamType) {
        ARouter.getInstance().build("/obbevo_stream/stream_end_activity").withString("streamId", streamId).withString("streamType", streamType).navigation(context);
    }

    public static void openSystemMessage(Context context, String targetId, String source) {
        ARouter.getInstance().build("/obbevo_message/system_activity").withString("targetId", targetId).withString("source", source).navigation(context);
    }

    public static void openUserAccount(Context context) {
        ARouter.getInstance().build("/obbevo_center/account/user").navigation(context);
    }

    public static void openTest(Context context) {
        ARouter.getInstance().build("/obbevo_home/test").navigation(context);
    }

    public static void openAnnouncement(int role, String sourceId, String roomId, String fromSource) {
        // Shares its path and keys with openAnnouncementWithIndex, which adds only index; role
        // goes through withInt while the three strings go through withString.
        ARouter.getInstance().build("/obbevo_stream/announcement").withInt("role", role).withString("sourceId", sourceId).withString("roomId", roomId).withString("fromSource", fromSource).navigation();
    }

    public static void openUpdatePassword(Context context, String phone, String areaCode, boolean isUpdatePortrait) {
        // The flag is stored under is_to_portrait, not under the parameter name isUpdatePortrait.
        ARouter.getInstance().build("/obbevo_login/update/password").withString("phone", phone).withString("areaCode", areaCode).withBoolean("is_to_portrait", isUpdatePortrait).navigation(context);
    }

    public static void openAnnouncementWithIndex(int role, String sourceId, String roomId, String fromSource, int index) {
        // index is the only extra beyond openAnnouncement, so a screen opened through
        // openAnnouncement receives no index key.
        ARouter.getInstance().build("/obbevo_stream/announcement").withInt("role", role).withString("sourceId", sourceId).withString("roomId", roomId).withString("fromSource", fromSource).withInt("index", index).navigation();
    }

    public static void openForgetPassword(Context context, String title, boolean isEditClose) {
        ARouter.getInstance().build("/obbevo_login/forget/password").withString("title", title).withBoolean("is_edit_close", isEditClose).navigation(context);
    }

    public static void openBackPack(Context context) {
        // Defaults to tab 1 through openBackPackTab, mirroring openShop.
        openBackPackTab(context, 1);
    }

    public static void openUpdatePortrait(Context context) {
        ARouter.getInstance().build("/obbevo_login/update/portrait").navigation(context);
    }

    public static void openBackPackTab(Context context, int tabId) {
        ARouter.getInstance().build("/obbevo_center/back/pack").withInt("tabId", tabId).navigation(context);
    }

    public static void openUpdateSex(Context context) {
        ARouter.getInstance().build("/obbevo_login/update/sex").navigation(context);
    }

    public static void openThirdBindPhone() {
        // Uses the same withFlags and addFlags values as openSplash and openRegisterAuthEdit.
        ARouter.getInstance().build("/obbevo_login/third_bind_phone_activity").withFlags(268435456).addFlags(32768).navigation();
    }

    public static void openUrl(Context context, String url) {
        try {
            // Returns without navigating whenever StringUtils.isEmpty(url) reports true for the input.
            if (StringUtils.isEmpty(url)) {
                return;
            }
            // Only the web branch uses this activity; a path string still goes through the
            // caller's context, so the two branches may start from different contexts.
            Activity topActivity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
            if (url.startsWith("http://") || url.startsWith("https://")) {
                openWebPage(topActivity, url);
            } else {
                ARouter.getInstance().build(url).navigation(context);
            }
        } catch (Exception e) {
            // Exceptions are printed and swallowed, so callers get no signal that navigation
            // failed.
            e.printStackTrace();
        }
    }

    public static void openBlackList(Context context) {
        ARouter.getInstance().build("/obbevo_center/black_list_activity").navigation(context);
    }

    public static void openUrlWithType(Context context, String url, int openType) {
        try {
            if (StringUtils.isEmpty(url)) {
                return;
            }
            if (url.startsWith("http://") || url.startsWith("https://")) {
                // openType 0 keeps the link inside the app's web route; any other value, such as
                // 1, hands it to the system instead.
                if (openType == 0) {
                    openWebPage(context, url);
                    return;
                }
                // The VIEW action lets another app resolve the link; if none can, startActivity
                // throws and the catch below absorbs it.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(url));
                context.startActivity(intent);
            } else {
                ARouter.getInstance().build(url).navigation(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openCocos(Context context, String url) {
        ARouter.getInstance().build("/obbevo_lorrerix/cocos").withString("url", url).navigation(context);
    }

    public static void openUserInfo(Context context, long userId) {
        // userId is a long passed through withLong, unlike the string ids elsewhere that go through withString.
        ARouter.getInstance().build("/obbevo_center/user/info").withLong("user_id", userId).navigation(context);
    }

    public static void openContactList(Context context, int position) {
        ARouter.getInstance().build("/obbevo_center/contact_list_activity").withInt("position", position).navigation(context);
    }

    /**
     * Shared by openUrl and openUrlWithType for http and https links; the url is passed unchanged
     * under the key url to the app's full-screen web page (WebViewActivity).
     */
    private static void openWebPage(Context context, String url) {
        ARouter.getInstance().build("/obbevo_main/webView_activity").withString("url", url).navigation(context);
    }

    public static void openConversation(Context context, String conversationType, String targetId, @Nullable String nickName, @Nullable boolean isOnLine, @Nullable boolean isOnLive, @Nullable NavigationCallback callback) {
        // The only method here that ends with navigation(context, callback) instead of navigation(context),
        // forwarding the caller's callback; the parameters marked Nullable are passed as given.
        ARouter.getInstance().build("/obbevo_chat/conversation").withString("conversationType", conversationType).withString("targetId", targetId).withString("nickName", nickName).withBoolean("isOnLine", isOnLine).withBoolean("isOnLive", isOnLive).navigation(context, callback);
    }

    public static void openWebDialog(Context context, String url) {
        ARouter.getInstance().build("/obbevo_lorrerix/web_dialog").withString("url", url).navigation(context);
    }

    public static void openDeveloper(Context context) {
        ARouter.getInstance().build("/obbevo_home/developer").navigation(context);
    }

    public static void openWebDialogWithHeight(Context context, String url, int viewHeight) {
        // Same path as openWebDialog with an extra height value; viewHeight is passed as given,
        // with no range check here.
        ARouter.getInstance().build("/obbevo_lorrerix/web_dialog").withString("url", url).withInt("height", viewHeight).navigation(context);
    }

    public static void openEditUser(Context context) {
        ARouter.getInstance().build("/obbevo_center/edit/user").navigation(context);
    }

    public static void openWebView(String url, boolean addCommonParams) {
        ARouter.getInstance().build("/obbevo_main/webView_activity").withString("url", url).withBoolean("addCommonParams", addCommonParams).navigation();
    }

    public static void openFansGroupList(Context context) {
        ARouter.getInstance().build("/obbevo_center/fansgroup_list_activity").navigation(context);
    }

    public static void openGameCocos(Context context, String url, String gameId) {
        ARouter.getInstance().build("/obbevo_main/gameCocos").withString("url", url).withString("gameId", gameId).navigation(context);
    }

    public static void openGiftList(Context context, String streamId, String fromSource) {
        // Uses the camelCase keys fromSource and streamId, unlike stream_id and from_source on the
        // live-room path.
        ARouter.getInstance().build("/obbevo_stream/giflist").withString("fromSource", fromSource).withString("streamId", streamId).navigation(context);
    }

    public static void openGiftDesc(Context context, String title, String content) {
        ARouter.getInstance().build("/obbevo_gift/GiftDescActivity").withString("title", title).withString("content", content).navigation(context);
    }

    public static void openGiftDialog(Context context, long groupId, long liveId, long receiverId, String scene, String receiverName) {
        // TextUtils.isEmpty is true for both null and an empty string, so either becomes live; any
        // other value is passed through unchanged.
        if (TextUtils.isEmpty(scene)) {
            scene = "live";
        }
        // The three ids are longs passed through withLong, while scene and receiverName go through withString.
        ARouter.getInstance().build("/obbevo_gift/GiftDialogActivity").withLong("receiverId", receiverId).withLong("groupId", groupId).withLong("liveId", liveId).withString("scene", scene).withString("receiverName", receiverName).navigation(context);
    }

    public static void openGoldDialog(String fromSource) {
        ARouter.getInstance().build("/obbevo_pay/gold/dialog").withString("fromSource", fromSource).navigation();
    }

    public static void openGroupManager(String targetId, String conversationType) {
        ARouter.getInstance().build("/obbevo_chat/group/manager").withString("targetId", targetId).withString("conversationType", conversationType).navigation();
    }

    public static void openHalfScreenWebView(String url, String hostId, boolean addCommonParams) {
        // Same url and addCommonParams keys as openWebView, plus hostId.
        ARouter.getInstance().build("/obbevo_main/halfscreen_webView_activity").withString("url", url).withBoolean("addCommonParams", addCommonParams).withString("hostId", hostId).navigation();
    }

    private static void openJsTest(Context context) {
        ARouter.getInstance().build("/obbevo_lorrerix/js/test").navigation(context);
    }

    public static void openSytaTo(Context context, String streamId, String anchorId) {
        ARouter.getInstance().build("/obbevo_stream/sytaTo").withString("streamId", streamId).withString("anchorId", anchorId).navigation(context);
    }

    public static void openLiveEnd(Context context, String streamId, long anchorId, String avatar, String nickName, long time, boolean isFollow, String pic) {
        // anchorId and time are longs through j0; the boolean isFollow is stored under the key
        // follow.
        ARouter.getInstance().build("/obbevo_stream/stream_live_end_activity").withString("streamId", streamId).withLong("anchorId", anchorId).withString("avatar", avatar).withString("nickName", nickName).withLong("time", time).withBoolean("follow", isFollow).withString("pic", pic).navigation(context);
    }

    public static void openSytaToLive(Context context, String streamId, String anchorId) {
        ARouter.getInstance().build("/obbevo_stream/sytaTo_live").withString("streamId", streamId).withString("anchorId", anchorId).navigation(context);
    }

    public static void openLiveRoomWithData(String liveData, String streamId, String anchorId, String fromSource, boolean recoverIs) {
        // The only live-room entry that passes type 1 and the liveData string alongside the ids.
        ARouter.getInstance().build("/obbevo_stream/live_room_activity").withString("liveData", liveData).withString("stream_id", streamId).withString("anchor_id", anchorId).withString("from_source", fromSource).withBoolean("recover_is", recoverIs).withInt("type", 1).navigation();
    }

    /** Opens the room of an anchor whose stream id is not known (e.g. from a push link). */
    public static void openLiveRoomWithAnchor(String anchorId, String fromSource, boolean recoverIs) {
        openLiveRoomWithAnchor(null, anchorId, fromSource, recoverIs);
    }

    public static void openLiveRoomWithAnchor(String streamId, String anchorId, String fromSource, boolean recoverIs) {
        // Passes type 2 like openLiveRoom but also carries anchor_id.
        ARouter.getInstance().build("/obbevo_stream/live_room_activity").withString("stream_id", streamId).withString("anchor_id", anchorId).withString("from_source", fromSource).withBoolean("recover_is", recoverIs).withInt("type", 2).navigation();
    }
}
