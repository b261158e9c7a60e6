/*
 * Argument a game page passes to the native bridge as JSON: the game room it joins (roomId), the
 * shop tab to open (type "1" coins, "2" gold, anything else the default) and the text shown in
 * the wallet dialog (content).
 */
package com.obbevo.chatlive.biz2.model.main

data class GameJsJson(
    val roomId: String? = null,
    val type: String? = null,
    val content: String? = null
)
