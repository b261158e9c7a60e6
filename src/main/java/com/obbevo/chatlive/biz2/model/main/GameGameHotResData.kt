/*
 * Response model of the game list, used both for the hot grid and for the horizontal rank list.
 */
package com.obbevo.chatlive.biz2.model.main

import com.obbevo.chatlive.net2.BaseModel

data class GameGameHotResData(
    val data: ArrayList<GameGameHotRes>
) : BaseModel()
