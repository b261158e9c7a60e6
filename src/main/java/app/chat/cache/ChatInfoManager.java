/*
 * Keeps user and group profiles in a local database, fetches them over the network and tells
 * registered listeners when they change. Network results from fetchUserInfoFromNet and
 * fetchGroupInfoFromNet, and sender details taken from incoming chat messages, all pass through
 * the update methods. Those methods hand the data to a disk executor for saving, then notify
 * listeners on the main thread. Reads through getUserInfo and getGroupInfo block the caller while
 * a helper thread queries the database, and they leave the result in the shared public fields.
 * Message senders are recorded only after registerMessageListener has run.
 */
package app.chat.cache;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.obbevo.chatlive.biz2.model.im.msg.BaseMsg;
import com.obbevo.chatlive.biz2.model.im.msg.textmsg.GifMsg;
import com.obbevo.chatlive.biz2.model.im.msg.textmsg.GiftMsg;
import com.obbevo.chatlive.biz2.model.im.msg.textmsg.ImgMsg;
import com.obbevo.chatlive.biz2.model.im.msg.textmsg.TxtMsg;
import com.obbevo.chatlive.biz2.model.im.request.UserGroupsRequest;
import com.obbevo.chatlive.biz2.model.im.response.GroupInfo;
import com.obbevo.chatlive.biz2.model.im.response.GroupInfoListModel;
import com.obbevo.chatlive.biz2.model.login.request.UserListRequest;
import com.obbevo.chatlive.biz2.model.login.response.BatchUserInfo;
import com.obbevo.chatlive.biz2.model.login.response.UserListResponse;
import com.obbevo.libsocket.db.DbManager;

import app.util.JsonUtils;
import com.obbevo.chatlive.net2.RequestListener;
import app.drawable.ToastUtils2;
import app.im.rong.IMClient;
import app.logging.file.LogUtils;
import app.biz.api.ChatApi;
import app.user.biz.UserBiz;
import app.chat.message.convert.AppExecutors;
import app.chat.message.convert.RcMessageConverter;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

public class ChatInfoManager {

    private final String tag = ChatInfoManager.class.getSimpleName();

    /**
     * Only a network fetch for exactly one group id sets a value here; database reads and
     * multi-group fetches never touch it.
     */
    private MutableLiveData<GroupInfo> groupInfoLiveData = new MutableLiveData<>();
    //用户信息
    public BatchUserInfo userInfo = null;
    /**
     * Written by getGroupInfo's helper thread and by fetchGroupInfoFromNet when it is given
     * exactly one id, so it holds whichever of them ran last.
     */
    public GroupInfo groupInfo = null; //群信息
    /**
     * Set by registerMessageListener.
     */
    private Context context;
    private DbManager dbManager = DbManager.getInstance();

    /**
     * The holder class is initialised by the JVM on the first getInstance call, so the single
     * instance is created lazily without explicit locking.
     */
    public static class InstanceHolder {
        public static ChatInfoManager instance = new ChatInfoManager();

        private InstanceHolder() {
        }
    }

    public static ChatInfoManager getInstance() {
        return ChatInfoManager.InstanceHolder.instance;
    }

    public interface Listener {
        void onUserInfo(BatchUserInfo user);

        void onUserInfoList(List<BatchUserInfo> userList);

        void onGroupInfoList(List<GroupInfo> groupList);

        void onGroupInfo(GroupInfo group);
    }

    /**
     * All reads and writes of this plain ArrayList are routed onto the main thread by the add,
     * remove and notify methods, so it needs no synchronisation.
     */
    private List<Listener> listeners = new ArrayList<>();

