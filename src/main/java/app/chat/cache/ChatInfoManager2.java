/*
 * Keeps user-card and group details in step between the server, the local database and the UI.
 * fetchUserCardInfo and fetchGroupInfo request fresh data and publish it straight to the two
 * LiveData holders. They then read the stored copy, and only when it is missing or differs do they
 * save the new one on the disk IO executor and call every registered InfoListener on the main
 * thread. The load methods block their caller while a short-lived thread reads the database, and
 * they leave the row in the public userCard or group field as well as returning it. The listener
 * list is only touched on the main thread, and calls from other threads are re-posted there.
 */
package app.chat.cache;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.obbevo.chatlive.biz2.model.im.response.GroupInfo;
import com.obbevo.chatlive.biz2.model.im.response.GroupInfoModel;
import com.obbevo.chatlive.biz2.model.im.response.UserCardInfo;
import com.obbevo.chatlive.biz2.model.im.response.UserCardModel;
import com.obbevo.libsocket.db.DbManager1;

import app.chat.message.convert.AppExecutors;
import app.chat.message.convert.CollectionUtils;
import app.drawable.ToastUtils2;
import app.im.rong.IMClient;
import app.logging.file.LogUtils;
import com.obbevo.chatlive.net2.RequestListener;
import app.biz.api.ChatApi;

import app.util.JsonUtils;

import io.rong.common.RLog;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 维护一份会话&用户信息映射关系，实时更新关联显示
 */
public class ChatInfoManager2 {

