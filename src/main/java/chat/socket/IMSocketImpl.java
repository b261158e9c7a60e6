/*
 * Routes incoming Rong IM messages to in-app listeners and wraps Rong chat room join, quit and
 * message sending. dispatchMessage parses each message and picks a destination from its
 * conversation type, target id and body class. Conversation-list messages go to messageCallback,
 * room events go to a RoomCallbacks holder, and some private events go to a TargetCallbacks
 * holder. Live-start and account-suspension messages are handled directly. Holders are created on
 * demand in two insertion-ordered maps, and the rooms map with each holder's joined flag also
 * drives getCurrentRoomId. init must run before sending, since it creates the client and registers
 * the lifecycle listener that tracks foreground state.
 */
package chat.socket;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.obbevo.chatlive.arch.LiveCallback;
import com.obbevo.chatlive.biz2.model.im.msg.BaseMsg;
import com.obbevo.chatlive.biz2.model.im.msg.cmdMsg.AnnounceMsg;
import com.obbevo.chatlive.biz2.model.im.msg.cmdMsg.FanLightSignMsg;
import com.obbevo.chatlive.biz2.model.im.msg.cmdMsg.FullSiteGiftMsg;
import com.obbevo.chatlive.biz2.model.im.msg.cmdMsg.GameSwitchMsg;
import com.obbevo.chatlive.biz2.model.im.msg.cmdMsg.LikeAnchorMsg;
import com.obbevo.chatlive.biz2.model.im.msg.cmdMsg.SytaToApplyNumMsg;
import com.obbevo.chatlive.biz2.model.im.msg.cmdMsg.LiveAudienceNotificationMsg;
import com.obbevo.chatlive.biz2.model.im.msg.cmdMsg.LiveEndMsg;
import com.obbevo.chatlive.biz2.model.im.msg.cmdMsg.LiveGameMarqueeMsg;
import com.obbevo.chatlive.biz2.model.im.msg.cmdMsg.LiveHotMsg;
import com.obbevo.chatlive.biz2.model.im.msg.cmdMsg.LiveJoinRoomMsg;
import com.obbevo.chatlive.biz2.model.im.msg.cmdMsg.LiveKickPeopleMsg;
import com.obbevo.chatlive.biz2.model.im.msg.cmdMsg.LiveLeaveRoomMsg;
import com.obbevo.chatlive.biz2.model.im.msg.cmdMsg.LiveLikeNumMsg;
import com.obbevo.chatlive.biz2.model.im.msg.cmdMsg.LiveLockMsg;
import com.obbevo.chatlive.biz2.model.im.msg.cmdMsg.LiveMicUpdateMsg;
import com.obbevo.chatlive.biz2.model.im.msg.cmdMsg.LiveMixStreamStartMsg;
import com.obbevo.chatlive.biz2.model.im.msg.cmdMsg.LiveOptmicMsg;
import com.obbevo.chatlive.biz2.model.im.msg.cmdMsg.LivePasterMsg;
import com.obbevo.chatlive.biz2.model.im.msg.cmdMsg.LiveRpmicMsg;
import com.obbevo.chatlive.biz2.model.im.msg.cmdMsg.LiveStartMsg;
import com.obbevo.chatlive.biz2.model.im.msg.cmdMsg.SuspendedAccountMsg;
import com.obbevo.chatlive.biz2.model.im.msg.cmdMsg.UserLevelMsg;
import com.obbevo.chatlive.biz2.model.im.msg.ntfmsg.BannedMsg;
import com.obbevo.chatlive.biz2.model.im.msg.ntfmsg.GroupInfoMsg;
import com.obbevo.chatlive.biz2.model.im.msg.ntfmsg.GroupUserMsg;
import com.obbevo.chatlive.biz2.model.im.msg.textmsg.FollowMsg;
import com.obbevo.chatlive.biz2.model.im.msg.textmsg.GifMsg;
import com.obbevo.chatlive.biz2.model.im.msg.textmsg.GiftMsg;
import com.obbevo.chatlive.biz2.model.im.msg.textmsg.ImgMsg;
import com.obbevo.chatlive.biz2.model.im.msg.textmsg.PayMsg;
import com.obbevo.chatlive.biz2.model.im.msg.textmsg.RichTextMsg;
import com.obbevo.chatlive.biz2.model.im.msg.textmsg.TxtMsg;
import com.obbevo.chatlive.biz2.model.im.msg.textmsg.VisitorMsg;
import com.obbevo.chatlive.biz2.model.login.response.UserInfo;
import com.obbevo.chatlive.util.MyLifecycleHandler;
import com.obbevo.lorrerix.R;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.SPUtils;
import com.obbevo.chatlive.net2.BaseModel;
import com.obbevo.chatlive.net2.RequestListener;
import app.databus.UserSession;
import app.user.biz.UserBiz;
import app.logging.file.LogUtils;
import app.router.Navigator;
import app.router.RouterHolder;
import app.im.ImHelper;
import app.im.RoomCallback;
import app.im.rong.IMSocket;
import app.im.rong.ImConnection;
import app.im.rong.RongImServiceImpl;
import app.im.rong.RongImServiceImpl;
import app.chat.message.convert.ConversationConverter;
import app.chat.message.convert.RcMessageConverter;
import app.notification.ActivityStack;
import app.notification.NotificationControlManager;
import com.obbevo.chatlive.main.view.activity.MainActivity;
import app.logic.LogicUtil;
import im.callback.ResultCallback;
import im.callback.SendMessageCallback;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.chatroom.base.RongChatRoomClient;
import io.rong.imlib.model.Message;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Single shared instance obtained through getInstance, since the constructor is private.
 * dispatchMessage, the join and quit calls and the lifecycle listener all read and write its maps
 * and flags.
 */
