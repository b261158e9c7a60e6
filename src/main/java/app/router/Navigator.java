/*
 * Turns each screen request into one chained call on the builder returned by g.b.a.a.e.a.i(). A
 * fixed path string goes to c(...), named arguments are attached under string keys, and the chain
 * ends with K(context), L(context, callback) or J(), the last taking no context. Convenience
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

import androidx.core.app.ActivityOptionsCompat;

import com.obbevo.chatlive.router.R;

import app.logging.file.LogUtils;

import g.f.a.c.g1;
import g.f.a.c.n1;

import g.b.a.a.d.c.c_2;

import r.f.b.e_2;

public class Navigator {
    /**
     * Uses the same live-room path and keys as openLiveRoomWithAnchor but carries no anchor id;
     * both pass type 2, while openLiveRoomWithData passes type 1, so key changes must be mirrored
     * in all three.
     */
    public static void openLiveRoom(String streamId, String fromSource, boolean recoverIs) {
        g.b.a.a.e.a.i().c("/obbevo_stream/live_room_activity").t0("stream_id", streamId).t0("from_source", fromSource).U("recover_is", recoverIs).h0("type", 2).J();
    }

    public static void openLogin(Context context) {
        g.b.a.a.e.a.i().c("/obbevo_login/login").K(context);
    }

    /**
     * makeCustomAnimation needs a Context, which n1.a() supplies instead of the caller's context;
     * the same two alpha animations are reused by openMainActivityWithPush, openPlatformList and
     * openStartLoginWithToast.
     */
    public static void openMainActivity(Context context) {
        g.b.a.a.e.a.i().c("/obbevo_main1/main_activity").l0(ActivityOptionsCompat.makeCustomAnimation(n1.a(), R.anim.en_co_splash_alpha_in, R.anim.en_co_splash_alpha_out)).K(context);
    }

    /**
     * Same path and animation as openMainActivity, plus the push arguments under the keys host,
     * targetId and source.
     */
    public static void openMainActivityWithPush(Context context, String pushHost, String targetId, String source) {
        g.b.a.a.e.a.i().c("/obbevo_main1/main_activity").l0(ActivityOptionsCompat.makeCustomAnimation(n1.a(), R.anim.en_co_splash_alpha_in, R.anim.en_co_splash_alpha_out)).t0("host", pushHost).t0("targetId", targetId).t0("source", source).K(context);
    }

    public static void openRankAccount(Context context) {
        g.b.a.a.e.a.i().c("/obbevo_center/account/rank").K(context);
    }

    public static void openMultiCountryHostList() {
        g.b.a.a.e.a.i().c("/obbevo_main/multi_country_host_list_activity").J();
    }

    public static void openOfficialActivity(Context context, String targetId, String source) {
        // Records targetId and source through LogUtils.logError under the tag toOfficialActivity
        // before navigating; because of string concatenation a null argument shows as the text
        // null.
        LogUtils.logError("toOfficialActivity", "targetId---> " + targetId + " source---> " + source);
        g.b.a.a.e.a.i().c("/obbevo_message/official_activity").t0("targetId", targetId).t0("source", source).K(context);
    }

    public static void openPictureBig(Context context, String url) {
        g.b.a.a.e.a.i().c("/obbevo_chat/picture_big").t0("url", url).K(context);
    }

    public static void openPlatformList(Context context, String target) {
        g.b.a.a.e.a.i().c("/obbevo_main1/platform_list_activity").l0(ActivityOptionsCompat.makeCustomAnimation(n1.a(), R.anim.en_co_splash_alpha_in, R.anim.en_co_splash_alpha_out)).t0("target", target).K(context);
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
        g.b.a.a.e.a.i().c("/obbevo_center/recharge").U("is_finish", isFinish).h0("type", type).K(context);
    }

    public static void openRegister(Context context) {
        g.b.a.a.e.a.i().c("/obbevo_login/register").K(context);
    }

    public static void openRegisterAuthEdit(boolean isOAuth, String type) {
        // The values 268435456 and 32768 go through e0 and w exactly as in openSplash and
        // openThirdBindPhone; keep the three calls identical when one changes.
        g.b.a.a.e.a.i().c("/obbevo_login/register_auth_edit").e0(268435456).w(32768).U("isOAuth", isOAuth).t0("type", type).J();
    }

    public static void openMainSearch(Context context, int type) {
        g.b.a.a.e.a.i().c("/obbevo_main/main_search").h0("type", type).K(context);
    }

    public static void openSelectContacts(String anchorId, String imageUrl) {
        g.b.a.a.e.a.i().c("/obbevo_share/select_contacts").t0("anchorId", anchorId).t0("imageUrl", imageUrl).J();
    }

    public static void openSetting(Context context) {
        g.b.a.a.e.a.i().c("/obbevo_center/setting").K(context);
    }

    public static void openShop(Context context) {
        // Defaults to tab 1; openShopTab stores the id under the key tabId.
        openShopTab(context, 1);
    }

    public static void openShopTab(Context context, int tabId) {
        g.b.a.a.e.a.i().c("/obbevo_center/shop").h0("tabId", tabId).K(context);
    }

    public static void openSingleCountryHostList(String title, String ctcode) {
        // title and ctcode are stored under atg_title and atg_ctcode, which differ from the
        // parameter names.
        g.b.a.a.e.a.i().c("/obbevo_main/single_country_host_list_activity").t0("atg_title", title).t0("atg_ctcode", ctcode).J();
    }

    public static void openSplash() {
        // Passes the same two values through e0 and w as openRegisterAuthEdit and ends with J(),
        // so no caller context is needed.
        g.b.a.a.e.a.i().c("/obbevo_home/splash").e0(268435456).w(32768).J();
    }

    public static void openStartLogin(Context context) {
        // Defaults to no clearing and a null toast, so openStartLogin(ctx) equals
        // openStartLoginWithToast(ctx, false, null).
        openStartLoginWithToast(context, false, null);
    }

    public static void openStartLoginWithToast(Context context, boolean isClearOtherActivity, String toast) {
        // toast may be null, as openStartLogin passes it; the clearing flag is stored under
        // is_clear_other_activity.
        g.b.a.a.e.a.i().c("/obbevo_login/start/login").t0("toast", toast).U("is_clear_other_activity", isClearOtherActivity).l0(ActivityOptionsCompat.makeCustomAnimation(n1.a(), R.anim.en_co_splash_alpha_in, R.anim.en_co_splash_alpha_out)).K(context);
    }

    public static void openStreamActivity() {
        g.b.a.a.e.a.i().c("/obbevo_stream/stream_activity").J();
    }

    public static void openStreamEnd(Context context, String streamId, String streamType) {
        g.b.a.a.e.a.i().c("/obbevo_stream/stream_end_activity").t0("streamId", streamId).t0("streamType", streamType).K(context);
    }

    public static void openSystemMessage(Context context, String targetId, String source) {
        g.b.a.a.e.a.i().c("/obbevo_message/system_activity").t0("targetId", targetId).t0("source", source).K(context);
    }

    public static void openUserAccount(Context context) {
        g.b.a.a.e.a.i().c("/obbevo_center/account/user").K(context);
    }

    public static void openTest(Context context) {
        g.b.a.a.e.a.i().c("/obbevo_home/test").K(context);
    }

    public static void openAnnouncement(int role, String sourceId, String roomId, String fromSource) {
        // Shares its path and keys with openAnnouncementWithIndex, which adds only index; role
        // goes through h0 while the three strings go through t0.
        g.b.a.a.e.a.i().c("/obbevo_stream/announcement").h0("role", role).t0("sourceId", sourceId).t0("roomId", roomId).t0("fromSource", fromSource).J();
    }

    public static void openUpdatePassword(Context context, String phone, String areaCode, boolean isUpdatePortrait) {
        // The flag is stored under is_to_portrait, not under the parameter name isUpdatePortrait.
        g.b.a.a.e.a.i().c("/obbevo_login/update/password").t0("phone", phone).t0("areaCode", areaCode).U("is_to_portrait", isUpdatePortrait).K(context);
    }

    public static void openAnnouncementWithIndex(int role, String sourceId, String roomId, String fromSource, int index) {
        // index is the only extra beyond openAnnouncement, so a screen opened through
        // openAnnouncement receives no index key.
        g.b.a.a.e.a.i().c("/obbevo_stream/announcement").h0("role", role).t0("sourceId", sourceId).t0("roomId", roomId).t0("fromSource", fromSource).h0("index", index).J();
    }

    public static void openForgetPassword(Context context, String title, boolean isEditClose) {
        g.b.a.a.e.a.i().c("/obbevo_login/forget/password").t0("title", title).U("is_edit_close", isEditClose).K(context);
    }

    public static void openBackPack(Context context) {
        // Defaults to tab 1 through openBackPackTab, mirroring openShop.
        openBackPackTab(context, 1);
    }

    public static void openUpdatePortrait(Context context) {
        g.b.a.a.e.a.i().c("/obbevo_login/update/portrait").K(context);
    }

    public static void openBackPackTab(Context context, int tabId) {
        g.b.a.a.e.a.i().c("/obbevo_center/back/pack").h0("tabId", tabId).K(context);
    }

    public static void openUpdateSex(Context context) {
        g.b.a.a.e.a.i().c("/obbevo_login/update/sex").K(context);
    }

    public static void openThirdBindPhone() {
        // Uses the same e0 and w values as openSplash and openRegisterAuthEdit.
        g.b.a.a.e.a.i().c("/obbevo_login/third_bind_phone_activity").e0(268435456).w(32768).J();
    }

    public static void openUrl(Context context, String url) {
        try {
            // Returns without navigating whenever g1.i(url) reports true for the input.
            if (g1.i(url)) {
                return;
            }
            // Only the web branch uses this activity; a path string still goes through the
            // caller's context, so the two branches may start from different contexts.
            Activity topActivity = g.f.a.c.a.P();
            if (url.startsWith("http://") || url.startsWith("https://")) {
                openWebPage(topActivity, url);
            } else {
                g.b.a.a.e.a.i().c(url).K(context);
            }
        } catch (Exception e) {
            // Exceptions are printed and swallowed, so callers get no signal that navigation
            // failed.
            e.printStackTrace();
        }
    }

    public static void openBlackList(Context context) {
        g.b.a.a.e.a.i().c("/obbevo_center/black_list_activity").K(context);
    }

    public static void openUrlWithType(Context context, String url, int openType) {
        try {
            if (g1.i(url)) {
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
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openCocos(Context context, String url) {
        g.b.a.a.e.a.i().c("/obbevo_lorrerix/cocos").t0("url", url).K(context);
    }

    public static void openUserInfo(Context context, long userId) {
        // userId is a long passed through j0, unlike the string ids elsewhere that go through t0.
        g.b.a.a.e.a.i().c("/obbevo_center/user/info").j0("user_id", userId).K(context);
    }

    public static void openContactList(Context context, int position) {
        g.b.a.a.e.a.i().c("/obbevo_center/contact_list_activity").h0("position", position).K(context);
    }

    /**
     * Shared by openUrl and openUrlWithType for http and https links; the url is passed unchanged
     * under the key url.
     */
    private static void openWebPage(Context context, String url) {
        g.b.a.a.e.a.i().c("/obbevo_lorrerix/web").t0("url", url).K(context);
    }

    public static void openConversation(Context context, String conversationType, String targetId, @e_2 String nickName, @e_2 boolean isOnLine, @e_2 boolean isOnLive, @e_2 c_2 callback) {
        // The only method here that ends with L(context, callback) instead of K(context),
        // forwarding the caller's callback; the parameters marked e_2 are passed as given.
        g.b.a.a.e.a.i().c("/obbevo_chat/conversation").t0("conversationType", conversationType).t0("targetId", targetId).t0("nickName", nickName).U("isOnLine", isOnLine).U("isOnLive", isOnLive).L(context, callback);
    }

    public static void openWebDialog(Context context, String url) {
        g.b.a.a.e.a.i().c("/obbevo_lorrerix/web_dialog").t0("url", url).K(context);
    }

    public static void openDeveloper(Context context) {
        g.b.a.a.e.a.i().c("/obbevo_home/developer").K(context);
    }

    public static void openWebDialogWithHeight(Context context, String url, int viewHeight) {
        // Same path as openWebDialog with an extra height value; viewHeight is passed as given,
        // with no range check here.
        g.b.a.a.e.a.i().c("/obbevo_lorrerix/web_dialog").t0("url", url).h0("height", viewHeight).K(context);
    }

    public static void openEditUser(Context context) {
        g.b.a.a.e.a.i().c("/obbevo_center/edit/user").K(context);
    }

    public static void openWebView(String url, boolean addCommonParams) {
        g.b.a.a.e.a.i().c("/obbevo_main/webView_activity").t0("url", url).U("addCommonParams", addCommonParams).J();
    }

    public static void openFansGroupList(Context context) {
        g.b.a.a.e.a.i().c("/obbevo_center/fansgroup_list_activity").K(context);
    }

    public static void openGameCocos(Context context, String url, String gameId) {
        g.b.a.a.e.a.i().c("/obbevo_main/gameCocos").t0("url", url).t0("gameId", gameId).K(context);
    }

    public static void openGiftList(Context context, String streamId, String fromSource) {
        // Uses the camelCase keys fromSource and streamId, unlike stream_id and from_source on the
        // live-room path.
        g.b.a.a.e.a.i().c("/obbevo_stream/giflist").t0("fromSource", fromSource).t0("streamId", streamId).K(context);
    }

    public static void openGiftDesc(Context context, String title, String content) {
        g.b.a.a.e.a.i().c("/obbevo_gift/GiftDescActivity").t0("title", title).t0("content", content).K(context);
    }

    public static void openGiftDialog(Context context, long groupId, long liveId, long receiverId, String scene, String receiverName) {
        // TextUtils.isEmpty is true for both null and an empty string, so either becomes live; any
        // other value is passed through unchanged.
        if (TextUtils.isEmpty(scene)) {
            scene = "live";
        }
        // The three ids are longs passed through j0, while scene and receiverName go through t0.
        g.b.a.a.e.a.i().c("/obbevo_gift/GiftDialogActivity").j0("receiverId", receiverId).j0("groupId", groupId).j0("liveId", liveId).t0("scene", scene).t0("receiverName", receiverName).K(context);
    }

    public static void openGoldDialog(String fromSource) {
        g.b.a.a.e.a.i().c("/obbevo_pay/gold/dialog").t0("fromSource", fromSource).J();
    }

    public static void openGroupManager(String targetId, String conversationType) {
        g.b.a.a.e.a.i().c("/obbevo_chat/group/manager").t0("targetId", targetId).t0("conversationType", conversationType).J();
    }

    public static void openHalfScreenWebView(String url, String hostId, boolean addCommonParams) {
        // Same url and addCommonParams keys as openWebView, plus hostId.
        g.b.a.a.e.a.i().c("/obbevo_main/halfscreen_webView_activity").t0("url", url).U("addCommonParams", addCommonParams).t0("hostId", hostId).J();
    }

    private static void openJsTest(Context context) {
        g.b.a.a.e.a.i().c("/obbevo_lorrerix/js/test").K(context);
    }

    public static void openSytaTo(Context context, String streamId, String anchorId) {
        g.b.a.a.e.a.i().c("/obbevo_stream/sytaTo").t0("streamId", streamId).t0("anchorId", anchorId).K(context);
    }

    public static void openLiveEnd(Context context, String streamId, long anchorId, String avatar, String nickName, long time, boolean isFollow, String pic) {
        // anchorId and time are longs through j0; the boolean isFollow is stored under the key
        // follow.
        g.b.a.a.e.a.i().c("/obbevo_stream/stream_live_end_activity").t0("streamId", streamId).j0("anchorId", anchorId).t0("avatar", avatar).t0("nickName", nickName).j0("time", time).U("follow", isFollow).t0("pic", pic).K(context);
    }

    public static void openSytaToLive(Context context, String streamId, String anchorId) {
        g.b.a.a.e.a.i().c("/obbevo_stream/sytaTo_live").t0("streamId", streamId).t0("anchorId", anchorId).K(context);
    }

    public static void openLiveRoomWithData(String liveData, String streamId, String anchorId, String fromSource, boolean recoverIs) {
        // The only live-room entry that passes type 1 and the liveData string alongside the ids.
        g.b.a.a.e.a.i().c("/obbevo_stream/live_room_activity").t0("liveData", liveData).t0("stream_id", streamId).t0("anchor_id", anchorId).t0("from_source", fromSource).U("recover_is", recoverIs).h0("type", 1).J();
    }

    public static void openLiveRoomWithAnchor(String streamId, String anchorId, String fromSource, boolean recoverIs) {
        // Passes type 2 like openLiveRoom but also carries anchor_id.
        g.b.a.a.e.a.i().c("/obbevo_stream/live_room_activity").t0("stream_id", streamId).t0("anchor_id", anchorId).t0("from_source", fromSource).U("recover_is", recoverIs).h0("type", 2).J();
    }
}
