/*
 * Forwards WebView page events to a WebViewCallback. Finished loads, connection-level load errors
 * and URL override decisions go to the callback when one is set, while SSL errors always cancel
 * the load. The callback may be null, so every forwarding step checks it first and otherwise keeps
 * the superclass behaviour.
 */
package app.webview.client;

import android.app.AlertDialog;
import android.net.http.SslError;
import android.webkit.CookieSyncManager;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.obbevo.chatlive.webview.R;

public class WebViewClientImpl extends WebViewClient {

    private WebViewCallback callback;

    public WebViewClientImpl(WebViewCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        // Cookies are flushed to storage before the callback runs, so code reacting to the
        // finished page sees current cookies.
        CookieSyncManager.getInstance().sync();
        if (callback != null) callback.onLoadFinished(url);
        super.onPageFinished(webView, url);
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        // Only connection-level failures reach onLoadFailed. For example, ERROR_FILE_NOT_FOUND
        // falls to default and is passed only to super.
        switch (errorCode) {
            case WebViewClient.ERROR_HOST_LOOKUP:
            case WebViewClient.ERROR_TIMEOUT:
            case WebViewClient.ERROR_PROXY_AUTHENTICATION:
            case WebViewClient.ERROR_CONNECT:
            case WebViewClient.ERROR_BAD_URL:
            case WebViewClient.ERROR_UNSUPPORTED_SCHEME:
            case WebViewClient.ERROR_IO:
            case WebViewClient.ERROR_UNKNOWN:
                if (callback != null) {
                    callback.onLoadFailed(failingUrl);
                }
                break;
            default:
                break;
        }
        super.onReceivedError(webView, errorCode, description, failingUrl);
    }

    /**
     * 处理SSL认证错误的方法，取消加载。
     *
     * @param view    WebView
     * @param handler SslErrorHandler
     * @param error   SslError
     */
    @Override
    public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
        // Every certificate problem cancels the load without calling super, so the page from that
        // connection is never shown.
        handler.cancel();
    }

    /**
     * 处理HTTP认证请求的方法（不做处理）。
     *
     * @param view     WebView
     * @param handler  HttpAuthHandler
     * @param host     host
     * @param realm    realm
     */
    @Override
    public void onReceivedHttpAuthRequest(WebView view, final HttpAuthHandler handler, String host, String realm) {
        super.onReceivedHttpAuthRequest(view, handler, host, realm);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true stops the WebView from loading the URL itself. With no callback, false is
        // returned and the view loads it.
        if (callback != null) {
            return callback.shouldOverrideUrl(view, url);
        }
        return false;
    }
}
