/*
 * Native side of a Cocos game page in an AgentWeb view: what every game page gets on top of
 * WebAgentHandler. refreshPage reloads the game (after a purchase, or when another screen asks);
 * bindLifecycleOwner pauses, resumes and destroys the page with the screen that shows it.
 */
package com.obbevo.lorrerix.webview.androidinterface;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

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

    /** The page follows owner's lifecycle: paused, resumed and destroyed with it. */
    public void bindLifecycleOwner(LifecycleOwner owner) {
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (agentWeb == null) {
                return;
            }
            if (event == Lifecycle.Event.ON_RESUME) {
                agentWeb.getWebLifeCycle().onResume();
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                agentWeb.getWebLifeCycle().onPause();
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                agentWeb.getWebLifeCycle().onDestroy();
            }
        });
    }
}
