/*
 * Event channels of the game downloader, shared by the game tab and the live rooms. Each channel
 * is a LiveEventBus key: loadingSceneEvent carries download start/failure/success, progressEvent
 * the progress text, bus the game tab's shown (1) / hidden (0) state. isGameOnlyMode hides the
 * live part of the game tab when the app runs as a game-only build.
 */
package com.obbevo.core.game

import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable
import com.obbevo.chatlive.biz2.model.main.GameLoadingScene

object GameDownloadEvents {
    private const val KEY_LOADING_SCENE = "game_download_loading_scene"
    private const val KEY_PROGRESS = "game_download_progress"
    private const val KEY_GAME_BG = "game_tab_bg_state"

    var isGameOnlyMode: Boolean = false

    fun loadingSceneEvent(): Observable<GameLoadingScene> =
        LiveEventBus.get(KEY_LOADING_SCENE, GameLoadingScene::class.java)

    fun progressEvent(): Observable<String> = LiveEventBus.get(KEY_PROGRESS, String::class.java)

    fun bus(): Observable<Int> = LiveEventBus.get(KEY_GAME_BG, Int::class.javaObjectType)
}
