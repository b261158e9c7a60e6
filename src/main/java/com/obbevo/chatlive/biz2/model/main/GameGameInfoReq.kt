/*
 * Body of the game-info request: which game is asked about.
 */
package com.obbevo.chatlive.biz2.model.main

import androidx.annotation.Keep

@Keep
data class GameGameInfoReq(
    val gameId: Int? = null
)
