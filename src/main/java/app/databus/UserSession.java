/*
 * Holds the app-wide session: the current user as LiveData, login and startup flags, deep-link
 * action values and the chat room state. The first getInstance call builds the singleton, restores
 * the user from the "app_user" preference and subscribes forever to RoomStateStore's status and
 * clear events. A status change marks the session logged in and started. A clear event reverses
 * that, stops order polling, opens login and wipes the stored user. setAppContext must be called
 * before those events fire, because the logout path passes the stored context to the navigator.
 */
package app.databus;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.databus.chatroom.ChatRoomState;
import app.databus.init.DataBusInit;
import app.room.sytato.RoomStateStore;
import app.billing.orders.OrderPoller;
import app.room.storage.PrefsStorage;
import app.router.Navigator;

import com.obbevo.chatlive.arch.LiveCallback;
import com.obbevo.chatlive.biz2.model.login.response.UserInfo;
import com.obbevo.chatlive.util.GsonUtils;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import com.blankj.utilcode.util.SPUtils;

import java.lang.reflect.Type;

public class UserSession {

    private static final int MAX_RETRY_COUNT = 3;
    private final String TAG = UserSession.class.getSimpleName();
    private DataBusInit initializer;
    private static Context appContext;
    private Handler mainHandler;
    /**
     * Starts empty and is filled by restoreUser; restoreUser and clearUserInfo put in an empty
     * UserInfo rather than null.
     */
    private MutableLiveData<UserInfo> userInfoLive = new MutableLiveData<>();

    private MutableLiveData<Void> logoutEvent = new MutableLiveData<>();
    private ChatRoomState chatRoomState = new ChatRoomState();

    /**
     * Set by setLastAction and reset to null on logout, while lastAction keeps its value.
     */
    private String lastSchemeUri = null;
    private String lastAction = "";
    private boolean appHasStarted = false;
    //是否强制升级
    private boolean forceUpdate = false;
    //是否登录
    private boolean loggedIn = false;
    private boolean isGooglePlay = true;

    private boolean sessionInitialized = false;
    private String action = "";
    private String actionVal = "";
    private String lastUrl = "";
    private String liveRoomFansClub = "";
    private boolean floatWindowRunning = false;
    private LiveCallback<FragmentActivity> loginCallback = new LiveCallback<>();

    /**
     * Declared volatile so the unsynchronized first check in getInstance sees a fully built
     * instance.
     */
    private static volatile UserSession instance;

    private UserSession() {}

    public static void setAppContext(Context context) {
        appContext = context;
    }

    /**
     * A missing, empty or unparsable JSON string all end in a new empty UserInfo, so readers get a
     * value after the restore.
     */
    private void restoreUser() {
        String s = PrefsStorage.getInstance().getString("app_user");
        UserInfo userInfo = null;
        if (!TextUtils.isEmpty(s)) {
            Type type = new TypeToken<UserInfo>(){}.getType();
            try {
                userInfo = GsonUtils.fromJsonType(s, type);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        userInfoLive.setValue(userInfo == null ? new UserInfo() : userInfo);
    }

    /**
     * LiveData.setValue and observeForever must run on the main thread, so the first call here has
     * to come from it.
     */
    public static UserSession getInstance() {
        if (instance == null)
            synchronized (UserSession.class) {
                if (instance == null) {
                    UserSession session = new UserSession();
                    session.initSessionListeners();
                    instance = session;
                }
            }
        return instance;
    }

    // 应用终止
    private void markAppStopped() {
        // Acts on this same singleton, which may still be in the middle of being built.
        setAppHasStarted(false);
    }

    // 订阅事件
    private void initSessionListeners() {
        // 初始化
        initializer = new DataBusInit();
        initializer.clearUserInfo();
        // 恢复用户信息
        restoreUser();

        // 订阅登录成功事件
        RoomStateStore.getInstance().getStatus().observeForever(new Observer<Integer>() {
            @Override
            public void onChanged(@NonNull Integer type) {
                // Runs for any status value, whatever Integer is passed.
                PrefsStorage.getInstance().setBoolean("last_login", true);
                setLoggedIn(UserSession.this, true);
                UserSession session = UserSession.this;
                session.initSessionOnce();
                session.setAppContext(getAppContext());
                onLoggedIn(UserSession.this);
                startAppSession(UserSession.this);
                // The logged-in user's order files are polled until logout stops it.
                OrderPoller.getInstance().stopPolling();
                OrderPoller.getInstance().startPolling(getUserId2());
            }
        });

        // 订阅登出事件
        RoomStateStore.getInstance().getClearEvent().observeForever(new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                PrefsStorage.getInstance().setBoolean("last_login", false);
                setLoggedIn(UserSession.this, false);
                OrderPoller.getInstance().stopPolling();
                Navigator.openLogin(getAppContext());
                stopAppSession(UserSession.this);
                handleLogout(UserSession.this);
            }
        });
    }

