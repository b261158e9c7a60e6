/*
 * Retrofit interface of the IM gateway (ServerUrls.imUrl): POST /im/token with an ImTokenRequest
 * body returns the IM token of the logged-in user; GET /app/version the latest app version;
 * POST /im/register_device registers the handset of the logged-in user for push; GET
 * /im/game_switch the game entry switches, GET /im/game_settings the games of a panel type.
 * The /im/group/* calls read and change a chat group (info, members, name and logo, member
 * setting, status, dissolve); POST /im/announcement reads the announcement of a group.
 */
package com.obbevo.chatlive.biz2.im;

import com.obbevo.chatlive.biz2.model.im.response.UserCardModel;
import com.obbevo.chatlive.biz2.model.im.response.GroupInfoListModel;
import com.obbevo.chatlive.biz2.model.im.request.UserGroupsRequest;
import com.obbevo.chatlive.biz2.model.im.request.BlacklistRequest;
import com.obbevo.chatlive.biz2.model.im.request.ChatRoomRequest;
import com.obbevo.chatlive.biz2.model.im.request.GroupRequest;
import com.obbevo.chatlive.biz2.model.im.request.MuteRequest;
import com.obbevo.chatlive.biz2.model.im.request.SaveReportRequest;
import com.obbevo.chatlive.biz2.model.im.response.OperateResultModel;
import com.obbevo.chatlive.biz2.model.im.response.BlackListModel;
import com.obbevo.chatlive.biz2.model.im.request.ImTokenRequest;
import com.obbevo.chatlive.biz2.model.im.request.RegisterDeviceRequest;
import com.obbevo.chatlive.biz2.model.announcement.AnnoucnementListModel;
import com.obbevo.chatlive.biz2.model.im.request.AnnouncementRequest;
import com.obbevo.chatlive.biz2.model.im.response.AnnouncementModel;
import com.obbevo.chatlive.biz2.model.im.response.GroupInfoModel;
import com.obbevo.chatlive.biz2.model.im.response.GroupUserListModel;
import com.obbevo.chatlive.biz2.model.im.response.GroupUserModel;
import com.obbevo.chatlive.biz2.model.im.response.IMTokenModel;
import com.obbevo.chatlive.biz2.model.im.response.game.GameSettingModel;
import com.obbevo.chatlive.biz2.model.im.response.game.GameSwitchModel;
import com.obbevo.chatlive.biz2.model.mine.response.VersionInfoModel;
import com.obbevo.chatlive.net2.BaseModel;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ImServer {
    @POST("/im/token")
    Call<IMTokenModel> getImToken(@Body ImTokenRequest request);

    @GET("/app/version")
    Call<VersionInfoModel> requestVersion();

    @POST("/im/register_device")
    Call<BaseModel> registerDevice(@Body RegisterDeviceRequest request);

    // which game entries (game tab, live game, IM game, ...) are switched on
    @GET("/im/game_switch")
    Call<GameSwitchModel> getGameSwitch();

    // the games offered in the game panel of one scene type
    @GET("/im/game_settings")
    Call<GameSettingModel> getGameSettings(@Query("type") String type);

    @POST("/im/group/info")
    Call<GroupInfoModel> getGroupInfo(@Body Map<String, Object> body);

    @POST("/im/group/members")
    Call<GroupUserListModel> getGroupMembers(@Body Map<String, Object> body);

    @POST("/im/announcement")
    Call<AnnouncementModel> getAnnouncement(@Body Map<String, Object> body);

    @POST("/im/group/update")
    Call<GroupInfoModel> updateGroup(@Body GroupRequest request);

    @POST("/im/group/setting")
    Call<GroupUserModel> updateGroupSetting(@Body GroupRequest request);

    @POST("/im/group/status")
    Call<GroupInfoModel> updateGroupStatus(@Body GroupRequest request);

    @POST("/im/group/delete")
    Call<BaseModel> deleteGroup(@Body GroupRequest request);

    @POST("/im/announcement/add")
    Call<AnnouncementModel> postAnnouncement(@Body AnnouncementRequest request);

    @POST("/im/announcement/list")
    Call<AnnoucnementListModel> getAnnouncementList(@Body Map<String, Object> body);

    // what the current user may do to a user (body: access_user_id, plus group_id or anchor_id
    // and chatroom_id)
    @POST("/im/permissions")
    Call<OperateResultModel> getPermissions(@Body Map<String, String> body);

    @POST("/im/group/remove_members")
    Call<OperateResultModel> removeFromGroup(@Body GroupRequest request);

    @POST("/im/chatroom/remove_members")
    Call<OperateResultModel> removeFromChatRoom(@Body ChatRoomRequest request);

    @POST("/im/blacklist/add")
    Call<BaseModel> addToBlacklist(@Body BlacklistRequest request);

    @POST("/im/blacklist/remove")
    Call<OperateResultModel> removeFromBlacklist(@Body BlacklistRequest request);

    // one page of the current user's blocked users (body: page, size)
    @POST("/im/blacklist/list")
    Call<BlackListModel> getBlackList(@Body Map<String, Object> body);

    @POST("/im/report")
    Call<BaseModel> saveReport(@Body SaveReportRequest request);

    @POST("/im/mute/add")
    Call<OperateResultModel> mute(@Body MuteRequest request);

    @POST("/im/mute/remove")
    Call<OperateResultModel> removeMute(@Body MuteRequest request);

    /** One page of the groups the current user belongs to (optionally only the given ids). */
    @POST("/im/user/groups")
    Call<GroupInfoListModel> getUserGroups(@Body UserGroupsRequest request);

    /** Card of one user as the chat pages show it. */
    @POST("/im/user/card")
    Call<UserCardModel> queryUserCard(@Body Map<String, Object> body);
}
