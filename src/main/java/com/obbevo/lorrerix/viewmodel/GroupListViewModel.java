/*
 * Data of the user's group list (fans groups): one page of groups at a time through ChatApi, on
 * groupsLiveData or errorLiveData. When a message arrives in a group while the list shows only its
 * first page, loadConversation loads that page again so the list shows the groups' newest state;
 * with more pages loaded the list is left as it is until the next pull-to-refresh.
 */
package com.obbevo.lorrerix.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.obbevo.chatlive.biz2.model.im.request.UserGroupsRequest;
import com.obbevo.chatlive.biz2.model.im.response.GroupInfoListModel;
import com.obbevo.chatlive.net2.BaseErrorBody;
import com.obbevo.chatlive.net2.RequestListener;

import app.biz.api.ChatApi;

public final class GroupListViewModel extends AndroidViewModel {
    /** Groups per page. */
    private static final int PAGE_SIZE = 10;

    private final MutableLiveData<GroupInfoListModel> groupsLiveData = new MutableLiveData<>();
    private final MutableLiveData<BaseErrorBody> errorLiveData = new MutableLiveData<>();
    /** The page last asked for, counting from 1. */
    private int lastPage = 1;

    public GroupListViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<GroupInfoListModel> getGroupsLiveData() {
        return groupsLiveData;
    }

    public MutableLiveData<BaseErrorBody> getErrorLiveData() {
        return errorLiveData;
    }

    /** One page of all the user's groups (no keyword, every type). */
    public void loadUserGroups(int page) {
        lastPage = page;
        ChatApi.INSTANCE.getUserGroups(new UserGroupsRequest(page, PAGE_SIZE, "", 0, null), new RequestListener<GroupInfoListModel>() {
            @Override
            public void onSuccess(String reqId, GroupInfoListModel result) {
                groupsLiveData.setValue(result);
            }

            @Override
            public void onFailure(String reqId, String errCode, String msg) {
                errorLiveData.setValue(new BaseErrorBody(msg, errCode));
            }
        });
    }

    /** A message came in for the group targetId. */
    public void loadConversation(String targetId) {
        if (targetId == null || lastPage != 1) {
            return;
        }
        loadUserGroups(1);
    }
}
