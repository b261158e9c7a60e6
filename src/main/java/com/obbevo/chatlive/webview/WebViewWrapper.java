/*
 * Frame that holds a NativeWebView with JavaScript, DOM storage and the ObbevoClient bridge
 * (WebJsBridge) turned on, and passes the page's requests to the host through small listener
 * interfaces: WebViewListener for titles, loads, shares, new pages and closing, ShowToolbarListener
 * for the toolbar, LogoutListener, BottomDialogListener for the recharge sheet, and the preview,
 * help (question icon) and close hooks. loadWebUrl can add the common parameters (token, uid,
 * language, app version) to the url. sendEvent tells the page about a native event by calling its
 * window.onNativeEvent(name) when the page defines it. Page navigation ids such as "recharge",
 * "toolbar_show" or "help:<url>" arrive through onNavigate.
 */
package com.obbevo.chatlive.webview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.KeyboardUtils;

import java.util.Locale;

import app.databus.UserSession;
import app.drawable.ToastUtils2;
import app.router.Navigator;
import app.webview.client.WebViewCallback;
import app.webview.client.WebViewClientImpl;
import app.webview.js.JsActionListener;
import app.webview.js.WebJsBridge;

/**
 * Two kinds of calls end here. Page requests come through the bridge as JsActionListener calls,
 * and load events come from WebViewClientImpl as WebViewCallback calls. Each of them goes to one
 * optional listener, and a request whose listener is unset is dropped. The exceptions are onBack,
 * which first walks the page history, and close, which falls back to closePage.
 */
public class WebViewWrapper extends FrameLayout implements JsActionListener, WebViewCallback {

    /** Page events that concern the whole screen. */
    public interface WebViewListener {
        /**
         * onOpenPage hands its url here instead of loading it in this view.
         */
        void onLoadUrl(String url);

        void onReceivedTitle(String title);

        void openUserPage(String uid);

        /**
         * onShowShare always passes isShow as true and maps link, img, content and title to url,
         * contentUrl, text and title.
         */
        void showShareIcon(boolean isShow, String url, String contentUrl, String text, String title);

        /**
         * onOpenWeb passes showCommonParams as true.
         */
        void openNewWebView(String url, boolean showCommonParams);

        /**
         * Gets the text after "result:" from onNavigate.
         */
        void finishWithInfo(String json);

        /**
         * Reached from onBack when there is no page history, from close when no CloseListener is
         * set, and from onFinish.
         */
        void closePage();

        void share(String url, String contentUrl, String text, String title);
    }

    /** Told when the page needs a logged-in user; the login screen is opened in any case. */
    public interface LoginListener {
        /**
         * The default is empty, so a host may implement nothing. The login screen opens whether or
         * not this listener is set.
         */
        default void onLoginRequired() {
        }
    }

    /** Shows the recharge sheet the page asks for. */
    public interface BottomDialogListener {
        /**
         * Called for the navigation id "recharge".
         */
        void showRechargeDialog();
    }

    public interface ShowPreviewListener {
        /**
         * Gets the text after "preview:" from onNavigate.
         */
        void showPreview(String url);
    }

    public interface ShowQuestionIconListener {
        /**
         * Gets the text after "help:" from onNavigate.
         */
        void showQuestionIcon(String help);
    }

    public interface LogoutListener {
        void logout();
    }

    public interface ShowToolbarListener {
        /**
         * onShowToolbar and onHideToolbar are driven by the page through onToggleTitle and the
         * "toolbar_show"/"toolbar_hide" ids. After each finished load, shouldShowToolbar decides
         * which of the two is called.
         */
        void onShowToolbar();

        void onHideToolbar();

        boolean shouldShowToolbar();
    }

    /** Told when the page opens the guard purchase of a user. */
    public interface ShowOpenGuardListener {
        /**
         * Gets the user id after "guard:" from onNavigate.
         */
        default void showOpenGuard(String userId) {
        }
    }

    /** Told when an H5 game in the page ends. */
    public interface H5GameListener {
        /**
         * Called for the navigation id "game_exit".
         */
        default void onH5GameExit() {
        }
    }

    public interface CloseListener {
        /**
         * When set, this takes precedence over WebViewListener.closePage in close().
         */
        void onClose();
    }

    /**
     * Created in the constructor and filling the whole frame, so the wrapper and the page share
     * one size.
     */
    private final NativeWebView mWebView;
    private WebViewListener listener;
    private LoginListener loginListener;
    private BottomDialogListener bottomDialogListener;
    private ShowPreviewListener showPreviewListener;
    private ShowQuestionIconListener showQuestionIconListener;
    private LogoutListener logoutListener;
    private ShowToolbarListener showToolbarListener;
    private ShowOpenGuardListener showOpenGuardListener;
    private H5GameListener h5GameListener;
    private CloseListener closeListener;

    public WebViewWrapper(@NonNull Context context) {
        this(context, null);
    }