public class IMSocketImpl implements IMSocket {
    public static final int DEFAULT_FLAG = 1;
    private static final String TAG = "IMSocketImpl";
    private static volatile IMSocketImpl instance = null;
    /**
     * Set only by init through createClient. signOut, disconnect and every send call go through
     * it, so init has to run before any of them.
     */
    private ImConnection client;
    /**
     * Set by init to the application from Utils.getApp, or replaced by attach.
     * handleSuspendedAccount passes it to the start-login navigator.
     */
    public Context context;
    private IMSocket delegate = null;
    /**
     * Handler on the main looper. handleLiveStart posts its notification and dialog work here, so
     * UI calls run on the main thread whatever thread delivered the message.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    public final AtomicBoolean connecting = new AtomicBoolean(false);
    public AtomicBoolean inBackground = new AtomicBoolean(false);
    public boolean closed = false;
    public int retryCount = 0;
    public final int maxRetries = 5;
    /**
     * Maps room id to callbacks in insertion order, so getCurrentRoomId can treat the newest entry
     * as the current room. roomCallbacks creates entries on demand, so a dispatched message can
     * add an entry for a room that was never joined. removeRoom is the only place entries are
     * dropped.
     */
    private LinkedHashMap<String, RoomCallbacks> rooms = new LinkedHashMap<>();
    /**
     * Maps target id to callbacks. targetCallbacks creates entries on demand, and this class never
     * removes them.
     */
    private LinkedHashMap<String, TargetCallbacks> targetCallbacks = new LinkedHashMap<>();
    /**
     * Receives the raw Rong Message for messages shown in conversation lists. officialCallback and
     * systemCallback are then set to true to flag which special private sender it came from.
     */
    public LiveCallback<Message> messageCallback = new LiveCallback<>();
    public LiveCallback<Boolean> officialCallback = new LiveCallback<>();
    public LiveCallback<Boolean> systemCallback = new LiveCallback<>();
    /**
     * Starts true, so until the lifecycle listener reports a background transition,
     * handleLiveStart shows no system notification.
     */
    private boolean isForeground = true;
    /**
     * Keeps isForeground in step with the app state reported by MyLifecycleHandler. Registered in
     * both init and attach.
     */
    private MyLifecycleHandler.AppStateListener lifecycleListener = new MyLifecycleHandler.AppStateListener() {
        @Override
        public void onBackground(Activity activity) {
            IMSocketImpl.this.isForeground = false;
        }

        @Override
        public void onForeground(Activity activity) {
            IMSocketImpl.this.isForeground = true;
        }
    };

    private IMSocketImpl() {
    }

