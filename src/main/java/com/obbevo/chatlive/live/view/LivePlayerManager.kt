/*
 * Plays one pulled live stream at a time through the video SDK (ZEGO) into a BasePlayerView, and
 * keeps that view so a room reopened from the floating window shows the same player again.
 */
package com.obbevo.chatlive.live.view

import com.obbevo.chatlive.live.view.layout.BasePlayerView
import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.entity.ZegoCanvas

class LivePlayerManager private constructor() {

    interface Callback {
        fun onPlayerReady(view: BasePlayerView?)
    }

    /** The same report under the game room's name. */
    interface PlayerCallback {
        fun onPlayerView(view: BasePlayerView?)
    }

    private var callback: Callback? = null
    private var playCallback: PlayerCallback? = null
    private var playerView: BasePlayerView? = null

    /** Stream id now playing, or null. */
    var playingStreamId: String? = null
        private set

    /** The room sets its callback after it starts the player: a view already playing is reported at once. */
    fun setPlayerCallback(callback: Callback?) {
        this.callback = callback
        playerView?.let { callback?.onPlayerReady(it) }
    }

    fun getCachedPlayerView(): BasePlayerView? = playerView
    fun getPlayerView(): BasePlayerView? = playerView

    fun setPlayCallback(callback: PlayerCallback?) {
        playCallback = callback
        playerView?.let { callback?.onPlayerView(it) }
    }
    fun getPlayCallback(): PlayerCallback? = playCallback

    /** Starts streamId on view (stopping the stream before) and reports the view ready. */
    fun play(view: BasePlayerView, streamId: String) {
        stop()
        playerView = view
        playingStreamId = streamId
        ZegoExpressEngine.getEngine().startPlayingStream(streamId, ZegoCanvas(view))
        callback?.onPlayerReady(view)
        playCallback?.onPlayerView(view)
    }

    fun stop() {
        playingStreamId?.let { ZegoExpressEngine.getEngine().stopPlayingStream(it) }
        playingStreamId = null
        playerView = null
    }

    companion object {
        private val INSTANCE = LivePlayerManager()
        @JvmStatic fun getInstance() = INSTANCE
        @JvmStatic fun streamIdKey() = "float_stream_id"
        @JvmStatic fun anchorIdKey() = "float_anchor_id"
    }
}
