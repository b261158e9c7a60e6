/*
 * One game of the hot grid or the horizontal rank list. selected marks the chosen entry of the
 * rank list (the built "all" entry with gameId -1 starts selected); wideRate and space size the
 * preview image in the hot grid.
 */
package com.obbevo.chatlive.biz2.model.main

data class GameGameHotRes(
    val gameId: Int? = null,
    val gameName: String? = null,
    val gameIcon: String? = null,
    val previewUrl: String? = null,
    val gameVersion: String? = null,
    val downloadUrl: String? = null,
    val gameUrl: String? = null,
    val gameType: String? = null,
    val description: String? = null,
    var selected: Boolean = false,
    val wideRate: Double? = null,
    val space: Int? = null
)
