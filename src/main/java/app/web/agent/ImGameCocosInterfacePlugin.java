/*
 * Bridges a Cocos game page in an AgentWeb view with native code in both directions. Page calls
 * arrive on the JavascriptInterface methods, which mostly forward their argument, or a fixed
 * value, as LiveEventBus posts for other screens to handle, or else show a recharge dialog. In the
 * other direction, observers registered in the constructor refresh the page on purchase, refresh
 * and reload events, and onLiveChatMessage pushes chat messages into the page. The observers are
 * bound to the lifecycle of the context passed in.
 */
package app.web.agent;

import android.app.Activity;
import android.content.Context;
import android.util.Pair;
import android.webkit.JavascriptInterface;

import androidx.lifecycle.LifecycleOwner;

import app.widget2.DiyDialog;
import com.obbevo.lorrerix.webview.androidinterface.CocosInterfacePlugin;
import app.eventbus.LiveEventBusUtil;
import app.eventbus.LiveEventKeys;
import app.logging.file.LogUtils;
import app.router.Navigator;

import com.obbevo.chatlive.biz2.model.main.GameJsJson;
import com.obbevo.chatlive.util.GsonUtils;
import com.obbevo.lorrerix.R;
import com.obbevo.lorrerix.eventbus.eventmodel.GameScrollControllBean;
import com.obbevo.lorrerix.webview.model.ComInterfaceData;
import com.just.agentweb.AgentWeb;

import org.jetbrains.annotations.NotNull;

public final class ImGameCocosInterfacePlugin extends CocosInterfacePlugin {
    /**
     * Kept as a Context but cast to LifecycleOwner when the observers are registered, so the
     * caller must pass an activity that implements it.
     */
    @NotNull
    private final Context activity;

    public ImGameCocosInterfacePlugin(@NotNull Context activity, @NotNull AgentWeb agentWeb) {
        super(agentWeb, activity);
        this.activity = activity;
        // Runs once per instance, so each new plugin adds its own three observers.
        initObserver();
    }

    // Refreshes the page after a completed purchase or one of the refresh events.
    private final void initObserver() {
        // Only a purchased status refreshes; a failed or cancelled recharge leaves the page as it
        // is.
        LiveEventBusUtil.getObservable(LiveEventKeys.rechargeStatusEvent).observe((LifecycleOwner) this.activity, (rechargeStatus) -> {
            boolean purchased = rechargeStatus.isPurchased();
            if (purchased) {
                this.refreshPage();
            }

        });
        LiveEventBusUtil.getObservable(LiveEventKeys.refreshPageEvent).observe((LifecycleOwner) this.activity, (s) -> {
            this.refreshPage();
        });
        LiveEventBusUtil.getObservable(LiveEventKeys.reloadPageEvent).observe((LifecycleOwner) this.activity, (s) -> {
            this.refreshPage();
        });
    }

    @JavascriptInterface
    public final void getLiveRoomInfo(@NotNull String json) {
        // Only the callback name is read from the parsed JSON; any other fields are ignored.
        ComInterfaceData proxyData = GsonUtils.fromJson(json, ComInterfaceData.class);
        this.callJsCallback(proxyData.getJsCallback());
    }

    @NotNull
    public final Context getActivity() {
        return this.activity;
    }

    @JavascriptInterface
    public final void refreshAnchorGoldBean(@NotNull String num) {
        LogUtils.logDebug("clll", "refreshAnchorGoldBean" + num);
        // The amount is posted as the raw string, without parsing or validation.
        LiveEventBusUtil.getObservable(LiveEventKeys.anchorGoldBeanEvent).post(num);
    }

    @Override
    @JavascriptInterface
    public void closeBobiWebview(@NotNull String txt) {
        // The page's text is ignored and the same fixed value is always posted.
        LiveEventBusUtil.getObservable(LiveEventKeys.closeWebviewEvent).post(3);
    }

    @JavascriptInterface
    public final void hideLoading(@NotNull String txt) {
        LiveEventBusUtil.getObservable(LiveEventKeys.hideLoadingEvent).post(3);
    }

    @JavascriptInterface
    public final void refreshUserStatus(@NotNull String isPlaying) {
        // Forwarded as the raw string, so listeners must interpret the playing flag themselves.
        LiveEventBusUtil.getObservable(LiveEventKeys.userStatusEvent).post(isPlaying);
    }

    @JavascriptInterface
    public final void SetLiveRoomSliding(@NotNull String txt) {
        GameScrollControllBean gameScrollControllBean = GsonUtils.fromJson(txt, GameScrollControllBean.class);
        LogUtils.logDebug("clll", "调用了----testA");
        LiveEventBusUtil.getObservable(LiveEventKeys.gameScrollEvent).post(gameScrollControllBean);
    }

    @JavascriptInterface
    public final void refreshWallet(@NotNull String txt) {
        // The argument is ignored; every call posts the constant "1".
        LiveEventBusUtil.getObservable(LiveEventKeys.refreshWalletEvent).post("1");
    }

    @JavascriptInterface
    public final void showWalletDialog(@NotNull String txt) {
        boolean notEmpty;
        // An empty argument shows nothing, because the dialog text comes from the parsed content
        // field.
        if (txt.length() > 0) {
            notEmpty = true;
        } else {
            notEmpty = false;
        }

        if (notEmpty) {
            GameJsJson json = GsonUtils.fromJson(txt, GameJsJson.class);
            DiyDialog.DiyDialogBuilder builder = new DiyDialog.DiyDialogBuilder(this.context);
            builder.setTitle(R.string.game_h5_charge_title);
            builder.setMessage((json).getContent());
            builder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
            // After a recharge completes, the purchase observer above refreshes the page.
            builder.setPositiveButton(R.string.game_h5_charge_confirm, (dialog, which) -> {
                Navigator.openRechargeWithFinish(this.context, true);
                dialog.dismiss();
            });
            ((Activity) this.activity).runOnUiThread(() -> builder.create().show());
        }
    }

    public final void onLiveChatMessage(@NotNull String showId, @NotNull String content, @NotNull String avatar, @NotNull String nickname) {

        // Sends the four values to the page's onLiveChatMessage handler as named pairs.
        callJsFunction("onLiveChatMessage", new Pair<>("showId", showId),
                new Pair<>("content", content), new Pair<>("avatar", avatar), new Pair<>("nickname", nickname));
    }
}
