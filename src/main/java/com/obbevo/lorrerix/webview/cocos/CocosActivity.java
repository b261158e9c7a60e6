/*
 * Screen of a Cocos game played from chat (route /obbevo_lorrerix/cocos, opened by
 * Navigator.openCocos with the game's "url"). BaseWebActivity builds the page in the root view
 * with file access for unpacked games; the page gets ImGameCocosInterfacePlugin as its "android"
 * object (room info, wallet refresh and dialog, loading, sliding, close, user status), and
 * CocosLifeCyclePlugin follows the screen's lifecycle.
 */
package com.obbevo.lorrerix.webview.cocos;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.just.agentweb.IAgentWebSettings;
import com.obbevo.lorrerix.R;
import com.obbevo.lorrerix.webview.base.BaseWebActivity;

import app.common.module.web.config.AgentWebSettingsImpl;
import app.web.agent.ImGameCocosInterfacePlugin;

@Route(path = "/obbevo_lorrerix/cocos")
public final class CocosActivity extends BaseWebActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_js_test;
    }

    @Override
    public void initData() {
        super.initData();
        new ImGameCocosInterfacePlugin(this, agentWeb);
        getLifecycle().addObserver(new CocosLifeCyclePlugin(agentWeb));
    }

    @NonNull
    @Override
    public ViewGroup getWebParent() {
        return findViewById(R.id.rootView);
    }

    @Override
    public IAgentWebSettings getAgentWebSettings() {
        return new AgentWebSettingsImpl();
    }

    @Override
    public String getUrl() {
        return getIntent().getStringExtra("url");
    }
}
