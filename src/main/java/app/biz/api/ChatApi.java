/*
 * Chat/IM backend calls, run through RequestHelper against the IM gateway (ServerUrls.imUrl).
 * getImToken, which ImHelper uses to log in to the IM cloud, and requestVersion, the latest app
 * version that ConfigUtil compares with this one; registerDevice, which reports the handset after
 * a login (the listener may be null). The group calls read a chat group's info, members and
 * announcement and change its name/logo, member setting and status, or dissolve it.
 */
package app.biz.api;

import java.util.HashMap;
import androidx.lifecycle.LifecycleOwner;
import com.obbevo.chatlive.biz2.model.im.response.UserCardModel;
import com.obbevo.chatlive.biz2.model.im.response.GroupInfoListModel;
import com.obbevo.chatlive.biz2.model.im.request.UserGroupsRequest;
import com.obbevo.chatlive.biz2.im.ImServer;
import com.obbevo.chatlive.biz2.model.announcement.AnnoucnementListModel;
import com.obbevo.chatlive.biz2.model.im.request.AnnouncementRequest;
import com.obbevo.chatlive.biz2.model.im.request.BlacklistRequest;
import com.obbevo.chatlive.biz2.model.im.request.ChatRoomRequest;
import com.obbevo.chatlive.biz2.model.im.request.GroupRequest;
import com.obbevo.chatlive.biz2.model.im.request.MuteRequest;
import com.obbevo.chatlive.biz2.model.im.request.SaveReportRequest;
import com.obbevo.chatlive.biz2.model.im.response.BlackListModel;
import com.obbevo.chatlive.biz2.model.im.response.OperateResultModel;
import com.obbevo.chatlive.biz2.model.im.request.ImTokenRequest;
import com.obbevo.chatlive.biz2.model.im.request.RegisterDeviceRequest;
import com.obbevo.chatlive.biz2.model.im.response.AnnouncementModel;
import com.obbevo.chatlive.biz2.model.im.response.GroupInfoModel;
import com.obbevo.chatlive.biz2.model.im.response.GroupUserListModel;
import com.obbevo.chatlive.biz2.model.im.response.GroupUserModel;
import com.obbevo.chatlive.biz2.model.im.response.IMTokenModel;
import com.obbevo.chatlive.biz2.model.im.response.game.GameSettingModel;
import com.obbevo.chatlive.biz2.model.im.response.game.GameSwitchModel;
import com.obbevo.chatlive.biz2.model.mine.response.VersionInfoModel;
import com.obbevo.chatlive.net2.BaseModel;
import com.obbevo.chatlive.net2.RequestListener;

import app.config.ServerUrls;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import retrofit2.Call;
import retrofit2.Retrofit;

import unnamed.RequestHelper;

public final class ChatApi {
    public static final ChatApi instance = new ChatApi();
    /** The same shared instance, under the name the Kotlin-style callers use. */
    public static final ChatApi INSTANCE = instance;

    private ChatApi() {
    }

    public final void getImToken(final ImTokenRequest request, RequestListener<IMTokenModel> listener) {
        RequestHelper.request(null, listener, "", ServerUrls.imUrl,
                (Function1<Retrofit, Call<IMTokenModel>>) retrofit -> retrofit.create(ImServer.class).getImToken(request), 0, null);
    }

    public final void requestVersion(RequestListener<VersionInfoModel> listener) {
        RequestHelper.request(null, listener, "", ServerUrls.imUrl,
                (Function1<Retrofit, Call<VersionInfoModel>>) retrofit -> retrofit.create(ImServer.class).requestVersion(), 0, null);
    }

    public final void registerDevice(final RegisterDeviceRequest request, RequestListener<BaseModel> listener) {
        RequestHelper.request(null, listener, "", ServerUrls.imUrl,
                (Function1<Retrofit, Call<BaseModel>>) retrofit -> retrofit.create(ImServer.class).registerDevice(request), 0, null);
    }

    public final void getGameSwitch(RequestListener<GameSwitchModel> listener) {
        RequestHelper.request(null, listener, "", ServerUrls.imUrl,
                (Function1<Retrofit, Call<GameSwitchModel>>) retrofit -> retrofit.create(ImServer.class).getGameSwitch(), 0, null);
    }

    public final void getGameSettings(final String type, RequestListener<GameSettingModel> listener) {
        RequestHelper.request(null, listener, "", ServerUrls.imUrl,
                (Function1<Retrofit, Call<GameSettingModel>>) retrofit -> retrofit.create(ImServer.class).getGameSettings(type), 0, null);
    }

