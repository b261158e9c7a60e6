/*
 * Host hooks for load completion, load failure, URL override decisions and scheme URL handling.
 */
package app.webview.client;

import android.webkit.WebView;

public interface WebViewCallback {
    /**
     * 页面加载结束
     */
    void onLoadFinished(String url);

    /**
     * 页面加载失败
     *
     */
    void onLoadFailed(String url);

    boolean shouldOverrideUrl(WebView view, String url);

    boolean handleUrlScheme(String url);
}
