/*
 * Response model for GameCommonLaunch whose data field is nullable, so callers must null-check it.
 */
package com.obbevo.chatlive.biz2.model.main

import com.obbevo.chatlive.net2.BaseModel

data class GameCommonLaunchData(
    val data: GameCommonLaunch?
) : BaseModel()
