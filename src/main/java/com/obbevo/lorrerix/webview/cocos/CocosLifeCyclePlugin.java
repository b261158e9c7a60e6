/*
 * Observes an Android lifecycle owner: once added to its Lifecycle, androidx calls each annotated
 * method when the matching event fires, and each method passes that event's name as a string to
 * k0.o. The constructor keeps whatever the AgentWeb's p() call returns in agentWebHelper.
 */
package com.obbevo.lorrerix.webview.cocos;

import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.just.agentweb.AgentWeb;

import g.f.a.c.k0;
import g.t.a.j0;

import org.jetbrains.annotations.Nullable;

public class CocosLifeCyclePlugin implements LifecycleObserver {
    public j0 agentWebHelper;

    /**
     * The AgentWeb argument must be non-null, since p() is called on it straight away.
     */
    public CocosLifeCyclePlugin(AgentWeb mAgentWeb) {
        this.agentWebHelper = mAgentWeb.p();
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        k0.o("onCreate");
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        k0.o("onDestroy");
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        k0.o("onPause");
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        k0.o("onResume");
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        k0.o("onStart");
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        k0.o("onStop");
    }

    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

    }
}
