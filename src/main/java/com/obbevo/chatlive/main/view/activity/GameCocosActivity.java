/*
 * Screen of a Cocos/H5 game (route /obbevo_main/gameCocos, opened by Navigator.openGameCocos with
 * the game's "url", a file:// index.html unpacked by GameDownloader or a web address, and its
 * "gameId"). The page runs in an AgentWeb view inside flGameH5 with file access for the unpacked
 * game, and GameWebBridge is its "android" object: loading, chat room, shop, wallet dialog and
 * wallet refresh. The game's chat stays hidden until the page asks for it (showChatView).
 */
package com.obbevo.chatlive.main.view.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.just.agentweb.AgentWeb;
import com.obbevo.libuikit.LanguageActivity;
import com.obbevo.live.databinding.ActivityGameCocosBinding;

import app.common.module.web.config.AgentWebSettingsImpl;
import app.game.bridge.GameWebBridge;

@Route(path = "/obbevo_main/gameCocos")
public class GameCocosActivity extends LanguageActivity {
    private AgentWeb agentWeb;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityGameCocosBinding binding = ActivityGameCocosBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.chatLayout.setVisibility(View.GONE);
        binding.viewChatBg.setVisibility(View.GONE);
        String url = getIntent().getStringExtra("url");
        String gameId = getIntent().getStringExtra("gameId");
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.flGameH5, new ViewGroup.LayoutParams(-1, -1))
                .closeIndicator()
                .setAgentWebWebSettings(new AgentWebSettingsImpl())
                .createAgentWeb()
                .ready()
                .go(url);
        GameWebBridge bridge = new GameWebBridge(this, agentWeb, gameId == null ? "" : gameId, binding.chatLayout,
                binding.viewChatBg, binding.viewBg);
        bridge.showLoading();
    }

    @Override
    protected void onResume() {
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (!agentWeb.back()) {
            super.onBackPressed();
        }
    }
}