    public WebViewWrapper(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WebViewWrapper(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mWebView = new NativeWebView(context);
        addView(mWebView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Lets page audio and video start without a tap from the user.
        settings.setMediaPlaybackRequiresUserGesture(false);
        // The client gets this wrapper as its WebViewCallback, so load results and non-http links
        // come back to the methods below.
        mWebView.setWebViewClient(new WebViewClientImpl(this));
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Empty titles are skipped, so the host keeps the title it already shows.
                if (listener != null && !TextUtils.isEmpty(title)) {
                    listener.onReceivedTitle(title);
                }
            }
        });
        // This wrapper is the JsActionListener given to the injected bridge, so page calls land in
        // the JsActionListener methods below.
        WebJsBridge.injectJsInterfaces(mWebView, this);
    }

    public WebView getmWebView() {
        return mWebView;
    }

    /** Loads url, with the common parameters added when addCommonParams is true. */
    public void loadWebUrl(String url, boolean addCommonParams) {
        // A null or empty url loads nothing.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // With addCommonParams true, an url whose query is a=1 keeps a=1 and gets token, uid,
        // lang, version and platform appended in that order.
        mWebView.loadUrl(addCommonParams ? withCommonParams(url) : url);
    }

    /** Loads url as given (also "javascript:" urls). */
    public void loadUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    /** Tells the page about the native event name through window.onNativeEvent, when it has one. */
    public void sendEvent(String name) {
        // The name is quoted in single quotes, with its single quotes escaped. For example, it's
        // becomes window.onNativeEvent('it\'s'). The && guard makes a page without onNativeEvent
        // evaluate to undefined instead of throwing. A null name throws a NullPointerException
        // here.
        String js = "window.onNativeEvent && window.onNativeEvent('" + name.replace("'", "\\'") + "')";
        // No result callback is passed, so the page's return value is discarded. Android requires
        // evaluateJavascript to be called on the UI thread.
        mWebView.evaluateJavascript(js, null);
    }

    private static String withCommonParams(String url) {
        // Parameters are appended, not replaced, so an url that already carries token or lang ends
        // up with two of them.
        Uri.Builder builder = Uri.parse(url).buildUpon();
        try {
            // If getToken2 succeeds but getUserId2 throws, the token is kept and only uid is
            // missing.
            builder.appendQueryParameter("token", UserSession.getInstance().getToken2());
            builder.appendQueryParameter("uid", UserSession.getInstance().getUserId2());
        } catch (Exception ignored) {
            // No user yet: the page gets only the app parameters.
        }
        // This is the bare language code of the device locale, such as "en", without the country.
        builder.appendQueryParameter("lang", Locale.getDefault().getLanguage());
        builder.appendQueryParameter("version", AppUtils.getAppVersionName());
        builder.appendQueryParameter("platform", "android");
        return builder.build().toString();
    }

    public void setListener(WebViewListener listener) {
        this.listener = listener;
    }

    public void setLoginListener(LoginListener loginListener) {
        this.loginListener = loginListener;
    }

    public void setBottomDialogListener(BottomDialogListener bottomDialogListener) {
        this.bottomDialogListener = bottomDialogListener;
    }

    public void setShowPreviewListener(ShowPreviewListener showPreviewListener) {
        this.showPreviewListener = showPreviewListener;
    }

    public void setShowQuestionIconListener(ShowQuestionIconListener showQuestionIconListener) {
        this.showQuestionIconListener = showQuestionIconListener;
    }

    public void setLogoutListener(LogoutListener logoutListener) {
        this.logoutListener = logoutListener;
    }

    public void setIsShowToolbarListener(ShowToolbarListener showToolbarListener) {
        this.showToolbarListener = showToolbarListener;
    }

    public void setShowOpenGuardListener(ShowOpenGuardListener showOpenGuardListener) {
        this.showOpenGuardListener = showOpenGuardListener;
    }

    public void setH5GameListener(H5GameListener h5GameListener) {
        this.h5GameListener = h5GameListener;
    }

    public void setCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
    }

    // WebViewCallback

    @Override
    public void onLoadFinished(String url) {
        // After every finished load, the host's shouldShowToolbar decides between showing and
        // hiding the toolbar.
        if (showToolbarListener != null) {
            if (showToolbarListener.shouldShowToolbar()) {
                showToolbarListener.onShowToolbar();
            } else {
                showToolbarListener.onHideToolbar();
            }
        }
    }

    @Override
    public void onLoadFailed(String url) {
    }

    @Override
    public boolean shouldOverrideUrl(WebView view, String url) {
        return false;
    }

    @Override
    public boolean handleUrlScheme(String url) {
        // Links other than http(s) (tel:, mailto:, market: ...) go to the app that handles them.
        if (url == null || url.startsWith("http://") || url.startsWith("https://")) {
            // Web links stay with the WebView. Any other scheme, such as tel:123, is offered to
            // the system, and true tells the caller the link was handled.
            return false;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // The context need not be an Activity, and starting an activity from a non-Activity
            // context requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
            return true;
        } catch (Exception e) {
            // If no app handles the scheme, the exception is caught and false is returned.
            return false;
        }
    }

    // JsActionListener: requests of the page through window.ObbevoClient

    @Override
    public void onShowShare(boolean hasFriend, String title, String content, String img, String link) {
        if (listener != null) {
            // The share icon is always requested visible.
            listener.showShareIcon(true, link, img, content, title);
        }
    }

    @Override
    public void onCopyText(String text) {
        ClipboardUtils.copyText(text);
    }

    @Override
    public void onReport(String roomId, String programId, String sign, String image) {
    }

    @Override
    public void onOpenProfile(String userId) {
        if (listener != null) {
            listener.openUserPage(userId);
        }
    }

    @Override
    public void onOpenWeb(String url) {
        if (listener != null) {
            // A page opened from the page always gets the common parameters in the new screen.
            listener.openNewWebView(url, true);
        }
    }

    @Override
    public void onOpenLiveRoom(String roomId) {
        // Empty or null room ids open nothing.
        if (!TextUtils.isEmpty(roomId)) {
            Navigator.openLiveRoom(roomId, "0", false);
        }
    }

    @Override
    public void onOpenPage(String url) {
        if (listener != null) {
            listener.onLoadUrl(url);
        }
    }

    @Override
    public void onToggleTitle(String title, boolean isShowTitle) {
        // onNavigate passes a null title, so for the toolbar ids only the toolbar changes.
        if (listener != null && !TextUtils.isEmpty(title)) {
            listener.onReceivedTitle(title);
        }
        if (showToolbarListener != null) {
            if (isShowTitle) {
                showToolbarListener.onShowToolbar();
            } else {
                showToolbarListener.onHideToolbar();
            }
        }
    }

    @Override
    public void onCallPhone(String phone) {
        try {
            // ACTION_DIAL only fills in the number in the dialer and places no call.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
        } catch (Exception ignored) {
            // No dialer on the device.
        }
    }

    @Override
    public void logout() {
        if (logoutListener != null) {
            logoutListener.logout();
        }
    }

    @Override
    public void onBack() {
        // The in-page history is used first. Only when it is empty is the host asked to close the
        // screen.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else if (listener != null) {
            listener.closePage();
        }
    }

    @Override
    public void onRefresh() {
        mWebView.reload();
    }

    @Override
    public void onNavigate(String type) {
        // A null id, or an id matching none of the branches, is ignored.
        if (type == null) {
            return;
        }
        if (type.equals("recharge")) {
            if (bottomDialogListener != null) {
                bottomDialogListener.showRechargeDialog();
            }
        } else if (type.equals("login")) {
            // The login screen opens before the listener is told, and it opens even when no
            // listener is set.
            Navigator.openStartLogin(getContext());
            if (loginListener != null) {
                loginListener.onLoginRequired();
            }
        } else if (type.equals("toolbar_show") || type.equals("toolbar_hide")) {
            // "toolbar_show" shows the toolbar, and "toolbar_hide" hides it.
            onToggleTitle(null, type.equals("toolbar_show"));
        } else if (type.startsWith("help:")) {
            if (showQuestionIconListener != null) {
                // 5 is the length of "help:", so "help:abc" gives "abc".
                showQuestionIconListener.showQuestionIcon(type.substring(5));
            }
        } else if (type.startsWith("preview:")) {
            if (showPreviewListener != null) {
                // 8 is the length of "preview:".
                showPreviewListener.showPreview(type.substring(8));
            }
        } else if (type.startsWith("guard:")) {
            if (showOpenGuardListener != null) {
                // 6 is the length of "guard:", so the rest is the user id.
                showOpenGuardListener.showOpenGuard(type.substring(6));
            }
        } else if (type.startsWith("result:")) {
            if (listener != null) {
                // 7 is the length of "result:". The rest is passed as the json text.
                listener.finishWithInfo(type.substring(7));
            }
        } else if (type.equals("game_exit")) {
            if (h5GameListener != null) {
                h5GameListener.onH5GameExit();
            }
        }
    }

    @Override
    public void onShowToast(String key) {
        // Empty or null keys show no toast.
        if (!TextUtils.isEmpty(key)) {
            ToastUtils2.showToast(key);
        }
    }

    @Override
    public void close() {
        // A CloseListener wins. Without one, the WebViewListener closes the page, and with neither
        // set nothing happens.
        if (closeListener != null) {
            closeListener.onClose();
        } else if (listener != null) {
            listener.closePage();
        }
    }

    @Override
    public void onFinish() {
        // Unlike close, onFinish always goes to WebViewListener.closePage and ignores
        // CloseListener.
        if (listener != null) {
            listener.closePage();
        }
    }

    @Override
    public void onHideKeyboard() {
        // Hides the soft keyboard through the web view's window.
        KeyboardUtils.hideSoftInput(mWebView);
    }
}
