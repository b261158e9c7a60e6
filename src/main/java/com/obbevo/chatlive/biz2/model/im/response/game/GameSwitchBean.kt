/*
 * Payload of the game switch request: whether the game entry is shown on Android in each place
 * (game tab, live room, show room, IM, paid live). A missing flag counts as off.
 */
package com.obbevo.chatlive.biz2.model.im.response.game

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GameSwitchBean(
    @SerializedName("android_game")
    val androidGame: Boolean? = null,
    @SerializedName("android_live_game")
    val androidLiveGame: Boolean? = null,
    @SerializedName("android_show_game")
    val androidShowGame: Boolean? = null,
    @SerializedName("android_im_game")
    val androidImGame: Boolean? = null,
    @SerializedName("android_pay_live")
    val androidPayLive: Boolean? = null
)
