/*
 * Hosts the app's main screen and passes its lifecycle callbacks to an AppMainDelegate, which is
 * created at the start of onCreate. In onCreate, ARouter fills the push fields from the intent and
 * a RongCloud connection listener is registered. When that connection reports CONNECTED, the push
 * host picks a conversation, system, official or room page to open, and a matched host also
 * removes the listener. The activity also replays a pending action or scheme stored in UserSession
 * once. It drives the status-bar font colour and the daily sign-in dialog from MainViewModel, and
 * updates the user's level from "system" IM messages.
 */
package com.obbevo.chatlive.main.view.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;

import com.obbevo.chatlive.biz2.model.im.msg.BaseMsg;
import com.obbevo.chatlive.biz2.model.im.msg.cmdMsg.UserLevelMsg;
import com.obbevo.chatlive.main.viewmodel.MainViewModel;
import com.obbevo.lorrerix.dialog.SignInDialog;
import com.obbevo.libuikit.BaseStatusBarFragmentActivity;
import com.obbevo.live.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.modules.common.connect.ImLoginManager;
import app.eventbus.LiveEventBusUtil;
import app.eventbus.LiveEventKeys;
import app.modules.common.game.GameDownloader;
import app.modules.common.launch.LaunchTaskManager;
import app.modules.common.message.ImMessageCenter;
import app.lorrerix.adjust.AdjustUtil;
import app.logic.UserManager;
import app.chat.message.convert.RcMessageConverter;
import app.modules.main.home.view.delegate.AppMainDelegate;
import app.modules.main.home.view.delegate.IMainDelegate;
import app.logging.file.LogUtils;
import app.router.Navigator;
import app.modules.main.screen.ScreenUtils;
import app.databus.UserSession;
import app.modules.main.session.scheme.SchemeRouter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;

import io.rong.imlib.IRongCoreListener;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.model.Message;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.jvm.JvmField;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Route(path = "/obbevo_main1/main_activity")
public final class MainActivity extends BaseStatusBarFragmentActivity {

    /**
     * Push target kind read from the "host" extra; dispatchPushScheme matches it against chat,
     * group, system, official and room, and ignores null or any other value.
     */
    @Nullable
    @JvmField
    @Autowired(name = "host")
    public String pushHost;

    /**
     * Id passed to whichever page pushHost selects; it is not checked for null here.
     */
    @Nullable
    @JvmField
    @Autowired(name = "targetId")
    public String targetID;

    /**
     * Forwarded only to the system and official message pages.
     */
    @Nullable
    @JvmField
    @Autowired(name = "source")
    public String source;

    /**
     * Views already found by findCachedView, keyed by view id; clearViewCache empties it.
     */
    @NotNull
    public Map<Integer, View> viewCache;
    /**
     * Assigned at the start of onCreate; the lifecycle overrides below call it without a null
     * check, so they rely on onCreate having run.
     */
    private IMainDelegate iMainDelegate;
    @Nullable
    private FirebaseAnalytics firebaseAnalytics;
    /**
     * Time in milliseconds of the last back press that showed the exit toast; it starts at 0, so
     * the first press always shows the toast.
     */
    private long mLastPressBackTime;
    /**
     * Set by the first processScheme call so the stored action or scheme is consumed at most once
     * by this instance.
     */
    private boolean hasProcessScheme;
    /**
     * Main-looper handler; a posted task runs only after the current message, here onCreate, has
     * finished.
     */
    @NotNull
    private final Handler handler;

    /**
     * Creates MainViewModel on the first getValue from this activity's ViewModelStore and default
     * factory, so the same instance survives configuration changes.
     */
    private final Lazy mainViewModel$delegate;
    /**
     * Kept in a field so the exact instance that was registered can be removed later; a fresh
     * lambda would not match it.
     */
    @NotNull
    private final IRongCoreListener.ConnectionStatusListener imConnectionCallBack;

    public MainActivity() {
        super();
        this.viewCache = new LinkedHashMap();
        this.handler = new Handler(Looper.getMainLooper());

        final MainActivity activity = this;
        DefaultViewModelFactory defaultViewModelFactory = new DefaultViewModelFactory(activity);

        this.mainViewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(MainViewModel.class), new ViewModelStoreProvider(activity), defaultViewModelFactory);