    /**
     * Runs the callbacks inline when already on the main thread; from any other thread it posts
     * them to the main-thread executor, so listeners always run on the main thread. The three
     * notify methods below follow the same pattern.
     */
    private void notifyUserInfo(final BatchUserInfo userInfo) {
        if (Thread.currentThread().equals(Looper.getMainLooper().getThread())) {
            for (Listener listener : listeners) {
                listener.onUserInfo(userInfo);
            }
        } else {
            AppExecutors.getInstance().getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    for (Listener listener : listeners) {
                        listener.onUserInfo(userInfo);
                    }
                }
            });
        }
    }

    private void notifyUserInfoList(List<BatchUserInfo> userList) {
        if (Thread.currentThread().equals(Looper.getMainLooper().getThread())) {
            for (Listener listener : listeners) {
                listener.onUserInfoList(userList);
            }
        } else {
            AppExecutors.getInstance().getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    for (Listener listener : listeners) {
                        listener.onUserInfoList(userList);
                    }
                }
            });
        }
    }

    private void notifyGroupInfoList(List<GroupInfo> groupList) {
        if (Thread.currentThread().equals(Looper.getMainLooper().getThread())) {
            for (Listener listener : listeners) {
                listener.onGroupInfoList(groupList);
            }
        } else {
            AppExecutors.getInstance().getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    for (Listener listener : listeners) {
                        listener.onGroupInfoList(groupList);
                    }
                }
            });
        }
    }

    private void notifyGroupInfo(GroupInfo group) {
        if (Thread.currentThread().equals(Looper.getMainLooper().getThread())) {
            for (Listener listener : listeners) {
                listener.onGroupInfo(group);
            }
        } else {
            AppExecutors.getInstance().getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    for (Listener listener : listeners) {
                        listener.onGroupInfo(group);
                    }
                }
            });
        }
    }

    /**
     * A call from a background thread re-posts itself to the main thread, where the check succeeds
     * and the add runs. The listener is therefore registered some time after this method returns,
     * not immediately.
     */
    public void addListener(final Listener listener) {
        if (Thread.currentThread().equals(Looper.getMainLooper().getThread())) {
            listeners.add(listener);
        } else {
            AppExecutors.getInstance().getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    addListener(listener);
                }
            });
        }
    }

    /**
     * Mirrors addListener, so an off-main-thread removal takes effect only after the posted task
     * runs. A notification already queued can still reach the listener.
     */
    public void removeListener(final Listener listener) {
        if (Thread.currentThread().equals(Looper.getMainLooper().getThread())) {
            listeners.remove(listener);
        } else {
            AppExecutors.getInstance().getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    removeListener(listener);
                }
            });
        }
    }

    public MutableLiveData<GroupInfo> observeGroupInfo() {
        return groupInfoLiveData;
    }

    /**
     * Blocks the calling thread until the database read finishes, because join waits for the
     * helper thread. If groupId is non-empty and no row exists, groupInfo is overwritten with null
     * and null is returned. An empty id leaves the field unchanged and returns null.
     */
    public GroupInfo getGroupInfo(String groupId) {
        if (!TextUtils.isEmpty(groupId)) {
            final GroupInfo[] found = new GroupInfo[1];
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    found[0] = dbManager.getUserDao().findById(groupId);
                }
            });
            thread.start();

            try {
                // If the wait is interrupted, the method goes on before the helper thread has
                // necessarily assigned the result, so it may be missing.
                thread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            groupInfo = found[0];
            if (found[0] != null) {
                return found[0];
            }
        }

        return null;
    }

    /**
     * Results are saved and broadcast through updateGroupInfoList. Only a single-id request also
     * replaces groupInfo and the LiveData value with the first returned group. For example, ids of
     * size 1 returning one group update both; ids of size 3 update only the cache and the list
     * listeners.
     */
    public void fetchGroupInfoFromNet(final List<String> groupIds) {
        UserGroupsRequest userGroupsRequest = new UserGroupsRequest(1, 10, "", 0, groupIds);
        ChatApi.INSTANCE.getUserGroups(userGroupsRequest, new RequestListener<GroupInfoListModel>() {
            @Override
            public void onFailure(String requestId, String errorCode, String message) {

            }

            @Override
            public void onSuccess(String requestId, GroupInfoListModel response) {
                LogUtils.logDebug(tag, "getGroupInfoFromNet result ---> " + JsonUtils.toJson(response));
                // An empty list skips saving and notifying entirely, so listeners never hear about
                // ids the server did not return.
                if (response.getListData().size() > 0) {
                    updateGroupInfoList(response.getListData());
                    if (groupIds.size() == 1) {
                        groupInfo = response.getListData().get(0);
                        // setValue must run on the main thread, so this line depends on the
                        // request callback being delivered there.
                        groupInfoLiveData.setValue(groupInfo);
                    }
                }
            }
        });
    }

    /**
     * Same blocking pattern as getGroupInfo, but the field is returned whether or not the database
     * found a row. A missing user therefore yields null and also clears userInfo.
     */
    public BatchUserInfo getUserInfo(final String userId) {
        if (!TextUtils.isEmpty(userId)) {
            final BatchUserInfo[] found = new BatchUserInfo[1];
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    found[0] = dbManager.getGroupInfoDao().findUser(userId);
                }
            });
            thread.start();

            try {
                thread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            userInfo = found[0];
            return found[0];
        }
        return null;
    }

    /**
     * Unlike the group fetch, a failure here shows the server message as a toast. Successful
     * non-empty results are saved and broadcast through updateUserInfoList.
     */
    public void fetchUserInfoFromNet(final List<Long> userId) {
        UserBiz.INSTANCE.getUserList(new UserListRequest(userId), new RequestListener<UserListResponse>() {
            @Override
            public void onFailure(String requestId, String errorCode, String message) {
                ToastUtils2.showToast(message);
            }

            @Override
            public void onSuccess(String requestId, final UserListResponse response) {
                LogUtils.logDebug(tag, "getUserInfoFromNet result ---> " + JsonUtils.toJson(response));
                if (response.getListData().size() > 0) {
                    updateUserInfoList(response.getListData());
                }
            }
        });
    }

    /**
     * Replaces the IM client's receive listener with one that harvests sender profiles. Every path
     * returns false, so the message itself is never reported as consumed here.
     */
    public void registerMessageListener(Context context) {
        this.context = context;
        IMClient.getInstance().setReceiveMessageListener(new RongIMClient.OnReceiveMessageWrapperListener() {
            @Override
            public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
                if (null == message || null == message.getContent()) return false;
                String senderUserId = message.getSenderUserId();
                // Messages from these two reserved sender ids are ignored before any parsing.
                if (senderUserId.equalsIgnoreCase("system")
                        || senderUserId.equalsIgnoreCase("official")) {
                    return false;
                }
                BaseMsg.MsgBody body = RcMessageConverter.parseMessage(message).body;
                if (body == null) return false;

                // Only text, image, gif and gift bodies carry a sender profile used here; any
                // other body type is skipped.
                if (body instanceof TxtMsg
                        || body instanceof ImgMsg
                        || body instanceof GifMsg
                        || body instanceof GiftMsg) {
                    BaseMsg.MsgBody.From from = body.from;
                    // The embedded sender must match the transport sender. For example, sender
                    // "42" with from.userId "42" updates user 42, while from.userId "43" is
                    // ignored.
                    if (from == null || !senderUserId.equals(from.userId)) {
                        return false;
                    }
                    BatchUserInfo user = new BatchUserInfo();
                    // The id string must parse as a long; a non-numeric id makes Long.parseLong
                    // throw.
                    user.setUid(Long.parseLong(from.userId));
                    user.setNickname(from.nickname);
                    user.setAvatar(from.avatar);
                    user.setUserLevel(from.level);
                    user.setAnchorLevel(from.anchorLevel);
                    // A sender of a just-received message is recorded as online.
                    user.setOnLine(true);
                    user.setGender(from.gender);
                    user.setRealcertStatus(from.realcertStatus);
                    updateUserInfo(user);
                }
                return false;
            }
        });
    }

    /**
     * The save is only queued on the disk executor before notifying, so a listener that reads back
     * through getUserInfo may still see the older row. Listeners should use the object passed to
     * them.
     */
    public void updateUserInfo(BatchUserInfo userInfo) {
        refreshUserInfo(userInfo);
        notifyUserInfo(userInfo);
    }

    /**
     * Same order as updateUserInfo. A null or empty list is not saved, but listeners are still
     * notified with it.
     */
    public void updateUserInfoList(List<BatchUserInfo> userInfoList) {
        refreshUserInfoList(userInfoList);
        notifyUserInfoList(userInfoList);
    }

    /**
     * A null or empty list skips the save but is still passed to onGroupInfoList.
     */
    public void updateGroupInfoList(List<GroupInfo> groupInfoList) {
        refreshGroupInfos(groupInfoList);
        notifyGroupInfoList(groupInfoList);
    }

    /**
     * Writes on the disk executor, so callers never wait for the database.
     */
    private void refreshUserInfoList(final List<BatchUserInfo> userInfoList) {
        if (userInfoList != null && userInfoList.size() != 0) {
            LogUtils.logDebug(tag, "refresh user info.");
            AppExecutors.getInstance().getDiskIoExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    dbManager.getGroupInfoDao().insertUsers(userInfoList);
                }
            });
        } else {
            LogUtils.logThrowableMessage(tag, "Invalid to refresh a null user object.");
        }
    }

    /**
     * A null user is only logged. updateUserInfo still forwards it to listeners.
     */
    private void refreshUserInfo(final BatchUserInfo userInfo) {
        if (userInfo == null) {
            LogUtils.logThrowableMessage(tag, "Invalid to refresh a null user object.");
        } else {
            LogUtils.logDebug(tag, "refresh user info.");
            AppExecutors.getInstance().getDiskIoExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    dbManager.getGroupInfoDao().insertUser(userInfo);
                }
            });
        }
    }

    /**
     * Group rows are saved through getUserDao, while user rows above go through getGroupInfoDao;
     * keep the DAOs paired this way when changing either side.
     */
    private void refreshGroupInfos(final List<GroupInfo> groupInfoList) {
        if (groupInfoList != null && groupInfoList.size() != 0) {
            LogUtils.logDebug(tag, "refresh Group info.");
            AppExecutors.getInstance().getDiskIoExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    dbManager.getUserDao().insertAll(groupInfoList);
                }
            });
        } else {
            LogUtils.logThrowableMessage(tag, "Invalid to refresh a null group object.");
        }
    }

    /**
     * Private so the holder's instance is the only one created.
     */
    private ChatInfoManager() {

    }
}
