/*
 * Observes an Android lifecycle owner: once added to its Lifecycle, androidx calls each annotated
 * method when the matching event fires, and each method passes that event's name as a string to
 * LogUtils.d. The constructor keeps the AgentWeb's JavaScript entry (getJsAccessEntrace) in
 * agentWebHelper.
 */
package com.obbevo.lorrerix.webview.cocos;

import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.just.agentweb.AgentWeb;

import com.blankj.utilcode.util.LogUtils;
import com.just.agentweb.JsAccessEntrace;

import org.jetbrains.annotations.Nullable;

public class CocosLifeCyclePlugin implements LifecycleObserver {
    public JsAccessEntrace agentWebHelper;

    /**
     * The AgentWeb argument must be non-null, since getJsAccessEntrace() is called on it straight away.
     */
    public CocosLifeCyclePlugin(AgentWeb mAgentWeb) {
        this.agentWebHelper = mAgentWeb.getJsAccessEntrace();
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        LogUtils.d("onCreate");
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        LogUtils.d("onDestroy");
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        LogUtils.d("onPause");
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        LogUtils.d("onResume");
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        LogUtils.d("onStart");
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        LogUtils.d("onStop");
    }

    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

    }
}
