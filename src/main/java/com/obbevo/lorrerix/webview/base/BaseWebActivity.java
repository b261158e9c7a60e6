/*
 * Hosts a web page inside an activity: initViews builds a container from a set of overridable
 * hooks, stores it in agentWeb and loads getUrl(). The pause, resume, destroy and key callbacks
 * then forward to that container. Subclasses must supply getWebParent(); the other hooks default
 * to null or fixed values. Every callback checks agentWeb for null first, so the activity keeps
 * working when the container was never built.
 */
package com.obbevo.lorrerix.webview.base;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obbevo.libuikit.SimpleActivity;

import app.progress.ErrorPageSettings;
import app.progress.ProgressIndicatorView;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.IEventHandler;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.MiddlewareWebClientBase;
import com.just.agentweb.MiddlewareWebChromeBase;
import com.just.agentweb.IWebLayout;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.just.agentweb.PermissionInterceptor;
import com.just.agentweb.DefaultWebClient;

public abstract class BaseWebActivity extends SimpleActivity {
    /**
     * Null until initAgentWeb runs; public, so subclasses can read or replace it directly.
     */
    public AgentWeb agentWeb;
    /**
     * Read through getWebParams(), since this stays null until its first call.
     */
    private ErrorPageSettings webParams;

    @Override
    public void initViews() {
        // An overriding initViews that skips this call leaves agentWeb null, and the lifecycle
        // methods then fall back to plain activity behaviour.
        initAgentWeb();
    }

    // Nothing to load beyond the page itself; subclasses add their own data on top.
    @Override
    public void initData() {
    }

    // Builds the web container inside getWebParent() from the overridable hooks and loads getUrl().
    public void initAgentWeb() {
        ErrorPageSettings webParams = getWebParams();
        // Each hook is read once here, so what it would return later has no effect on the built
        // container; the -1, -1 layout params are MATCH_PARENT, filling getWebParent() on both
        // axes, and the error layout and reload view ids come from getWebParams().
        this.agentWeb = AgentWeb.with(this).setAgentWebParent(getWebParent(), new ViewGroup.LayoutParams(-1, -1)).setCustomIndicator(new ProgressIndicatorView(this)).setEventHanadler(getEventHandler()).setWebLayout(getWebSettings()).setWebView(getWebView()).setPermissionInterceptor(getPermissionInterceptor()).useMiddlewareWebClient(getDownloadListener()).useMiddlewareWebChrome(getWebIndicator()).interceptUnkownUrl().setOpenOtherPageWays(getDownloadMode()).setWebChromeClient(getWebChromeClient()).setWebViewClient(getWebViewClient()).setAgentWebWebSettings(getAgentWebSettings()).setMainFrameErrorView(webParams.getErrorPageLayout(), webParams.getReloadId()).setSecurityType(AgentWeb.SecurityType.STRICT_CHECK).createAgentWeb().ready().go(getUrl());
    }

    public AgentWeb getAgentWeb() {
        return this.agentWeb;
    }

    @Nullable
    public IAgentWebSettings getAgentWebSettings() {
        return AbsAgentWebSettings.getInstance();
    }

    @Nullable
    public MiddlewareWebClientBase getDownloadListener() {
        return null;
    }

    @Nullable
    public DefaultWebClient.OpenOtherPageWays getDownloadMode() {
        return DefaultWebClient.OpenOtherPageWays.DERECT;
    }

    @Nullable
    public IEventHandler getEventHandler() {
        return null;
    }

    @Nullable
    public MiddlewareWebChromeBase getWebIndicator() {
        return null;
    }

    @NonNull
    public WebChromeClient getWebChromeClient() {
        return new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        };
    }

    @NonNull
    public abstract ViewGroup getWebParent();

    @NonNull
    public ErrorPageSettings getWebParams() {
        // The first call creates default settings and later calls return the same instance, so
        // changes made to it before initAgentWeb carry into the container.
        if (this.webParams == null) {
            this.webParams = new ErrorPageSettings();
        }
        return this.webParams;
    }

    @Nullable
    public PermissionInterceptor getPermissionInterceptor() {
        return null;
    }

    public int getProgressColor() {
        return -1;
    }

    @Nullable
    public WebView getWebView() {
        return null;
    }
    @NonNull
    public WebViewClient getWebViewClient() {
        return new WebViewClient() {
        };
    }
    @Nullable
    public String getUrl() {
        return null;
    }
    @Nullable
    public IWebLayout getWebSettings() {
        return  null;
    }

    @ColorInt
    public int getBackgroundColor() {
        return -1;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        AgentWeb agentWeb = this.agentWeb;
        if (agentWeb != null) {
            // The container is notified before super.onDestroy() runs, and only if it was built.
            agentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        AgentWeb agentWeb = this.agentWeb;
        // If agentWeb is absent or handleKeyEvent returns false, default key handling runs; when it returns
        // true, the key is consumed and super is never called.
        if (agentWeb == null || !agentWeb.handleKeyEvent(keyCode, event)) {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    @Override
    public void onPause() {
        AgentWeb agentWeb = this.agentWeb;
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        AgentWeb agentWeb = this.agentWeb;
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }
}
