/*
 * Native side of a Cocos game page in an AgentWeb view: what every game page gets on top of
 * WebAgentHandler. refreshPage reloads the game (after a purchase, or when another screen asks).
 */
package com.obbevo.lorrerix.webview.androidinterface;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.just.agentweb.AgentWeb;

import app.web.agent.WebAgentHandler;

public class CocosInterfacePlugin extends WebAgentHandler {

    public CocosInterfacePlugin(AgentWeb agentWeb, Context context) {
        super(agentWeb, context);
    }

    /** Reloads the game page. */
    public void refreshPage() {
        if (agentWeb == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> agentWeb.getJsAccessEntrace().callJs("javascript:location.reload()"));
    }
}
