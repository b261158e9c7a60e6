/*
 * Replacement for AgentWeb (io.github.justson:agentweb-core, not served by any Maven registry here):
 * builds a WebView page inside a parent view from the builder chain the app uses
 * (with -> setAgentWebParent -> setCustomIndicator -> ... -> createAgentWeb -> ready -> go) and
 * forwards lifecycle, back key and JavaScript calls to it. The indicator follows the page
 * progress; a main-frame load error shows the configured error layout whose reload view reloads.
 * Links with other schemes are handed to the system (DERECT/ASK) unless unknown URLs are
 * intercepted or the way is DISAGREE.
 */
package com.just.agentweb;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.FrameLayout;

import app.web.ui.BaseIndicator;

/**
 * Builds a plain WebView page from the builder chain: createAgentWeb already wraps the web view
 * (or the web layout's view) and the indicator in a FrameLayout, adds it to the parent, applies
 * the settings and installs proxy clients, so ready does nothing and go only loads a non-empty
 * URL. The proxies drive the indicator and error layout, then pass each callback to the middleware
 * client or chrome, else the one set, else a default.
 */
public class AgentWeb {

    public enum SecurityType {
        DEFAULT_CHECK, STRICT_CHECK
    }

    private final Activity activity;
    private final WebView webView;
    private final FrameLayout container;
    private final CommonBuilder config;
    private View errorView;

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public static final class AgentBuilder {
        private final Activity activity;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            return new IndicatorBuilder(new CommonBuilder(activity, parent, layoutParams));
        }
    }

    public static final class IndicatorBuilder {
        private final CommonBuilder builder;

        IndicatorBuilder(CommonBuilder builder) {
            this.builder = builder;
        }

        public CommonBuilder setCustomIndicator(BaseIndicator indicator) {
            builder.indicator = indicator;
            return builder;
        }

        public CommonBuilder closeIndicator() {
            return builder;
        }
    }

    public static final class CommonBuilder {
        final Activity activity;
        final ViewGroup parent;
        final ViewGroup.LayoutParams layoutParams;
        BaseIndicator indicator;
        IEventHandler eventHandler;
        IWebLayout webLayout;
        WebView webView;
        PermissionInterceptor permissionInterceptor;
        MiddlewareWebClientBase middlewareWebClient;
        MiddlewareWebChromeBase middlewareWebChrome;
        boolean interceptUnknownUrl;
        DefaultWebClient.OpenOtherPageWays openOtherPageWays = DefaultWebClient.OpenOtherPageWays.ASK;
        android.webkit.WebChromeClient webChromeClient;
        android.webkit.WebViewClient webViewClient;
        IAgentWebSettings agentWebSettings;
        int errorLayout = -1;
        int reloadViewId = -1;

        CommonBuilder(Activity activity, ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.activity = activity;
            this.parent = parent;
            this.layoutParams = layoutParams;
        }

        public CommonBuilder setEventHanadler(IEventHandler eventHandler) {
            this.eventHandler = eventHandler;
            return this;
        }

        public CommonBuilder setWebLayout(IWebLayout webLayout) {
            this.webLayout = webLayout;
            return this;
        }

        public CommonBuilder setWebView(WebView webView) {
            this.webView = webView;
            return this;
        }

        /** UI controller for AgentWeb's own dialogs; this replacement shows none, so it is dropped. */
        public CommonBuilder setAgentWebUIController(AgentWebUIControllerImplBase controller) {
            return this;
        }

        public CommonBuilder setPermissionInterceptor(PermissionInterceptor permissionInterceptor) {
            this.permissionInterceptor = permissionInterceptor;
            return this;
        }

        public CommonBuilder useMiddlewareWebClient(MiddlewareWebClientBase client) {
            this.middlewareWebClient = client;
            return this;
        }

        public CommonBuilder useMiddlewareWebChrome(MiddlewareWebChromeBase chrome) {
            this.middlewareWebChrome = chrome;
            return this;
        }

        public CommonBuilder interceptUnkownUrl() {
            this.interceptUnknownUrl = true;
            return this;
        }

        public CommonBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            if (ways != null) {
                this.openOtherPageWays = ways;
            }
            return this;
        }

        public CommonBuilder setWebChromeClient(android.webkit.WebChromeClient client) {
            this.webChromeClient = client;
            return this;
        }

        public CommonBuilder setWebViewClient(android.webkit.WebViewClient client) {
            this.webViewClient = client;
            return this;
        }

        public CommonBuilder setAgentWebWebSettings(IAgentWebSettings settings) {
            this.agentWebSettings = settings;
            return this;
        }

        public CommonBuilder setMainFrameErrorView(int errorLayout, int reloadViewId) {
            this.errorLayout = errorLayout;
            this.reloadViewId = reloadViewId;
            return this;
        }

        /**
         * The security type is taken and dropped, while AgentWeb applies it when JavaScript
         * interface objects are added.
         */
        public CommonBuilder setSecurityType(SecurityType type) {
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }

    public static final class PreAgentWeb {
        private final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        public PreAgentWeb ready() {
            return this;
        }

        public AgentWeb go(String url) {
            if (url != null && !url.isEmpty()) {
                agentWeb.webView.loadUrl(url);
            }
            return agentWeb;
        }
    }

    private AgentWeb(CommonBuilder b) {
        this.activity = b.activity;
        this.config = b;
        this.container = new FrameLayout(b.activity);
        View content;
        if (b.webLayout != null) {
            this.webView = b.webLayout.getWebView();
            content = b.webLayout.getLayout();
        } else {
            this.webView = b.webView != null ? b.webView : new WebView(b.activity);
            content = this.webView;
        }
        container.addView(content, new FrameLayout.LayoutParams(-1, -1));
        if (b.indicator != null) {
            container.addView(b.indicator, b.indicator.createLayoutParams());
            b.indicator.hide();
        }
        if (b.parent != null) {
            b.parent.addView(container, b.layoutParams != null ? b.layoutParams : new ViewGroup.LayoutParams(-1, -1));
        }
        (b.agentWebSettings != null ? b.agentWebSettings : AbsAgentWebSettings.getInstance()).toSetting(webView);
        webView.setWebViewClient(new ClientProxy());
        webView.setWebChromeClient(new ChromeProxy());
    }

    /** Gives access to the WebView. */
    public WebCreator getWebCreator() {
        return new WebCreator() {
            @Override
            public WebView getWebView() {
                return webView;
            }
        };
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle() {
            @Override
            public void onResume() {
                webView.onResume();
                webView.resumeTimers();
            }

            @Override
            public void onPause() {
                webView.onPause();
                webView.pauseTimers();
            }

            @Override
            public void onDestroy() {
                ViewGroup parent = (ViewGroup) container.getParent();
                if (parent != null) {
                    parent.removeView(container);
                }
                webView.stopLoading();
                webView.removeAllViews();
                webView.destroy();
            }
        };
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return new JsAccessEntrace() {
            @Override
            public void callJs(String js, ValueCallback<String> callback) {
                webView.post(() -> webView.evaluateJavascript(js, callback));
            }

            @Override
            public void callJs(String js) {
                callJs(js, null);
            }

            @Override
            public void quickCallJs(String method, String... params) {
                StringBuilder js = new StringBuilder("javascript:").append(method).append('(');
                if (params != null) {
                    for (int i = 0; i < params.length; i++) {
                        if (i > 0) {
                            js.append(',');
                        }
                        js.append('"').append(params[i] == null ? "" : params[i].replace("\\", "\\\\").replace("\"", "\\\"")).append('"');
                    }
                }
                callJs(js.append(')').toString());
            }
        };
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return new JsInterfaceHolder() {
            @Override
            public JsInterfaceHolder addJavaObject(String name, Object object) {
                webView.addJavascriptInterface(object, name);
                return this;
            }
        };
    }

    /** Back key: the event handler first, then the page history. */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        if (config.eventHandler != null && config.eventHandler.onKeyDown(keyCode, event)) {
            return true;
        }
        return keyCode == KeyEvent.KEYCODE_BACK && back();
    }

    public boolean back() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    private void showError() {
        if (config.errorLayout <= 0 || errorView != null) {
            return;
        }
        errorView = LayoutInflater.from(activity).inflate(config.errorLayout, container, false);
        View reload = config.reloadViewId <= 0 ? errorView : errorView.findViewById(config.reloadViewId);
        if (reload != null) {
            reload.setOnClickListener(v -> {
                hideError();
                webView.reload();
            });
        }
        container.addView(errorView);
    }

    private void hideError() {
        if (errorView != null) {
            container.removeView(errorView);
            errorView = null;
        }
    }

    private android.webkit.WebViewClient client() {
        if (config.middlewareWebClient != null) {
            return config.middlewareWebClient;
        }
        return config.webViewClient != null ? config.webViewClient : new android.webkit.WebViewClient();
    }

    private android.webkit.WebChromeClient chrome() {
        if (config.middlewareWebChrome != null) {
            return config.middlewareWebChrome;
        }
        return config.webChromeClient != null ? config.webChromeClient : new android.webkit.WebChromeClient();
    }

    private final class ClientProxy extends android.webkit.WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return shouldOverrideUrlLoading(view, request.getUrl().toString());
        }

        @SuppressWarnings("deprecation")
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (client().shouldOverrideUrlLoading(view, url)) {
                return true;
            }
            if (url == null || url.startsWith("http://") || url.startsWith("https://")) {
                return false;
            }
            // ASK opens the other app straight away, as DERECT does, with no prompt; AgentWeb asks
            // the user first under ASK.
            if (!config.interceptUnknownUrl && config.openOtherPageWays != DefaultWebClient.OpenOtherPageWays.DISAGREE) {
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception ignored) {
                }
            }
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            client().onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            client().onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            if (request.isForMainFrame()) {
                showError();
            }
            client().onReceivedError(view, request, error);
        }
    }

    private final class ChromeProxy extends android.webkit.WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (config.indicator != null) {
                if (newProgress >= 100) {
                    config.indicator.hide();
                } else {
                    config.indicator.show();
                    config.indicator.setProgress(newProgress);
                }
            }
            chrome().onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            chrome().onReceivedTitle(view, title);
        }

        @Override
        public void onPermissionRequest(PermissionRequest request) {
            if (config.permissionInterceptor != null && config.permissionInterceptor.intercept(
                    webView.getUrl(), request.getResources(), "onPermissionRequest")) {
                request.deny();
                return;
            }
            chrome().onPermissionRequest(request);
        }

        @Override
        public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
            return chrome().onShowFileChooser(view, callback, params);
        }
    }
}
