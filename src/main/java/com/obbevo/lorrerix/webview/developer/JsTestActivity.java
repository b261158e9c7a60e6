/*
 * Web activity, reachable by its router path, that loads an index.html page from a local folder
 * into a LinearLayout and adds a NativeBridge object to the web page. Its overrides supply
 * BaseWebActivity with the layout, parent view, settings, client and URL, and views are looked up
 * through a small id-keyed cache.
 */
package com.obbevo.lorrerix.webview.developer;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.common.module.web.bridge.NativeBridge;
import app.common.module.web.config.AgentWebSettingsImpl;
import app.common.module.web.config.WebSettingsImpl;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obbevo.lorrerix.R;
import com.obbevo.lorrerix.webview.base.BaseWebActivity;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.WebViewClient;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Route(path = "/obbevo_lorrerix/js/test")
public final class JsTestActivity extends BaseWebActivity {
    /**
     * Keyed by view id and filled only by findCachedView.
     */
    @NotNull
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public int getLayoutResId() {
        return R.layout.activity_js_test;
    }

    @Override
    public void initData() {
        super.initData();
        // The bridge object receives both the agentWeb instance and this activity, and is added
        // under the name "NativeBridge".
        agentWeb.getJsInterfaceHolder().addJavaObject("NativeBridge", new NativeBridge(agentWeb, this));
    }

    @NotNull
    @Override
    public ViewGroup getWebParent() {
        // The cast assumes the rootView view in activity_js_test is a LinearLayout; any other view
        // type throws ClassCastException.
        LinearLayout rootView = (LinearLayout) findCachedView(R.id.rootView);
        return rootView;
    }

    @NotNull
    @Override
    public IAgentWebSettings<?> getAgentWebSettings() {
        return new AgentWebSettingsImpl();
    }

    @NotNull
    @Override
    public String getUrl() {
        // The path joins PathUtils.getInternalAppFilesPath() with the platform separator, so on Android it ends in
        // "/wawaji/index.html".
        return PathUtils.getInternalAppFilesPath() + File.separator + "wawaji" + File.separator + "index.html";
    }

    @NotNull
    @Override
    public WebViewClient getWebViewClient() {
        return new WebSettingsImpl();
    }

    @Override
    public void initListener() {

    }

    public void clearViewCache() {
        // After clearing, the next findCachedView call for each id goes back to findViewById.
        viewCache.clear();
    }

    // Looks a view up by id and caches it once found
    @Nullable
    public View findCachedView(int id) {
        Map<Integer, View> viewMap = this.viewCache;
        View view = viewMap.get(id);
        if (view == null) {
            view = findViewById(id);
            // Only found views are cached, so an id with no view is searched again on every call.
            if (view != null) {
                viewMap.put(id, view);
            }
        }
        return view;
    }


}