    /**
     * Produces two independent outputs, both run on the main thread through mainHandler. A system
     * notification appears only when the app is in background and the notification preference
     * allows it (it defaults to true when unset). An in-app dialog appears for each scene id in
     * sceneList whose activity is currently in the ActivityStack scene map. Example: sceneList [3,
     * 7] with only scene 7 registered gives one dialog, and tapping it opens the live room with
     * roomId converted to text.
     */
    private void handleLiveStart(final LiveStartMsg liveStartMsg) {
        final List<Integer> list = liveStartMsg.sceneList;
        this.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!IMSocketImpl.this.isForeground && SPUtils.getInstance().getBoolean(RongImServiceImpl.KEY_NOTIFICATION, true)) {
                    NotificationControlManager.getInstance().notify(liveStartMsg.from.nickname, liveStartMsg.roomName, MainActivity.class);
                }
                // Scene ids with no registered activity are logged and then skipped.
                for (int i = 0; i < list.size(); i++) {
                    Activity activity = ActivityStack.getInstance().getSceneActivityMap().get(list.get(i));
                    LogUtils.logDebug(IMSocketImpl.TAG, "CurrentActivity --> " + activity);
                    if (activity != null) {
                        NotificationControlManager manager = NotificationControlManager.getInstance();
                        LiveStartMsg msg = liveStartMsg;
                        manager.showNotificationDialog(activity, msg.from.nickname, msg.roomName, msg.from.avatar, new NotificationControlManager.OnNotificationCallback() {
                            @Override
                            public void onCallback() {
                                Navigator.openLiveRoom(liveStartMsg.roomId + "", "6", false);
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * suspendedType 1 ends the session. A visitor is sent to the start-login screen with the main
     * activity set as the router path. A logged-in user is logged out through UserBiz and then
     * sent to login with the suspended-account toast. suspendedType 2 only publishes the message
     * to the current user's room callbacks so a screen can react. Any other type is ignored.
     */
    private void handleSuspendedAccount(SuspendedAccountMsg suspendedAccountMsg) {
        if (suspendedAccountMsg == null) {
            return;
        }
        int suspendedType = suspendedAccountMsg.suspendedType;
        if (suspendedType != 1) {
            if (suspendedType == 2) {
                // Keyed by the current user id rather than a chat room id, the same key
                // dispatchMessage uses for other private live-control messages.
                roomCallbacks(currentUserId()).suspended.setValue(suspendedAccountMsg);
            }
        } else if (UserSession.getInstance().getUserInfoLive().getValue().getUser_info().isVisitor()) {
            RouterHolder.setRouterPath("/obbevo_main1/main_activity");
            Navigator.openStartLogin(this.context);
        } else {
            // clearAndToLogin runs on both success and failure, so a failed logout request still
            // clears local state and reaches the login screen.
            UserBiz.instance.logout(new RequestListener<BaseModel>() {
                @Override
                public void onSuccess(String reqId, BaseModel result) {
                    LogicUtil.INSTANCE.clearAndToLogin(StringUtils.getString(R.string.toast_suspended_account));
                }

                @Override
                public void onFailure(String reqId, String errCode, String msg) {
                    LogicUtil.INSTANCE.clearAndToLogin(StringUtils.getString(R.string.toast_suspended_account));
                }
            });
        }
    }

    /**
     * Returns the user id saved in SPUtils, as text. When none is stored, the result is the text
     * of SPUtils' default long value.
     */
    private String currentUserId() {
        return String.valueOf(SPUtils.getInstance().getLong("user_id"));
    }

    /**
     * Double-checked locking. The volatile field makes a fully built instance visible to other
     * threads, and the second null check inside the lock stops two racing callers from each
     * creating one.
     */
    public static IMSocketImpl getInstance() {
        if (instance == null) {
            synchronized (IMSocketImpl.class) {
                if (instance == null) {
                    instance = new IMSocketImpl();
                }
            }
        }
        return instance;
    }

    /**
     * Performs the actual Rong join. For an existing room, error code 30001 triggers an IM login
     * and then a fresh call with the same arguments. This repeats as long as that code returns and
     * login succeeds. Any other code, or a login failure, goes to resultCallback.onFail with the
     * code as text. On success the room is marked joined in rooms.
     */
    private void joinChatRoom2(final boolean isRoomExist, final String roomId, final ResultCallback resultCallback) {
        if (isRoomExist) {
            RongChatRoomClient.getInstance().joinExistChatRoom(roomId, -1, new IRongCoreCallback.OperationCallback() {
                @Override
                public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {
                    if (coreErrorCode.code != 30001) {
                        resultCallback.onFail("" + coreErrorCode.code, coreErrorCode.msg);
                        return;
                    }
                    ImHelper.Companion.getInstance().login(new RoomCallback() {
                        @Override
                        public void onFail(@NonNull String code, @NonNull String desc) {
                            resultCallback.onFail(code, desc);
                        }

                        @Override
                        public void onSuccess() {
                            IMSocketImpl.this.joinChatRoom2(isRoomExist, roomId, resultCallback);
                        }
                    });
                }

                @Override
                public void onSuccess() {
                    // Marking before notifying means the caller's onSuccess already sees this room
                    // from getCurrentRoomId, provided its entry is the newest.
                    IMSocketImpl.this.markRoomJoined(roomId);
                    resultCallback.onSuccess();
                }
            });
        } else {
            RongChatRoomClient.getInstance().joinChatRoom(roomId, -1, new IRongCoreCallback.OperationCallback() {
                @Override
                public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {
                    resultCallback.onFail("" + coreErrorCode.code, coreErrorCode.msg);
                }

                @Override
                public void onSuccess() {
                    // In this branch the caller is notified before markRoomJoined runs, so code in
                    // onSuccess does not yet see the room as joined.
                    resultCallback.onSuccess();
                    IMSocketImpl.this.markRoomJoined(roomId);
                }
            });
        }
    }

    /**
     * All three public send methods funnel here, differing only in the conversation type string
     * they pass to the client.
     */
    private void sendMessage(String targetId, String conversationType, BaseMsg.MsgBody msgBody, UserInfo userInfo, SendMessageCallback sendMessageCallback) {
        this.client.sendMessage(targetId, conversationType, msgBody, userInfo, sendMessageCallback);
    }

    @Override
    public void signOut() {
        LogUtils.logError(TAG, "signOut 彻底注销登录信息，有新消息时不再收到任何通知提醒。");
        this.client.signOut();
    }

    @Override
    public void init() {
        this.context = Utils.getApp();
        this.client = createClient();
        // Removing first keeps a repeated init, or an attach after init, from adding the same
        // listener twice.
        MyLifecycleHandler.getInstance().removeListener(this.lifecycleListener);
        MyLifecycleHandler.getInstance().addListener(this.lifecycleListener);
    }

    @Override
    public void connect(ResultCallback resultCallback) {
    }

    @Override
    public void disconnect() {
        LogUtils.logError(TAG, "disconnect 断开和融云的连接，有新消息时，仍然能够收到通知提醒。");
        this.client.disconnect();
    }

    /**
     * When no IM token is stored, logs in first and then joins; with a token it joins directly. A
     * login failure reaches resultCallback.onFail without any join attempt.
     */
    @Override
    public void joinChatRoom(final boolean isRoomExist, final String roomId, final ResultCallback resultCallback) {
        if (ImHelper.Companion.getInstance().isEmptyImToken()) {
            ImHelper.Companion.getInstance().login(new RoomCallback() {
                @Override
                public void onFail(@NonNull String code, @NonNull String desc) {
                    resultCallback.onFail(code, desc);
                }

                @Override
                public void onSuccess() {
                    IMSocketImpl.this.joinChatRoom2(isRoomExist, roomId, resultCallback);
                }
            });
        } else {
            joinChatRoom2(isRoomExist, roomId, resultCallback);
        }
    }

    @Override
    public void sendChatRoomMessage(String targetId, BaseMsg.MsgBody msgBody, UserInfo userInfo, SendMessageCallback sendMessageCallback) {
        sendMessage(targetId, "chatroom", msgBody, userInfo, sendMessageCallback);
    }

    /**
     * The room's entry is removed only after a successful quit, and only after the caller is
     * notified. On error the entry stays, so getCurrentRoomId may still report that room.
     */
    @Override
    public void quitChatRoom(final String roomId, final ResultCallback resultCallback) {
        RongChatRoomClient.getInstance().quitChatRoom(roomId, new IRongCoreCallback.OperationCallback() {
            @Override
            public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {
                resultCallback.onFail("" + coreErrorCode.code, coreErrorCode.msg);
            }

            @Override
            public void onSuccess() {
                resultCallback.onSuccess();
                IMSocketImpl.this.removeRoom(roomId);
            }
        });
    }

    @Override
    public void sendGroupMessage(String targetId, BaseMsg.MsgBody msgBody, UserInfo userInfo, SendMessageCallback sendMessageCallback) {
        sendMessage(targetId, "group", msgBody, userInfo, sendMessageCallback);
    }

    @Override
    public void sendPrivateMessage(String targetId, BaseMsg.MsgBody msgBody, UserInfo userInfo, SendMessageCallback sendMessageCallback) {
        sendMessage(targetId, "private", msgBody, userInfo, sendMessageCallback);
    }

    /**
     * Returns a new holder that is not stored in targetCallbacks, so dispatchMessage never feeds
     * it.
     */
    public TargetCallbacks createTargetCallbacks() {
        return new TargetCallbacks();
    }

    /**
     * Get-or-create: the same holder comes back for a target id every time, so observers
     * registered before a message arrives receive it. A new id is appended to targetCallbacks.
     */
    public TargetCallbacks targetCallbacks(String targetId) {
        if (this.targetCallbacks.containsKey(targetId)) {
            return this.targetCallbacks.get(targetId);
        }
        TargetCallbacks targetCallbacks = new TargetCallbacks();
        this.targetCallbacks.put(targetId, targetCallbacks);
        return targetCallbacks;
    }

    /**
     * Get-or-create, like targetCallbacks. A new entry goes at the end of rooms, which changes
     * what getCurrentRoomId sees. Example: after joining room A, a chatroom message for room B
     * creates an unjoined B entry, and getCurrentRoomId then returns an empty string. Looking up
     * an existing id does not reorder the map.
     */
    public RoomCallbacks roomCallbacks(String roomId) {
        if (this.rooms.containsKey(roomId)) {
            return this.rooms.get(roomId);
        }
        RoomCallbacks roomCallbacks = new RoomCallbacks();
        this.rooms.put(roomId, roomCallbacks);
        return roomCallbacks;
    }

    /**
     * Parses the Rong message into a BaseMsg and routes its body by conversation type, target and
     * body class. When the parsed conversation type is empty, the type converted from the Rong
     * message is used instead. A message with no body is dropped. List-visible private and group
     * messages go to messageCallback with the raw Message; chatroom messages go only to the room's
     * typed callbacks.
     */
    public void dispatchMessage(Message message) {
        BaseMsg msg = RcMessageConverter.parseMessage(message);
        String conversationType = msg.conversationType;
        if (TextUtils.isEmpty(conversationType)) {
            conversationType = ConversationConverter.toMyType(message.getConversationType());
        }
        BaseMsg.MsgBody msgBody = msg.body;
        if (msgBody == null) {
            return;
        }
        String targetId = message.getTargetId();
        LogUtils.logError(TAG, "dispatchMessage 【conversationType: " + conversationType + "】【msgBody: " + msgBody.getClass().getSimpleName() + "】>>>>" + GsonUtils.toJson(msgBody));
        if (conversationType.equals("private")) {
            // A private message from target official counts here only when it is rich text,
            // matched case-insensitively. Other bodies from official fall through to the general
            // type checks below.
            if (targetId.equalsIgnoreCase("official") && (msgBody instanceof RichTextMsg)) {
                this.messageCallback.setValue(message);
                this.officialCallback.setValue(Boolean.TRUE);
            } else if (targetId.equalsIgnoreCase("system")) {
                // From the system target, these five kinds are list messages and raise
                // systemCallback. A LiveStartMsg instead triggers the live-start notification and
                // dialogs. Other bodies are ignored, apart from the suspended-account check below.
                if ((msgBody instanceof TxtMsg) || (msgBody instanceof FollowMsg) || (msgBody instanceof VisitorMsg) || (msgBody instanceof PayMsg) || (msgBody instanceof UserLevelMsg)) {
                    this.messageCallback.setValue(message);
                    this.systemCallback.setValue(Boolean.TRUE);
                } else if (msgBody instanceof LiveStartMsg) {
                    handleLiveStart((LiveStartMsg) msgBody);
                }
            } else if ((msgBody instanceof TxtMsg) || (msgBody instanceof ImgMsg) || (msgBody instanceof GifMsg)) {
                this.messageCallback.setValue(message);
            } else if (msgBody instanceof GiftMsg) {
                this.messageCallback.setValue(message);
                targetCallbacks(targetId).gift.setValue((GiftMsg)msgBody);
            } else if (msgBody instanceof LiveOptmicMsg) {
                roomCallbacks(currentUserId()).optmic.setValue((LiveOptmicMsg) msgBody);
            } else if (msgBody instanceof LiveRpmicMsg) {
                roomCallbacks(currentUserId()).rpmic.setValue((LiveRpmicMsg) msgBody);
            } else if (msgBody instanceof LiveKickPeopleMsg) {
                targetCallbacks(targetId).kickPeople.setValue((LiveKickPeopleMsg) msgBody);
            } else if (msgBody instanceof LiveLockMsg) {
                roomCallbacks(currentUserId()).lock.setValue((LiveLockMsg) msgBody);
            } else if (msgBody instanceof LiveGameMarqueeMsg) {
                roomCallbacks(targetId).gameMarquee.setValue((LiveGameMarqueeMsg) msgBody);
            }
            // This is a separate if, outside the chain above, so a SuspendedAccountMsg is handled
            // whichever private target sent it.
            if (msgBody instanceof SuspendedAccountMsg) {
                handleSuspendedAccount((SuspendedAccountMsg) msgBody);
            }
        } else if (conversationType.equals("group")) {
            if ((msgBody instanceof TxtMsg) || (msgBody instanceof ImgMsg) || (msgBody instanceof GifMsg) || (msgBody instanceof GroupUserMsg) || (msgBody instanceof GroupInfoMsg) || (msgBody instanceof BannedMsg)) {
                this.messageCallback.setValue(message);
            } else if (msgBody instanceof AnnounceMsg) {
                this.messageCallback.setValue(message);
                // The stored set is copied before adding, so the set returned by preferences is
                // not changed in place. The group's id is then saved back into group_announce, and
                // a duplicate id leaves the set unchanged.
                HashSet hashSet = new HashSet(SPUtils.getInstance().getStringSet("group_announce"));
                hashSet.add(targetId);
                SPUtils.getInstance().put("group_announce", hashSet);
            } else if (msgBody instanceof GiftMsg) {
                this.messageCallback.setValue(message);
                targetCallbacks(targetId).gift.setValue((GiftMsg) msgBody);
            }
        } else if (conversationType.equals("chatroom")) {
            // Chatroom bodies go only to the typed callbacks of the room keyed by target id; none
            // reach messageCallback. Body classes not listed here are ignored. Calling
            // roomCallbacks here creates an entry for a room that has none.
            if (msgBody instanceof TxtMsg) {
                roomCallbacks(targetId).txt.setValue((TxtMsg) msgBody);
            } else if (msgBody instanceof GifMsg) {
                roomCallbacks(targetId).gif.setValue((GifMsg) msgBody);
            } else if (msgBody instanceof BannedMsg) {
                roomCallbacks(targetId).banned.setValue((BannedMsg) msgBody);
            } else if (msgBody instanceof LiveJoinRoomMsg) {
                roomCallbacks(targetId).joinRoom.setValue((LiveJoinRoomMsg) msgBody);
            } else if (msgBody instanceof LiveLeaveRoomMsg) {
                roomCallbacks(targetId).leaveRoom.setValue((LiveLeaveRoomMsg) msgBody);
            } else if (msgBody instanceof LiveOptmicMsg) {
                roomCallbacks(targetId).optmic.setValue((LiveOptmicMsg) msgBody);
            } else if (msgBody instanceof LiveRpmicMsg) {
                roomCallbacks(targetId).rpmic.setValue((LiveRpmicMsg) msgBody);
            } else if (msgBody instanceof LiveMicUpdateMsg) {
                roomCallbacks(targetId).micUpdate.setValue((LiveMicUpdateMsg) msgBody);
            } else if (msgBody instanceof GroupUserMsg) {
                roomCallbacks(targetId).groupUser.setValue((GroupUserMsg) msgBody);
            } else if (msgBody instanceof GiftMsg) {
                roomCallbacks(targetId).gift.setValue((GiftMsg) msgBody);
            } else if (msgBody instanceof LiveEndMsg) {
                roomCallbacks(targetId).end.setValue((LiveEndMsg) msgBody);
            } else if (msgBody instanceof LivePasterMsg) {
                roomCallbacks(targetId).paster.setValue((LivePasterMsg) msgBody);
            } else if (msgBody instanceof LiveLikeNumMsg) {
                roomCallbacks(targetId).likeNum.setValue((LiveLikeNumMsg) msgBody);
            } else if (msgBody instanceof FullSiteGiftMsg) {
                roomCallbacks(targetId).fullSiteGift.setValue((FullSiteGiftMsg) msgBody);
            } else if (msgBody instanceof LikeAnchorMsg) {
                roomCallbacks(targetId).likeAnchor.setValue((LikeAnchorMsg) msgBody);
            } else if (msgBody instanceof LiveKickPeopleMsg) {
                roomCallbacks(targetId).kickPeople.setValue((LiveKickPeopleMsg) msgBody);
            } else if (msgBody instanceof LiveMixStreamStartMsg) {
                roomCallbacks(targetId).mixStreamStart.setValue((LiveMixStreamStartMsg) msgBody);
            } else if (msgBody instanceof LiveHotMsg) {
                roomCallbacks(targetId).hot.setValue((LiveHotMsg) msgBody);
            } else if (msgBody instanceof FanLightSignMsg) {
                roomCallbacks(targetId).fanLightSign.setValue((FanLightSignMsg) msgBody);
            } else if (msgBody instanceof AnnounceMsg) {
                roomCallbacks(targetId).announce.setValue((AnnounceMsg) msgBody);
            } else if (msgBody instanceof GameSwitchMsg) {
                roomCallbacks(targetId).gameSwitch.setValue((GameSwitchMsg) msgBody);
            } else if (msgBody instanceof LiveAudienceNotificationMsg) {
                roomCallbacks(targetId).audienceNotification.setValue((LiveAudienceNotificationMsg) msgBody);
            } else if (msgBody instanceof SytaToApplyNumMsg) {
                roomCallbacks(targetId).sytaToApplyNum.setValue((SytaToApplyNumMsg) msgBody);
            }
        }
    }

    /**
     * Returns the singleton, whichever instance it is called on.
     */
    public IMSocket getIMSocket() {
        return getInstance();
    }

    /**
     * Called by init. Each call builds a new client.
     */
    public RongImServiceImpl createClient() {
        return new RongImServiceImpl();
    }

    /**
     * Returns the newest rooms entry's key only when that entry is marked joined. Otherwise,
     * including when rooms is empty, it returns an empty string. Example: with A and B both joined
     * it gives B, and after removeRoom(B) it gives A.
     */
    public String getCurrentRoomId() {
        Map.Entry<String, RoomCallbacks> lastEntry = lastEntry(this.rooms);
        return (lastEntry == null || !lastEntry.getValue().joined) ? "" : lastEntry.getKey();
    }

    // Returns the most recently inserted entry, or null for an empty map.
    public <K, V> Map.Entry<K, V> lastEntry(LinkedHashMap<K, V> linkedHashMap) {
        // Walks every entry and keeps the last one seen, so the cost grows with map size. An empty
        // map leaves entry null.
        Iterator<Map.Entry<K, V>> it = linkedHashMap.entrySet().iterator();
        Map.Entry<K, V> entry = null;
        while (it.hasNext()) {
            entry = it.next();
        }
        return entry;
    }

    /**
     * Uses the same listener registration as init but with a caller-supplied context. It does not
     * create the client, so init is still required before sending.
     */
    public void attach(Context context) {
        this.context = context;
        MyLifecycleHandler.getInstance().removeListener(this.lifecycleListener);
        MyLifecycleHandler.getInstance().addListener(this.lifecycleListener);
    }

    /**
     * Creates the room's entry if it does not exist yet, appending it as the newest. An existing
     * entry keeps its position in the map.
     */
    public void markRoomJoined(String roomId) {
        roomCallbacks(roomId).joined = true;
    }

    /**
     * Only the map entry is dropped, and observers holding the old RoomCallbacks keep it. A later
     * roomCallbacks call for the same id builds a fresh holder at the end of the map.
     */
    public void removeRoom(String roomId) {
        this.rooms.remove(roomId);
    }

    /**
     * Holds the state for one room. markRoomJoined sets joined and getCurrentRoomId reads it.
     * dispatchMessage feeds each LiveCallback one message class, mostly from chatroom messages.
     * optmic, rpmic, lock, suspended and gameMarquee can also be fed from private messages.
     */
    public static class RoomCallbacks {
        public boolean joined = false;
        public LiveCallback<TxtMsg> txt = new LiveCallback<>();
        public LiveCallback<GifMsg> gif = new LiveCallback<>();
        public LiveCallback<GiftMsg> gift = new LiveCallback<>();
        public LiveCallback<AnnounceMsg> announce = new LiveCallback<>();
        public LiveCallback<BannedMsg> banned = new LiveCallback<>();
        public LiveCallback<LiveJoinRoomMsg> joinRoom = new LiveCallback<>();
        public LiveCallback<LiveLeaveRoomMsg> leaveRoom = new LiveCallback<>();
        public LiveCallback<LiveOptmicMsg> optmic = new LiveCallback<>();
        public LiveCallback<LiveRpmicMsg> rpmic = new LiveCallback<>();
        public LiveCallback<LiveMicUpdateMsg> micUpdate = new LiveCallback<>();
        public LiveCallback<GroupUserMsg> groupUser = new LiveCallback<>();
        public LiveCallback<LiveEndMsg> end = new LiveCallback<>();
        public LiveCallback<LivePasterMsg> paster = new LiveCallback<>();
        public LiveCallback<LiveLikeNumMsg> likeNum = new LiveCallback<>();
        public LiveCallback<FullSiteGiftMsg> fullSiteGift = new LiveCallback<>();
        public LiveCallback<LikeAnchorMsg> likeAnchor = new LiveCallback<>();
        public LiveCallback<LiveKickPeopleMsg> kickPeople = new LiveCallback<>();
        public LiveCallback<LiveMixStreamStartMsg> mixStreamStart = new LiveCallback<>();
        public LiveCallback<LiveHotMsg> hot = new LiveCallback<>();
        public LiveCallback<FanLightSignMsg> fanLightSign = new LiveCallback<>();
        public LiveCallback<LiveLockMsg> lock = new LiveCallback<>();
        public LiveCallback<GameSwitchMsg> gameSwitch = new LiveCallback<>();
        public LiveCallback<LiveAudienceNotificationMsg> audienceNotification = new LiveCallback<>();
        public LiveCallback<SuspendedAccountMsg> suspended = new LiveCallback<>();
        public LiveCallback<LiveGameMarqueeMsg> gameMarquee = new LiveCallback<>();
        public LiveCallback<SytaToApplyNumMsg> sytaToApplyNum = new LiveCallback<>();
    }

    /**
     * Holds the callbacks for one target, obtained from targetCallbacks. Within this class,
     * dispatchMessage writes only gift, from private and group messages, and kickPeople, from
     * private messages.
     */
    public static class TargetCallbacks {
        public LiveCallback<Message> message = new LiveCallback<>();
        public LiveCallback<TxtMsg> txt = new LiveCallback<>();
        public LiveCallback<ImgMsg> img = new LiveCallback<>();
        public LiveCallback<RichTextMsg> richText = new LiveCallback<>();
        public LiveCallback<GifMsg> gif = new LiveCallback<>();
        public LiveCallback<GiftMsg> gift = new LiveCallback<>();
        public LiveCallback<FollowMsg> follow = new LiveCallback<>();
        public LiveCallback<VisitorMsg> visitor = new LiveCallback<>();
        public LiveCallback<PayMsg> pay = new LiveCallback<>();
        public LiveCallback<GroupUserMsg> groupUser = new LiveCallback<>();
        public LiveCallback<GroupInfoMsg> groupInfo = new LiveCallback<>();
        public LiveCallback<LiveKickPeopleMsg> kickPeople = new LiveCallback<>();
        public LiveCallback<BannedMsg> banned = new LiveCallback<>();
    }
}