        // Runs on every connection status change, so it can fire again after a reconnect until a
        // matched host removes it.
        this.imConnectionCallBack = status -> {
            dispatchPushScheme(activity, status);
        };
    }

    // Opens the page a push notification points to once the IM connection is up.
    private static void dispatchPushScheme(MainActivity activity, IRongCoreListener.ConnectionStatusListener.ConnectionStatus status) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (status == IRongCoreListener.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            if (activity.pushHost != null) {
                // A switch on a String uses equals, so matching is case-sensitive; an unknown host
                // opens nothing and leaves the listener registered, so later CONNECTED events
                // check again.
                switch ((String) activity.pushHost) {
                    case "chat": {
                        // Pages open from the current top activity, which may not be this one by
                        // the time the connection comes up.
                        Navigator.openConversation(ActivityUtils.getTopActivity(),
                                "private",
                                activity.targetID,
                                null,
                                false, false, null);
                        // Removing the listener after routing stops a later reconnect from opening
                        // the same page again.
                        activity.removePushIntentRouter();
                        break;
                    }
                    case "group": {
                        Navigator.openConversation(ActivityUtils.getTopActivity(),
                                "group",
                                activity.targetID,
                                null,
                                false, false, null);
                        activity.removePushIntentRouter();
                        break;
                    }
                    case "system": {
                        Navigator.openSystemMessage(ActivityUtils.getTopActivity(), activity.targetID, activity.source);
                        activity.removePushIntentRouter();
                        break;
                    }
                    case "official": {
                        Navigator.openOfficialActivity(ActivityUtils.getTopActivity(), activity.targetID, activity.source);
                        activity.removePushIntentRouter();
                        break;
                    }
                    case "room":
                        Navigator.openLiveRoom(activity.targetID, "6", false);
                        activity.removePushIntentRouter();
                        break;
                }
            }
        }
    }

    /**
     * Observer for the status-bar flag: true selects dark status-bar text and false selects light;
     * a null value throws at the not-null check.
     */
    private static void applyThemeChange(MainActivity activity, Boolean useDark) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullExpressionValue(useDark, "useDark");
        if (useDark.booleanValue()) {
            activity.setDarkStatusBarFont();
        } else {
            activity.setLightStatusBarFont();
        }
    }

    // Handles a pending action or scheme only once per activity instance.
    private final void processScheme() {
        if (hasProcessScheme) {
            return;
        }
        hasProcessScheme = true;

        final MainActivity activity = this;
        // Posting defers routing until onCreate has returned, so SchemeRouter starts from a fully
        // created activity.
        handler.post(() -> routePendingScheme(activity));
    }

    private static void routePendingScheme(MainActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        final String action = UserSession.getInstance().getAction();
        final String actionVal = UserSession.getInstance().getActionVal();
        // Each pair is read and then cleared before any routing happens, so a stored value is used
        // at most once even if routing fails.
        UserSession.getInstance().setAction("", "");

        final String scheme = UserSession.getInstance().getLastSchemeUri();
        final String schemeType = UserSession.getInstance().getLastAction();
        UserSession.getInstance().setLastAction("", null);

        // An action with a non-empty value wins over the last scheme. For example, action "x" with
        // an empty actionVal falls through to the scheme branch, which runs for any non-null
        // scheme, including an empty one.
        if (!TextUtils.isEmpty(action) && !TextUtils.isEmpty(actionVal)) {
            SchemeRouter.route(activity, action, actionVal);
        } else if (scheme != null) {
            SchemeRouter.route(activity, schemeType, scheme);
        }
    }

    @Override
    @NotNull
    public Resources getResources() {
        // Every getResources caller gets the result of ScreenUtils.adaptVertical for
        // ScreenUtils.defaultWidth rather than the raw resources.
        final Resources resources = ScreenUtils.adaptVertical(super.getResources(), ScreenUtils.defaultWidth);
        Intrinsics.checkNotNullExpressionValue(resources, "adaptVertical(super.getR…ScreenUtils.defaultWidth)");
        return resources;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded after super, so fragments see the result first and then the delegate.
        this.iMainDelegate.onActivityResult(requestCode, resultCode, data);
    }

    // A second back press within two seconds sends the app to the home screen.
    @Override
    public void onBackPressed() {
        // For example, presses at 0 ms and 1500 ms: the gap is not over 2000, so the home screen
        // opens. A second press at 2500 ms instead shows the toast again and restarts the clock; a
        // gap of exactly 2000 ms opens home.
        if (System.currentTimeMillis() - mLastPressBackTime > 2000) {
            Toast.makeText(this, R.string.press_exit, Toast.LENGTH_SHORT).show();
            mLastPressBackTime = System.currentTimeMillis();
        } else {
            // Starting the launcher moves the app to the background without finishing this
            // activity.
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so the delegate exists before any other override can reach it.
        this.iMainDelegate = getAppIMainDelegate();
        super.onCreate(savedInstanceState);

        // Injection fills pushHost, targetID and source before registerPushIntentRouter, so the
        // listener sees them on its first callback.
        ARouter.getInstance().inject(this);

        this.iMainDelegate.onCreate(savedInstanceState);

        final MainActivity activity = this;
        // Observing with this activity as owner stops delivery once it is destroyed.
        getMainViewModel().getStatusBarDartFont()
                .observe(this, status -> applyThemeChange(activity, status));

        // setValue, not postValue, is allowed here because onCreate runs on the main thread.
        UserSession.getInstance().getLoginCallback().setValue(this);

        processScheme();

        // Both receive the lifecycle scope, so coroutines they launch there are cancelled when the
        // activity is destroyed.
        LaunchTaskManager.Companion.start(this, LifecycleOwnerKt.getLifecycleScope(this));
        GameDownloader.Companion.init(this, LifecycleOwnerKt.getLifecycleScope(this));

        firebaseAnalytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);

        // The listener is removed in onDestroy or after a matched push host opens its page.
        registerPushIntentRouter();
        registerUserLevelMsgListener();

        AdjustUtil.trackEvent$default(AdjustUtil.instance, "EVENT_TOKEN", "tag", null, 4, null);

        checkImLogin();
        // the main screen is scene 1 of the in-app live-start alerts (LiveStartMsg.sceneList)
        app.notification.ActivityStack.getInstance().getSceneActivityMap().put(1, this);

        // Today's sign-in wheel pops up while sign-in is open to this user and not done today.
        getMainViewModel().getSignInInitDataSuccess().observe(this, model -> {
            // getData() must be non-null, with open state 1 and sign-in state 0; for example, open
            // state 1 with sign-in state 1 shows nothing.
            if (model.getData() != null && model.getData().getSignin_open_state() == 1 && model.getData().getSignin_state() == 0) {
                SignInDialog.companion.showDialog(this, model.getData());
            }
        });
        // The observer is attached before the request starts; the result arrives through
        // getSignInInitDataSuccess.
        getMainViewModel().signInInitData();

        Uri uri = Uri.parse("demoapp://live?type=1&&arg=https://cdn.example/admin_game_zip/594de47e01369a99063af84e600874b7.zip&&id=1004&&version=1.0.5");
        LogUtils.logDebug("clll", "uri:" + uri.getScheme() + "--" + uri.getHost() + "--" + uri.getQueryParameter("arg"));

    }

    /**
     * Always returns a new AppMainDelegate, so switchBottomTab's instanceof check passes for this
     * activity.
     */
    private IMainDelegate getAppIMainDelegate() {
        return new AppMainDelegate(this);
    }

    /**
     * Shows the bottom tab at index (0 live … 4 mine); MainService.switchBottomTab lands here.
     */
    public void switchBottomTab(int index) {
        // Any other delegate type ignores the call.
        if (this.iMainDelegate instanceof AppMainDelegate) {
            ((AppMainDelegate) this.iMainDelegate).switchTab(index);
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters first, so no CONNECTED callback routes from an activity that is being torn
        // down.
        removePushIntentRouter();
        this.iMainDelegate.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The delegate runs before super while the activity is going down (pause, stop, save,
        // destroy) and after super while it comes up (restart, resume, restore).
        this.iMainDelegate.onPause();
        super.onPause();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        this.iMainDelegate.onRestart();
    }

    @Override
    public void onRestoreInstanceState(@NotNull Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(savedInstanceState, "savedInstanceState");
        super.onRestoreInstanceState(savedInstanceState);
        this.iMainDelegate.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.iMainDelegate.onResume();
    }

    @Override
    public void onSaveInstanceState(@NotNull Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        this.iMainDelegate.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        this.iMainDelegate.onStop();
        super.onStop();
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    // Looks the view up once and keeps it in the cache afterwards.
    @Nullable
    public View findCachedView(int id) {
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(id);
        View result;
        if (view == null) {
            view = this.findViewById(id);
            // Missing ids are not cached, so a view added later is still found on a later call.
            if (view == null) {
                result = null;
            } else {
                cache.put(id, view);
                result = view;
            }

            return result;
        } else {
            return view;
        }
    }


    private MainViewModel getMainViewModel() {
        // The first call creates the view model; later calls return the same instance.
        return (MainViewModel) this.mainViewModel$delegate.getValue();
    }

    private void registerUserLevelMsgListener() {
        // With this activity as owner, LiveData delivers messages only while the activity is
        // started.
        ImMessageCenter.getInstance().messageCallback.observe(this, message -> handleUserLevelMsg(message));
    }

    // Applies level updates sent by the "system" conversation.
    private static void handleUserLevelMsg(Message message) {
        // Every message is parsed, including ones whose targetId is not "system".
        BaseMsg.MsgBody msgBody = RcMessageConverter.parseMessage(message).body;
        String targetId = message.getTargetId();
        Intrinsics.checkNotNullExpressionValue(targetId, "it.targetId");
        // The comparison ignores case, so "SYSTEM" also matches; the body must also be a
        // UserLevelMsg.
        if (StringsKt.equals(targetId, "system", true) && msgBody instanceof UserLevelMsg) {
            UserManager.Companion.updateUserInfo((UserLevelMsg) msgBody);
            // The posted value carries no data; observers of profileUpdated only react to the
            // event.
            LiveEventBusUtil.getObservable(LiveEventKeys.profileUpdated).post("");
        }
    }

    private void removePushIntentRouter() {
        RongCoreClient.removeConnectionStatusListener(this.imConnectionCallBack);
    }

    private void registerPushIntentRouter() {
        RongCoreClient.addConnectionStatusListener(this.imConnectionCallBack);
    }

    private static void runImLoginCheck() {
        ImLoginManager.Companion.getInstance().checkLogin(null);
    }

    /**
     * Runs the IM login check on the UI thread 2000 ms after onCreate calls this.
     */
    private final void checkImLogin() {
        ThreadUtils.runOnUiThreadDelayed(() -> runImLoginCheck(), 2000L);
    }


}
