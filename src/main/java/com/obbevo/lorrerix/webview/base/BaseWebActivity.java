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
import g.t.a.b0;
import g.t.a.b1;
import g.t.a.d_2;
import g.t.a.g0;
import g.t.a.j_2;
import g.t.a.m1;
import g.t.a.s0;
import g.t.a.t0;
import g.t.a.u0;
import g.t.a.u_2;

public abstract class BaseWebActivity extends SimpleActivity {
    /**
     * Null until initAgentWeb runs; public, so subclasses can read or replace it directly.
     */
    public d_2 agentWeb;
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

    // Builds the web container inside getWebParent() from the overridable hooks and loads getUrl().
    public void initAgentWeb() {
        ErrorPageSettings webParams = getWebParams();
        // Each hook is read once here, so what it would return later has no effect on the built
        // container; the -1, -1 layout params are MATCH_PARENT, filling getWebParent() on both
        // axes, and the error layout and reload view ids come from getWebParams().
        this.agentWeb = d_2.A(this).n0(getWebParent(), new ViewGroup.LayoutParams(-1, -1)).b(new ProgressIndicatorView(this)).p(getEventHandler()).s(getWebSettings()).r(getWebView()).n(getPermissionInterceptor()).q(getDownloadListener()).h(getWebIndicator()).f().m(getDownloadMode()).t(getWebChromeClient()).u(getWebViewClient()).i(getAgentWebSettings()).k(webParams.getErrorLayoutId(), webParams.getReloadViewId()).o(d_2.g_2.STRICT_CHECK).e().c().b(getUrl());
    }

    public d_2 getAgentWeb() {
        return this.agentWeb;
    }

    @Nullable
    public b0 getAgentWebSettings() {
        return g.t.a.a.h();
    }

    @Nullable
    public g0 getDownloadListener() {
        return null;
    }

    @Nullable
    public u_2.d_2 getDownloadMode() {
        return u_2.d_2.DERECT;
    }

    @Nullable
    public b1 getEventHandler() {
        return null;
    }

    @Nullable
    public j_2 getWebIndicator() {
        return null;
    }

    @NonNull
    public s0 getWebChromeClient() {
        return new s0() {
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
    public u0 getPermissionInterceptor() {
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
    public t0 getWebViewClient() {
        return new t0() {
        };
    }
    @Nullable
    public String getUrl() {
        return null;
    }
    @Nullable
    public m1 getWebSettings() {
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
        d_2 agentWeb = this.agentWeb;
        if (agentWeb != null) {
            // The container is notified before super.onDestroy() runs, and only if it was built.
            agentWeb.u().onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        d_2 agentWeb = this.agentWeb;
        // If agentWeb is absent or x returns false, default key handling runs; when x returns
        // true, the key is consumed and super is never called.
        if (agentWeb == null || !agentWeb.x(keyCode, event)) {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    @Override
    public void onPause() {
        d_2 agentWeb = this.agentWeb;
        if (agentWeb != null) {
            agentWeb.u().onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        d_2 agentWeb = this.agentWeb;
        if (agentWeb != null) {
            agentWeb.u().onResume();
        }
        super.onResume();
    }
}
