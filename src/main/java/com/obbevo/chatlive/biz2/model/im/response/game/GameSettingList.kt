/*
 * Payload of the game settings request: the games of one panel type, shown in the game panel grid.
 */
package com.obbevo.chatlive.biz2.model.im.response.game

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GameSettingList(
    @SerializedName("list")
    val list: List<GameSettingInfo>? = null
)
