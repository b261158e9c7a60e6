/*
 * Answer of the game-info and game-rank requests: the game list they carry.
 */
package com.obbevo.chatlive.biz2.model.main

import androidx.annotation.Keep
import com.obbevo.chatlive.net2.BaseModel

@Keep
data class GameGameInfoData(
    val data: List<GameGameHotRes>? = null
) : BaseModel()
