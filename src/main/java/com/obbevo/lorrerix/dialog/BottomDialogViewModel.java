/*
 * Backs a bottom dialog of moderation actions on one or more users in a private chat, group or
 * chatroom: reading permissions, removing users, blacklisting and unblacklisting, reporting, and
 * toggling mute. Each action builds a request from the shared sourceId, anchorId and targetIds
 * plus a caller-supplied type string. It sends the request through ChatApi.INSTANCE and shows a
 * toast with either the server's errMsg or a success string. Only permissions and report
 * completion are exposed as LiveData for the view to observe; the other outcomes are shown only as
 * toasts. The ids must be set before any action runs, normally through the four-argument
 * constructor.
 */
package com.obbevo.lorrerix.dialog;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.obbevo.chatlive.biz2.model.im.request.BlacklistRequest;
import com.obbevo.chatlive.biz2.model.im.request.ChatRoomRequest;
import com.obbevo.chatlive.biz2.model.im.request.GroupRequest;
import com.obbevo.chatlive.biz2.model.im.request.MuteRequest;
import com.obbevo.chatlive.biz2.model.im.request.SaveReportRequest;
import com.obbevo.chatlive.biz2.model.im.response.OperateResultModel;
import com.obbevo.lorrerix.R;

import app.biz.api.ChatApi;
import app.drawable.ToastUtils2;
import com.obbevo.chatlive.net2.BaseModel;
import com.obbevo.chatlive.net2.RequestListener;

