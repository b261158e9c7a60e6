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

public abstract class BaseWebActivity1 extends LanguageActivity {
    /**
     * Stays null until onCreate reaches initAgentWeb; public, so subclasses can use it directly.
     */
    public d_2 agentWeb;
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
        // Creates default settings on first use and hands back the same object afterwards, so
        // edits made to it before onCreate finishes reach the container.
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
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // This runs inside a subclass's super.onCreate call, before any code the subclass places
        // after it, so getWebParent() must already return the container at that point.
        initAgentWeb();
    }

    @Override
    public void onDestroy() {
        d_2 agentWeb = this.agentWeb;
        if (agentWeb != null) {
            // Notified before super.onDestroy(), and skipped when the container was never built.
            agentWeb.u().onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        d_2 agentWeb = this.agentWeb;
        // If agentWeb is missing or x returns false, the activity handles the key as usual; a true
        // result from x consumes it without calling super.
        if (agentWeb == null || !agentWeb.x(keyCode, event)) {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    @Override
    public void onPause() {
        d_2 agentWeb = this.agentWeb;
        if (agentWeb != null) {
            // The container is paused before the activity's own onPause, and only when it exists.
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
