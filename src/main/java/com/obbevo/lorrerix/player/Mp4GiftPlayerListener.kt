/*
 * Passes MP4 player events for a plain gift to an optional callback. Stop and error both stop the
 * view's animation first, and error then runs onError.
 */
package com.obbevo.lorrerix.player

import app.player.ExoPlayerManager

internal class Mp4GiftPlayerListener(
    private val callback: GiftLargerAnimPlayView.AnimCallback?,
    private val view: GiftLargerAnimPlayView,
    private val onError: () -> Unit,
) : ExoPlayerManager.PlayerListener {

    override fun onPlayerStateStop() {
        view.stopAnimation()
        callback?.onEnd()
    }

    override fun onPlayerError() {
        view.stopAnimation()
        onError()
    }

    override fun onPlayerStateReady(duration: Long) {
        callback?.onStart()
    }
}
