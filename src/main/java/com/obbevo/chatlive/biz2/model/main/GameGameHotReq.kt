/*
 * Body of the game list request: which list (game_list_type, 2 for the hot list), and for the hot
 * tab the app version and the user's show id; both are left out of the JSON when null.
 */
package com.obbevo.chatlive.biz2.model.main

data class GameGameHotReq(
    val game_list_type: Int,
    val app_version: String? = null,
    val show_id: String? = null
)