    /**
     * Runs once, when getInstance first loads the holder class, so the receive listener is
     * registered a single time for the whole process.
     */
    private ChatInfoManager2() {
        IMClient.getInstance().addReceiveMessageListener(new RongIMClient.OnReceiveMessageWrapperListener() {
            @Override
            public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
                if (message != null) {
                    message.getContent();
                }
                return false;
            }
        });
    }

    private Context context;

    private final String logTag = ChatInfoManager2.class.getSimpleName();

    /**
     * Every successful fetch pushes the server copy here before the database comparison, so
     * observers see it even when nothing is saved.
     */
    private MutableLiveData<UserCardInfo> userCardLiveData = new MutableLiveData<>();
    private MutableLiveData<GroupInfo> groupLiveData = new MutableLiveData<>();

    /**
     * Overwritten by each loadUserCardFromDb call with a non-empty id, including with null when no
     * row matches; it holds the last lookup, not a per-user cache.
     */
    public UserCardInfo userCard = null;
    public GroupInfo group = null;

    private DbManager1 database = DbManager1.getInstance();

    public interface InfoListener {
        void onUserCardInfoChanged(UserCardInfo userCardInfo);

        void onGroupInfoChanged(GroupInfo groupInfo);
    }

    /**
     * Plain ArrayList with no locking, kept safe by confining every add, remove and iteration to
     * the main thread. Duplicates are kept, so a listener added twice is called twice.
     */
    private List<InfoListener> listeners = new ArrayList<>();

    /**
     * The class loader initializes this lazily and only once, the first time getInstance reads it.
     */
    private static class InstanceHolder {
        private static ChatInfoManager2 instance = new ChatInfoManager2();
    }

    public static ChatInfoManager2 getInstance() {
        return ChatInfoManager2.InstanceHolder.instance;
    }

    /**
     * Off the main thread the add is posted to the main-thread executor, so the listener is not
     * yet registered when this returns.
     */
    public void addListener(InfoListener listener) {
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
     * Follows the same main-thread rule as addListener. It removes only the first matching entry,
     * and an off-thread call leaves the listener active until the posted task runs.
     */
    public void removeListener(InfoListener listener) {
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

    public MutableLiveData<UserCardInfo> getUserCardLiveData() {
        return userCardLiveData;
    }

    public MutableLiveData<GroupInfo> getGroupLiveData() {
        return groupLiveData;
    }

    /**
     * Blocks the calling thread until a new thread finishes the lookup, so the result comes back
     * synchronously. An empty or null id returns null without touching userCard. If the wait is
     * interrupted, the stack trace is printed and whatever this lookup has found by then is
     * returned.
     */
    public UserCardInfo loadUserCardFromDb(String userId) {
        if (!TextUtils.isEmpty(userId)) {
            final UserCardInfo[] result = new UserCardInfo[1];
            Thread fromDb = new Thread(new Runnable() {
                @Override
                public void run() {
                    result[0] = database.getBatchUserDao().findUserCard(userId);
                    userCard = result[0];
                }
            });
            fromDb.start();
            try {
                fromDb.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if (result[0] != null) {
                return result[0];
            }
        }
        return null;
    }

    /**
     * Uses the same blocking pattern as loadUserCardFromDb, but the lookup goes through
     * getUserCardDao() and the row lands in the group field.
     */
    public GroupInfo loadGroupInfoFromDb(String groupId) {
        if (!TextUtils.isEmpty(groupId)) {
            Thread fromDb = new Thread(new Runnable() {
                @Override
                public void run() {
                    group = database.getUserCardDao().findById(groupId);
                }
            });
            fromDb.start();
            try {
                fromDb.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if (group != null) {
                return group;
            }
        }
        return null;
    }

    /**
     * The id must parse as a long. For example, "12345" sends the request, while "abc" throws
     * NumberFormatException, which is caught and printed, so no request is made and nothing is
     * notified.
     */
    public void fetchUserCardInfo(String userId) {
        try {
            ChatApi.INSTANCE.queryUserCard(Long.parseLong(userId), null, new RequestListener<UserCardModel>() {
                @Override
                public void onFailure(String reqId, String code, String message) {
                    ToastUtils2.showToast(message);
                }

                @Override
                public void onSuccess(String reqId, UserCardModel responseModel) {
                    LogUtils.logDebug(logTag, "getUserInfoData result ---> " + JsonUtils.toJson(responseModel));
                    UserCardInfo currentInfo = responseModel.data;
                    // LiveData.setValue must run on the main thread, so this callback has to
                    // arrive there; the value is published before the database check.
                    userCardLiveData.setValue(currentInfo);
                    UserCardInfo cacheData = loadUserCardFromDb(userId);
                    // Equality is judged by toString(), so only fields that toString() includes
                    // can trigger a save and a listener call.
                    if (cacheData == null || !Objects.equals(cacheData.toString(), currentInfo.toString())) {
                        updateUserCardInfo(currentInfo);
                    }
                }
            });
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    public void fetchGroupInfo(String groupId) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", groupId);
        params.put("type", 1);
        ChatApi.INSTANCE.queryGroupInfo(params, new RequestListener<GroupInfoModel>() {
            @Override
            public void onFailure(String reqId, String code, String message) {
                ToastUtils2.showToast(message);
            }

            @Override
            public void onSuccess(String reqId, GroupInfoModel responseModel) {
                LogUtils.logDebug(logTag, "getGroupInfoData result ---> " + JsonUtils.toJson(responseModel));
                GroupInfo currentInfo = responseModel.data;
                groupLiveData.setValue(currentInfo);
                GroupInfo cacheData = loadGroupInfoFromDb(groupId);
                // Only name, total and avatars are compared. A change limited to other fields such
                // as logo or status reaches groupLiveData but is neither saved nor sent to
                // listeners. For example, a total going from 5 to 6 triggers updateGroupInfo.
                if (cacheData == null ||
                        !Objects.equals(cacheData.name, currentInfo.name) ||
                        !Objects.equals(cacheData.total, currentInfo.total) ||
                        !CollectionUtils.listsEqual(cacheData.avatars, currentInfo.avatars)) {
                    updateGroupInfo(currentInfo);
                }
            }
        });
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * The save is only queued, and listeners are notified right after, so a listener that reads
     * the database may still see the old row. A null userInfo skips the save, but listeners are
     * still called with null.
     */
    public void updateUserCardInfo(UserCardInfo userInfo) {
        refreshUserCardInfo(userInfo);
        notifyUserCardListeners(userInfo);
    }

    public void updateGroupInfo(GroupInfo groupInfo) {
        refreshGroupInfo(groupInfo);
        notifyGroupListeners(groupInfo);
    }

    /**
     * Off the main thread this re-posts itself and returns at once. Listeners must not call
     * addListener or removeListener from inside the callback, because changing the ArrayList while
     * it is iterated throws ConcurrentModificationException.
     */
    private void notifyUserCardListeners(UserCardInfo userInfo) {
        if (Thread.currentThread().equals(Looper.getMainLooper().getThread())) {
            for (InfoListener listener : listeners) {
                listener.onUserCardInfoChanged(userInfo);
            }
        } else {
            AppExecutors.getInstance().getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    ChatInfoManager2.this.notifyUserCardListeners(userInfo);
                }
            });
        }
    }

    /**
     * Mirrors notifyUserCardListeners for group changes, with the same threading rule and the same
     * ban on changing the list during callbacks.
     */
    private void notifyGroupListeners(GroupInfo groupInfo) {
        if (Thread.currentThread().equals(Looper.getMainLooper().getThread())) {
            for (InfoListener listener : listeners) {
                listener.onGroupInfoChanged(groupInfo);
            }
        } else {
            AppExecutors.getInstance().getMainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    ChatInfoManager2.this.notifyGroupListeners(groupInfo);
                }
            });
        }
    }

    /**
     * A null is logged and dropped. Otherwise the write happens later on the disk IO executor, so
     * this returns before the row is saved.
     */
    private void refreshUserCardInfo(UserCardInfo userInfo) {
        if (userInfo == null) {
            RLog.e(logTag, "Invalid to refresh a null user object.");
            return;
        }

        AppExecutors.getInstance().getDiskIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                database.getBatchUserDao().insertUserCard(userInfo);
            }
        });
    }

    /**
     * Works like refreshUserCardInfo, but the group is inserted through getUserCardDao().
     */
    private void refreshGroupInfo(GroupInfo groupInfo) {
        if (groupInfo == null) {
            RLog.e(logTag, "Invalid to refresh a null group object.");
            return;
        }
        RLog.d(logTag, "refresh Group info.");
        AppExecutors.getInstance().getDiskIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                database.getUserCardDao().insert(groupInfo);
            }
        });
    }
}
