/*
 * Web client for local pages: every link stays in the same WebView.
 */
package app.common.module.web.config;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.just.agentweb.WebViewClient;

public class WebSettingsImpl extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return false;
    }
}
