/*
 * Loads group members page by page, filters them by nickname and follows single members.
 * loadGroupUsers publishes each page to groupUsersLiveData and also adds it to the members cache,
 * which filterMembers searches and publishes through membersLiveData. followUser passes back the
 * position it was given on success. Each failure arrives as a BaseErrorBody on its own event.
 */
package com.obbevo.libchat.groupmanger.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.obbevo.chatlive.biz2.model.im.response.GroupUserListModel;
import com.obbevo.chatlive.biz2.model.im.response.GroupUserModel;
import com.obbevo.chatlive.biz2.model.login.response.UserInfo;
import com.obbevo.chatlive.net2.BaseErrorBody;
import com.obbevo.libchat.R;

import com.obbevo.chatlive.net2.BaseModel;
import com.obbevo.chatlive.net2.RequestListener;
import app.event.SingleLiveEvent2;
import app.biz.api.ChatApi;
import app.live.stream2.LiveChatRoomApi;
import app.drawable.ToastUtils2;
import app.databus.UserSession;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 群聊成员列表
 */
public class GroupMemberListViewModel extends AndroidViewModel {

    private static final String TAG = "GroupMemberListViewModel";
    public SingleLiveEvent2<GroupUserListModel> groupUsersLiveData = new SingleLiveEvent2<>();
    public SingleLiveEvent2<BaseErrorBody> errorLiveData = new SingleLiveEvent2<>();
    public SingleLiveEvent2<List<GroupUserModel.DataBean>> membersLiveData = new SingleLiveEvent2<>();
    public SingleLiveEvent2<Integer> followResultLiveData = new SingleLiveEvent2<>();
    public SingleLiveEvent2<BaseErrorBody> followErrorLiveData = new SingleLiveEvent2<>();
    private int pageSize = 10;
    /**
     * Holds the pages loaded so far; it starts over when a page at or before the last one is loaded.
     */
    private ArrayList<GroupUserModel.DataBean> members = new ArrayList<>();
    private int loadedPage = Integer.MIN_VALUE;
    private ArrayList<GroupUserModel.DataBean> filteredMembers = new ArrayList<>();

    public GroupMemberListViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 获取群聊成员
     *
     * @param page    页码
     * @param groupId 群聊id
     */
    public void loadGroupUsers(int page, String groupId) {
        Map<String, Object> body = new HashMap<>();
        body.put("page", page);
        body.put("size", pageSize);
        body.put("group_id", groupId);
        ChatApi.instance.getGroupMembers(body, new RequestListener<GroupUserListModel>() {

            @Override
            public void onFailure(String seq, String errNo, String errMsg) {
                ToastUtils2.showToast(errMsg);
                errorLiveData.setNewValue(new BaseErrorBody(errMsg, errNo));
            }

            @Override
            public void onSuccess(String seq, GroupUserListModel result) {
                groupUsersLiveData.setNewValue(result);
                // Later pages are appended so filterMembers searches every loaded page; loading
                // an earlier or the same page again starts the cache over.
                if (page <= loadedPage) {
                    getMembers(GroupMemberListViewModel.this).clear();
                }
                loadedPage = page;
                getMembers(GroupMemberListViewModel.this).addAll(result.getListData());
            }
        });
    }

    public void followUser(int position, long userId) {
        // Needs signed-in user info in the session; the caller's id is sent together with the
        // target id.
        long currentUserId = UserSession.getInstance().getUserInfoLive().getValue().getUser_info().getUserId();
        LiveChatRoomApi.INSTANCE.followUser(userId, currentUserId, null, new RequestListener<BaseModel>() {
            @Override
            public void onSuccess(String seq, BaseModel result) {

                // The position is echoed unchanged and is not checked against any list here.
                followResultLiveData.setNewValue(position);
                ToastUtils2.showToast(StringUtils.getString(R.string.follow_success_tip));
            }

            @Override
            public void onFailure(String seq, String errNo, String errMsg) {
                followErrorLiveData.setNewValue(new BaseErrorBody(errMsg, errNo));
            }
        });
    }

    public void filterMembers(String nickName) {
        filteredMembers.clear();
        for (GroupUserModel.DataBean member : members) {
            // Case-sensitive substring match; an empty nickName matches every cached member.
            if (member.nickname.contains(nickName)) {
                filteredMembers.add(member);
            }
        }
        // The same filteredMembers object is published on every call and is cleared and refilled
        // by the next call.
        membersLiveData.setNewValue(filteredMembers);
    }

    /**
     * Static access to the cache, typed as a raw ArrayList.
     */
    public static ArrayList getMembers(GroupMemberListViewModel settingViewModel) {
        return settingViewModel.members;
    }
}
