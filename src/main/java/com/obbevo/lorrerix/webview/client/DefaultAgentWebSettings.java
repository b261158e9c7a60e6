/*
 * Settings of a BaseWebView: AgentWeb's defaults with the default cache mode and media that may
 * play without a tap.
 */
package com.obbevo.lorrerix.webview.client;

import android.webkit.WebSettings;
import android.webkit.WebView;

import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.IAgentWebSettings;

public class DefaultAgentWebSettings extends AbsAgentWebSettings {

    @Override
    public IAgentWebSettings toSetting(WebView webView) {
        super.toSetting(webView);
        getWebSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        getWebSettings().setMediaPlaybackRequiresUserGesture(false);
        return this;
    }
}
