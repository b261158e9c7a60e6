/*
 * Embeds a web page in a LanguageActivity: onCreate builds the container right after
 * super.onCreate, stores it in agentWeb and loads getUrl(). The pause, resume, destroy and key
 * callbacks then forward to it whenever it exists. The container is assembled from overridable
 * hooks; only getWebParent() is required, and the rest default to null or fixed values. Because
 * building happens during onCreate, every hook must already work at that point.
 */
package com.obbevo.lorrerix.webview.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obbevo.libuikit.LanguageActivity;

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

public abstract class BaseWebActivity1 extends LanguageActivity {
    /**
     * Stays null until onCreate reaches initAgentWeb; public, so subclasses can use it directly.
     */
    public AgentWeb agentWeb;
    /**
     * Filled lazily by getWebParams() and null before that first call, so read it only through
     * that method.
     */
    private ErrorPageSettings webParams;

    // Builds the web container inside getWebParent() from the overridable hooks and loads getUrl().
    public void initAgentWeb() {
        ErrorPageSettings webParams = getWebParams();
        // Each hook is called exactly once during this build, and its result is fixed into the
        // container; the -1, -1 params are MATCH_PARENT so the page fills getWebParent(), and the
        // error page uses the layout and reload ids from getWebParams().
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
        // Creates default settings on first use and hands back the same object afterwards, so
        // edits made to it before onCreate finishes reach the container.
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
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // This runs inside a subclass's super.onCreate call, before any code the subclass places
        // after it, so getWebParent() must already return the container at that point.
        initAgentWeb();
    }

    @Override
    public void onDestroy() {
        AgentWeb agentWeb = this.agentWeb;
        if (agentWeb != null) {
            // Notified before super.onDestroy(), and skipped when the container was never built.
            agentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        AgentWeb agentWeb = this.agentWeb;
        // If agentWeb is missing or handleKeyEvent returns false, the activity handles the key as usual; a true
        // result from handleKeyEvent consumes it without calling super.
        if (agentWeb == null || !agentWeb.handleKeyEvent(keyCode, event)) {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    @Override
    public void onPause() {
        AgentWeb agentWeb = this.agentWeb;
        if (agentWeb != null) {
            // The container is paused before the activity's own onPause, and only when it exists.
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
