/*
 * Response model of the game hall banner list; data is null or empty when there is no banner.
 */
package com.obbevo.chatlive.biz2.model.main

import com.obbevo.chatlive.net2.BaseModel

data class GameAdsData(
    val data: ArrayList<GameAdsEntity>?
) : BaseModel()