    public static boolean setLoggedIn(UserSession session, boolean loggedIn) {
        session.loggedIn = loggedIn;
        return loggedIn;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static void onLoggedIn(UserSession session) {
        session.handleLoggedIn();
    }

    // 应用启动
    public static void startAppSession(UserSession session) {
        session.markAppStarted();
    }

    // 应用终止
    public static void stopAppSession(UserSession session) {
        session.markAppStopped();
    }

    public static void handleLogout(UserSession session) {
        session.clearSession();
    }

    // 应用启动
    private void markAppStarted() {
        setAppHasStarted(true);
    }

    // 清除会话
    private void clearSession() {
        // Also writes an empty string under "app_user", so the next restoreUser yields an empty
        // user instead of the old one.
        clearUserInfo();
        lastSchemeUri = null;
        appHasStarted = false;
    }

    public LiveData<UserInfo> getUserInfoLive() {
        return userInfoLive;
    }

    /** The logged-in user's id as text. */
    public String getUserIdString() {
        return String.valueOf(userInfoLive.getValue().getUser_info().getUserId());
    }

    /**
     * The flag is never reset, even by clearSession, so a second login in the same process does
     * not call init or start again.
     */
    public void initSessionOnce() {
        if (sessionInitialized) return;
        sessionInitialized = true;
        chatRoomState.init();
        chatRoomState.start();
    }

    public boolean hasAppStarted() {
        return appHasStarted;
    }

    /**
     * 是否强制升级
     */
    public boolean isForceUpdate() {
        return forceUpdate;
    }

    // 是否登录
    public boolean isLoggedIn() {
        return loggedIn;
    }

    /**
     * Reads the stored UserInfo and its user info without null checks.
     */
    public boolean isVisitor2() {
        return getUserInfoLive().getValue().getUser_info().isVisitor();
    }

    /** Whether an action needs the user to log in first: not logged in, or only a visitor. */
    public boolean needLogin() {
        UserInfo info = getUserInfoLive().getValue();
        return !isLoggedIn() || info == null || info.getUser_info() == null || info.getUser_info().isVisitor();
    }

    /**
     * Publishes the user, then persists it as JSON under "app_user" for restoreUser to read on the
     * next start. bean and its user info must be non-null, and setValue requires the main thread.
     */
    public void setUserInfo(UserInfo bean) {
        MutableLiveData<UserInfo> mutableLiveData = userInfoLive;
        if (mutableLiveData == null) {
            return;
        }
        mutableLiveData.setValue(bean);
        String json = GsonUtils.toJson(bean);
        SPUtils.getInstance().put("user_id", bean.getUser_info().getUserId());
        PrefsStorage.getInstance().setString("app_user", json);
    }

    public void setAppHasStarted(boolean appHasStarted) {
        this.appHasStarted = appHasStarted;
    }

    public void setLiveRoomFansClub(String curLiveRoomFansClub) {
        this.liveRoomFansClub = curLiveRoomFansClub;
    }

    public void setFloatWindowRunning(boolean floatWindowRunning) {
        this.floatWindowRunning = floatWindowRunning;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setGooglePlay(boolean googlePlay) {
        isGooglePlay = googlePlay;
    }

    /**
     * 存储Action
     */
    public void setAction(String action, String actionVal) {
        this.action = action;
        this.actionVal = actionVal;
    }

    /**
     * The second argument goes to lastSchemeUri, which getLastSchemeUri reads, and not to lastUrl.
     */
    public void setLastAction(String lastAction, String lastUrl) {
        this.lastAction = lastAction;
        this.lastSchemeUri = lastUrl;
    }

    public void clearUserInfo() {
        userInfoLive.setValue(new UserInfo());
        PrefsStorage.getInstance().setString("app_user", "");
    }

    public Context getContext() {
        return appContext;
    }

    public ChatRoomState getChatRoomState() {
        return chatRoomState;
    }

    public String getLiveRoomFansClub() {
        return liveRoomFansClub;
    }

    public String getLastUrl() {
        return lastUrl;
    }

    public boolean isFloatWindowRunning() {
        return floatWindowRunning;
    }

    public MutableLiveData<Void> getLogoutEvent() {
        return logoutEvent;
    }

    public boolean isGooglePlay() {
        return isGooglePlay;
    }

    public String getAction() {
        return action;
    }

    public String getActionVal() {
        return actionVal;
    }

    public String getLastAction() {
        return lastAction;
    }

    public String getLastSchemeUri() {
        return lastSchemeUri;
    }

    public DataBusInit getInitializer() {
        return initializer;
    }

    public Handler getMainHandler() {
        // The handler is created on first use and bound to the main looper, so posted work runs on
        // the UI thread.
        if (mainHandler == null) mainHandler = new Handler(Looper.getMainLooper());
        return mainHandler;
    }

    public LiveCallback<FragmentActivity> getLoginCallback() {
        return loginCallback;
    }

    /**
     * Like isVisitor2, these read the current UserInfo with no null checks; getUserId2 turns the
     * id into text with String.valueOf.
     */
    public String getToken2() {
        return getUserInfoLive().getValue().getToken();
    }

    public String getUserId2() {
        return String.valueOf(getUserInfoLive().getValue().getUser_info().getUserId());
    }

    private void handleLoggedIn() {}

    // Names the live room calls for the members above.
    public static UserSession instance() { return getInstance(); }
    public boolean isVisitor() { return isVisitor2(); }
    public boolean isLogin() { return isLoggedIn(); }
    public LiveData<UserInfo> getUserInfo() { return getUserInfoLive(); }
    public String getUserId() { return getUserId2(); }
    public void setFansClubName(String name) { setLiveRoomFansClub(name); }
}