    /** Info of one group (body: id, owner_user_id, type). */
    public final void queryGroupInfo(final Map<String, Object> body, RequestListener<GroupInfoModel> listener) {
        RequestHelper.request(null, listener, "", ServerUrls.imUrl,
                (Function1<Retrofit, Call<GroupInfoModel>>) retrofit -> retrofit.create(ImServer.class).getGroupInfo(body), 0, null);
    }

    /** Same call as queryGroupInfo. */
    public final void getGroupInfo(final Map<String, Object> body, RequestListener<GroupInfoModel> listener) {
        RequestHelper.request(null, listener, "", ServerUrls.imUrl,
                (Function1<Retrofit, Call<GroupInfoModel>>) retrofit -> retrofit.create(ImServer.class).getGroupInfo(body), 0, null);
    }

    /** One page of a group's members (body: group_id, page, size). */
    public final void getGroupMembers(final Map<String, Object> body, RequestListener<GroupUserListModel> listener) {
        RequestHelper.request(null, listener, "", ServerUrls.imUrl,
                (Function1<Retrofit, Call<GroupUserListModel>>) retrofit -> retrofit.create(ImServer.class).getGroupMembers(body), 0, null);
    }

    /** Current announcement of a source (body: id, source, source_id). */
    public final void getAnnouncement(final Map<String, Object> body, RequestListener<AnnouncementModel> listener) {
        RequestHelper.request(null, listener, "", ServerUrls.imUrl,
                (Function1<Retrofit, Call<AnnouncementModel>>) retrofit -> retrofit.create(ImServer.class).getAnnouncement(body), 0, null);
    }

    /** Publishes a new announcement of a source (a group or a live room). */
    public final void postAnnouncement(final AnnouncementRequest request, RequestListener<AnnouncementModel> listener) {
        RequestHelper.request(null, listener, "", ServerUrls.imUrl,
                (Function1<Retrofit, Call<AnnouncementModel>>) retrofit -> retrofit.create(ImServer.class).postAnnouncement(request), 0, null);
    }

    /** One page of a source's announcements (body: page, size, source, source_id). */
    public final void getAnnouncementList(final Map<String, Object> body, RequestListener<AnnoucnementListModel> listener) {
        RequestHelper.request(null, listener, "", ServerUrls.imUrl,
                (Function1<Retrofit, Call<AnnoucnementListModel>>) retrofit -> retrofit.create(ImServer.class).getAnnouncementList(body), 0, null);
    }

    /** New name and/or logo of a group. */
    public final void updateGroup(final GroupRequest body, RequestListener<GroupInfoModel> listener) {
        RequestHelper.request(null, listener, "", ServerUrls.imUrl,
                (Function1<Retrofit, Call<GroupInfoModel>>) retrofit -> retrofit.create(ImServer.class).updateGroup(body), 0, null);
    }

    /** A member setting of the current user in a group (type names it). */
    public final void updateGroupSetting(final GroupRequest body, RequestListener<GroupUserModel> listener) {
        RequestHelper.request(null, listener, "", ServerUrls.imUrl,
                (Function1<Retrofit, Call<GroupUserModel>>) retrofit -> retrofit.create(ImServer.class).updateGroupSetting(body), 0, null);
    }

    /** Changes the status of a group (type is the action). */
    public final void updateGroupStatus(final GroupRequest body, RequestListener<GroupInfoModel> listener) {
        RequestHelper.request(null, listener, "", ServerUrls.imUrl,
                (Function1<Retrofit, Call<GroupInfoModel>>) retrofit -> retrofit.create(ImServer.class).updateGroupStatus(body), 0, null);
    }

    /** Dissolves the group, or leaves it when the user is not the owner. */
    public final void deleteGroup(final GroupRequest body, RequestListener<BaseModel> listener) {
        RequestHelper.request(null, listener, "", ServerUrls.imUrl,
                (Function1<Retrofit, Call<BaseModel>>) retrofit -> retrofit.create(ImServer.class).deleteGroup(body), 0, null);
    }

    /** Permission level of the current user over a user (access_user_id; group_id, or anchor_id and chatroom_id). */
    public final void getPermissions(final Map<String, String> request, RequestListener<OperateResultModel> listener) {
        RequestHelper.request(null, listener, "", ServerUrls.imUrl,
                (Function1<Retrofit, Call<OperateResultModel>>) retrofit -> retrofit.create(ImServer.class).getPermissions(request), 0, null);
    }

