/*
 * One step of a game package download, sent on GameDownloadEvents.loadingSceneEvent. type is the
 * scene that asked for the game (e.g. 1 game tab, 2 and 5 live room games), status is -1 failed,
 * 0 started, anything else finished; filePath is the unpacked game entry once finished.
 */
package com.obbevo.chatlive.biz2.model.main

data class GameLoadingScene(
    val type: Int = 0,
    val status: Int = 0,
    val filePath: String? = null
)