import com.blankj.utilcode.util.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BottomDialogViewModel extends AndroidViewModel {

    private static final String TAG = "BottomDialogViewModel";

    /**
     * Holds response.data.permissions from the last successful fetchPermissions call and stays
     * unset until then.
     */
    public MutableLiveData<Integer> permissionsLiveData = new MutableLiveData<>();
    public String sourceId;
    public String anchorId;
    /*
     目标用户id列表
     */
    public List<String> targetIds;

    /*
    举报
     */
    public MutableLiveData<Boolean> reportDone = new MutableLiveData<>();
    /**
     * Leaves sourceId, anchorId and targetIds null, so they must be assigned before
     * fetchPermissions or reportUser, which read targetIds.get(0).
     */
    public BottomDialogViewModel(@NonNull Application application) {
        super(application);
    }
    /*
    1. sourceId 目标id,可以直播间id群id
    2. anchorId 主播id
    3. userIds 用户id列表
    */
    public BottomDialogViewModel(@NonNull Application application, String sourceId, String anchorId, List<String> userIds) {
        super(application);
        this.sourceId = sourceId;
        this.anchorId = anchorId;
        this.targetIds = userIds;
    }
    /*
    获取权限
     */
    public void fetchPermissions(String type) {
        Map<String,String> params = new HashMap<>();
        // Only the first target is sent, so targetIds must be non-null and non-empty or this
        // throws.
        params.put("access_user_id",targetIds.get(0));
        // The match ignores case, so "Group" also counts. For private or any other type only
        // access_user_id is sent, and a null type throws here.
        if (type.equalsIgnoreCase("group")){
            params.put("group_id",sourceId);
        } else if (type.equalsIgnoreCase("chatroom")){
            params.put("anchor_id",anchorId);
            params.put("chatroom_id",sourceId);
        }

        ChatApi.INSTANCE.getPermissions(params, new RequestListener<OperateResultModel>() {
            @Override
            public void onFailure(String requestId, String errorCode, String errorMsg) {
                ToastUtils2.showToast(errorMsg);
            }

            @Override
            public void onSuccess(String requestId, OperateResultModel response) {
                if (!TextUtils.isEmpty(response.errMsg)){
                    ToastUtils2.showToast(response.errMsg);
                }
                // The server's errMsg is shown, but the permissions are still posted, so observers
                // get a value even when a message came back. setValue must run on the main thread.
                permissionsLiveData.setValue(response.data.permissions);
            }
        });
    }

    /*
    从群或直播间移除
     */
    public void removeFromRoom(String type){

        // Only group and chatroom are handled; any other type sends nothing and shows no toast.
        // The group request carries no anchorId.
        if (type.equalsIgnoreCase("group")){
            GroupRequest groupRequest = new GroupRequest(sourceId,targetIds);
            ChatApi.INSTANCE.removeFromGroup(groupRequest, new RequestListener<OperateResultModel>() {
                @Override
                public void onFailure(String requestId, String errorCode, String errorMsg) {
                    ToastUtils2.showToast(errorMsg);
                }

                @Override
                public void onSuccess(String requestId, OperateResultModel response) {
                    if (TextUtils.isEmpty(response.errMsg)){
                        ToastUtils2.showToast(StringUtils.getString(R.string.chat_remove_live_tip));
                    }else {
                        ToastUtils2.showToast(response.errMsg);
                    }
                }
            });
        }else if (type.equalsIgnoreCase("chatroom")){
            // Chatroom removal also sends anchorId and shows a different success string than the
            // group branch.
            ChatRoomRequest chatRoomRequest = new ChatRoomRequest(sourceId,anchorId,targetIds);
            ChatApi.INSTANCE.removeFromChatRoom(chatRoomRequest, new RequestListener<OperateResultModel>() {
                @Override
                public void onFailure(String requestId, String errorCode, String errorMsg) {
                    ToastUtils2.showToast(errorMsg);
                }

                @Override
                public void onSuccess(String requestId, OperateResultModel response) {
                    if (TextUtils.isEmpty(response.errMsg)){
                        ToastUtils2.showToast(StringUtils.getString(R.string.chat_operate_remove_success));
                    }else {
                        ToastUtils2.showToast(response.errMsg);
                    }
                }
            });
        }

    }
    /*
    拉黑
     */
    public void addToBlacklist(String type){
        // Sends every id in targetIds in one request, with the type translated by
        // resolveConversationType, so private becomes user.
        BlacklistRequest blacklistRequest = new BlacklistRequest(resolveConversationType(type),
                sourceId,anchorId,targetIds);
        ChatApi.INSTANCE.addToBlacklist(blacklistRequest, new RequestListener<BaseModel>() {
            @Override
            public void onFailure(String requestId, String errorCode, String errorMsg) {
                ToastUtils2.showToast(errorMsg);
            }

            @Override
            public void onSuccess(String requestId, BaseModel response) {
                if (TextUtils.isEmpty(response.errMsg)){
                    ToastUtils2.showToast(StringUtils.getString(R.string.chat_operate_pullblack_success));
                }else {
                    ToastUtils2.showToast(response.errMsg);
                }
            }
        });
    }
    /*
    取消拉黑
     */
    public void removeFromBlacklist(String type){
        BlacklistRequest blacklistRequest = new BlacklistRequest(resolveConversationType(type),
                sourceId,anchorId,targetIds);
        ChatApi.INSTANCE.removeFromBlacklist(blacklistRequest, new RequestListener<OperateResultModel>() {
            @Override
            public void onFailure(String requestId, String errorCode, String errorMsg) {
                ToastUtils2.showToast(errorMsg);
            }

            @Override
            public void onSuccess(String requestId, OperateResultModel response) {
                if (TextUtils.isEmpty(response.errMsg)){
                    ToastUtils2.showToast(R.string.mine_userinfo_remove_block_success);
                }else {
                    ToastUtils2.showToast(response.errMsg);
                }
            }
        });
    }
    /*
    举报
     */
    public void reportUser(String type,String reportText){
        // Reports only the first target and sends no anchorId.
        SaveReportRequest saveReportRequest = new SaveReportRequest(resolveConversationType(type),
                sourceId,targetIds.get(0),reportText);
        ChatApi.INSTANCE.saveReport(saveReportRequest, new RequestListener<BaseModel>() {
            @Override
            public void onSuccess(String requestId, BaseModel response) {
                // Like the other actions, a non-empty response.errMsg is shown; otherwise reportDone
                // is set to true, which the dialog can observe to close or update.
                if (TextUtils.isEmpty(response.errMsg)){
                    reportDone.setValue(true);
                    ToastUtils2.showToast(R.string.mine_userinfo_jubao_success);
                }else {
                    ToastUtils2.showToast(response.errMsg);
                }
            }

            @Override
            public void onFailure(String requestId, String errorCode, String errorMsg) {
                ToastUtils2.showToast(errorMsg);
            }
        });
    }

    /*
    设置禁言
     */
    public void toggleMute(boolean isGroupPrivate, boolean isRoomPrivate,String type){
        // The same request is used for muting and unmuting; only the endpoint differs.
        MuteRequest muteRequest = new MuteRequest(resolveConversationType(type),sourceId,anchorId,targetIds,0);
        // Each flag gives the target's current muted state and counts only for its own
        // conversation type. For example, type group with both flags true clears isRoomPrivate,
        // leaves isShutUp true and calls removeMute. Type private clears both flags and always
        // calls mute.
        if (!type.equalsIgnoreCase("group")){
            isGroupPrivate = false;
        }
        if (!type.equalsIgnoreCase("chatroom")){
            isRoomPrivate = false;
        }
        boolean isShutUp = isGroupPrivate || isRoomPrivate;
        if (isShutUp){
            //现在点击后是移除禁言
            ChatApi.INSTANCE.removeMute(muteRequest, new RequestListener<OperateResultModel>() {
                @Override
                public void onFailure(String requestId, String errorCode, String errorMsg) {
                    ToastUtils2.showToast(errorMsg);
                }

                @Override
                public void onSuccess(String requestId, OperateResultModel model) {
                    if (!TextUtils.isEmpty(model.errMsg)){
                        ToastUtils2.showToast(model.errMsg);
                    } else {
                        ToastUtils2.showToast(StringUtils.getString(R.string.chat_operate_remove_success));

                    }
                }
            });
        } else {
            //设置禁言
            ChatApi.INSTANCE.mute(muteRequest, new RequestListener<OperateResultModel>() {
                @Override
                public void onFailure(String requestId, String errorCode, String errorMsg) {
                    ToastUtils2.showToast(errorMsg);
                }

                @Override
                public void onSuccess(String requestId, OperateResultModel model) {
                    if (!TextUtils.isEmpty(model.errMsg)){
                        ToastUtils2.showToast(model.errMsg);
                    } else {
                        ToastUtils2.showToast(StringUtils.getString(R.string.stream_banned));

                    }
                }
            });
        }
    }

    /**
     * Maps the dialog type to the request type: private becomes user, while group and chatroom are
     * sent in lower case, so "Chatroom" goes out as chatroom. Any other value yields an empty
     * string, and a null type throws.
     */
    private String resolveConversationType(String type){
        String requestType = "";
        if (type.equalsIgnoreCase("private")) {
            requestType = "user";
        }else if (type.equalsIgnoreCase("group")) {
            requestType = "group";
        }else if (type.equalsIgnoreCase("chatroom")) {
            requestType = "chatroom";
        }
        return requestType;
    }
}
