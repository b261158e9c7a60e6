/*
 * Answer of the stream-preview game list: the games an anchor can pick before going live. Each
 * game has its icon, the spin values and player counts the anchor can choose from.
 */
package com.obbevo.chatlive.biz2.model.game

import com.obbevo.chatlive.net2.BaseModel

class GameSelectListBean(
    val data: List<GameSelectBean>? = null
) : BaseModel() {

    data class GameSelectBean(
        val gameId: Int = 0,
        val icon: String? = null,
        val spin: List<String> = emptyList(),
        val player: List<String> = emptyList()
    )
}
