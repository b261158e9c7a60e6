/*
 * Payload of the game common launch request: the game to open at start-up and its page url.
 * No caller reads it yet; both fields stay null when the server sends nothing.
 */
package com.obbevo.chatlive.biz2.model.main

data class GameCommonLaunch(
    val gameId: Int? = null,
    val gameUrl: String? = null
)
