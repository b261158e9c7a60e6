/*
 * Base view model that keeps the stream configuration and exposes its fields through paired
 * setters and getters. The LiveConfig passed to the constructor is kept by reference. Every setter
 * therefore changes the caller's object, and anyone else holding that object sees the change.
 */
package com.obbevo.chatlive.base.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import app.live.stream.LiveConfig;

public class LiveBaseViewModel extends ViewModel {

    /**
     * 推流必要配置信息
     */
    private LiveConfig liveStreamInfo;

    public LiveBaseViewModel(@NonNull LiveConfig liveStreamInfo) {
        this.liveStreamInfo = liveStreamInfo;
    }

    /**
     * Each setter writes a LiveConfig field whose name differs from its own, here liveId. The
     * matching getter below reads that same field, so a value round-trips unchanged.
     */
    public void setAnchorId(String anchorId) {
        this.liveStreamInfo.liveId = anchorId;
    }

    public void setChannelId(String channelId) {
        this.liveStreamInfo.userId = channelId;
    }

    public void setPublishUrl(String publishUrl) {
        this.liveStreamInfo.baseUrl = publishUrl;
    }

    public void setStreamId(String streamId) {
        this.liveStreamInfo.streamUrl = streamId;
    }

    public void setPushToken(String pushToken) {
        this.liveStreamInfo.pushUrl = pushToken;
    }

    public void setStreamType(String streamType) {
        this.liveStreamInfo.token = streamType;
    }

    public void setType(String type) {
        this.liveStreamInfo.roomId = type;
    }

    /**
     * The Application comes from the config rather than from the view model framework, so it is
     * whatever the config's creator stored.
     */
    public Application getApplication() {
        return this.liveStreamInfo.application;
    }

    public String getAnchorId() {
        return this.liveStreamInfo.liveId;
    }

    public String getChannelId() {
        return this.liveStreamInfo.userId;
    }

    public String getPublishUrl() {
        return this.liveStreamInfo.baseUrl;
    }

    public String getStreamId() {
        return this.liveStreamInfo.streamUrl;
    }

    public String getPushToken() {
        return this.liveStreamInfo.pushUrl;
    }

    public String getStreamType() {
        return this.liveStreamInfo.token;
    }

    public String getType() {
        return this.liveStreamInfo.roomId;
    }
}