    /** Removes users (userIds) from a group (id). */
    public final void removeFromGroup(final GroupRequest request, RequestListener<OperateResultModel> listener) {
        RequestHelper.request(null, listener, "", ServerUrls.imUrl,
                (Function1<Retrofit, Call<OperateResultModel>>) retrofit -> retrofit.create(ImServer.class).removeFromGroup(request), 0, null);
    }

    /** Removes users from a live chat room. */
    public final void removeFromChatRoom(final ChatRoomRequest request, RequestListener<OperateResultModel> listener) {
        RequestHelper.request(null, listener, "", ServerUrls.imUrl,
                (Function1<Retrofit, Call<OperateResultModel>>) retrofit -> retrofit.create(ImServer.class).removeFromChatRoom(request), 0, null);
    }

    /** Blocks the users of the request. */
    public final void addToBlacklist(final BlacklistRequest request, RequestListener<BaseModel> listener) {
        RequestHelper.request(null, listener, "", ServerUrls.imUrl,
                (Function1<Retrofit, Call<BaseModel>>) retrofit -> retrofit.create(ImServer.class).addToBlacklist(request), 0, null);
    }

    /** Same call as addToBlacklist. */
    public final void addBlacklist(final BlacklistRequest request, RequestListener<BaseModel> listener) {
        RequestHelper.request(null, listener, "", ServerUrls.imUrl,
                (Function1<Retrofit, Call<BaseModel>>) retrofit -> retrofit.create(ImServer.class).addToBlacklist(request), 0, null);
    }

    /** Unblocks the users of the request. */
    public final void removeFromBlacklist(final BlacklistRequest request, RequestListener<OperateResultModel> listener) {
        RequestHelper.request(null, listener, "", ServerUrls.imUrl,
                (Function1<Retrofit, Call<OperateResultModel>>) retrofit -> retrofit.create(ImServer.class).removeFromBlacklist(request), 0, null);
    }

    /** Same call as removeFromBlacklist. */
    public final void removeBlacklist(final BlacklistRequest request, RequestListener<OperateResultModel> listener) {
        RequestHelper.request(null, listener, "", ServerUrls.imUrl,
                (Function1<Retrofit, Call<OperateResultModel>>) retrofit -> retrofit.create(ImServer.class).removeFromBlacklist(request), 0, null);
    }

    /** One page of the current user's blocked users (body: page, size). */
    public final void getBlackList(final Map<String, Object> request, RequestListener<BlackListModel> listener) {
        RequestHelper.request(null, listener, "", ServerUrls.imUrl,
                (Function1<Retrofit, Call<BlackListModel>>) retrofit -> retrofit.create(ImServer.class).getBlackList(request), 0, null);
    }

    /** Reports a user with a reason text. */
    public final void saveReport(final SaveReportRequest request, RequestListener<BaseModel> listener) {
        RequestHelper.request(null, listener, "", ServerUrls.imUrl,
                (Function1<Retrofit, Call<BaseModel>>) retrofit -> retrofit.create(ImServer.class).saveReport(request), 0, null);
    }

    /** Mutes the users of the request. */
    public final void mute(final MuteRequest request, RequestListener<OperateResultModel> listener) {
        RequestHelper.request(null, listener, "", ServerUrls.imUrl,
                (Function1<Retrofit, Call<OperateResultModel>>) retrofit -> retrofit.create(ImServer.class).mute(request), 0, null);
    }

    /** Lifts the mute of the users of the request. */
    public final void removeMute(final MuteRequest request, RequestListener<OperateResultModel> listener) {
        RequestHelper.request(null, listener, "", ServerUrls.imUrl,
                (Function1<Retrofit, Call<OperateResultModel>>) retrofit -> retrofit.create(ImServer.class).removeMute(request), 0, null);
    }

    /** The groups of the current user, one page at a time. */
    public final void getUserGroups(final UserGroupsRequest request, RequestListener<GroupInfoListModel> listener) {
        RequestHelper.request(null, listener, "", ServerUrls.imUrl,
                (Function1<Retrofit, Call<GroupInfoListModel>>) retrofit -> retrofit.create(ImServer.class).getUserGroups(request), 0, null);
    }

    /** Card of one user (body: user_id); the request is tied to owner's lifecycle when given. */
    public final void queryUserCard(final long userId, LifecycleOwner owner, RequestListener<UserCardModel> listener) {
        final Map<String, Object> body = new HashMap<>();
        body.put("user_id", userId);
        RequestHelper.request(owner, listener, "", ServerUrls.imUrl,
                (Function1<Retrofit, Call<UserCardModel>>) retrofit -> retrofit.create(ImServer.class).queryUserCard(body), 0, null);
    }
}
