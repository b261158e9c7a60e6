/*
 * Remembers the game last picked in the game rank tabs, so the rank lists can be asked for that
 * game. recordGameId stores the receiver, recordedGameId gives it back ("" before any pick).
 */
package com.obbevo.chatlive.ext

private var lastGameId: String = ""

fun String.recordGameId() {
    lastGameId = this
}

fun recordedGameId(): String = lastGameId
