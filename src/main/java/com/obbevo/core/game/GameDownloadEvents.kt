/*
 * Event channels of the game downloader, shared by the game tab and the live rooms. Each channel
 * is a LiveEventBus key: loadingSceneEvent carries download start/failure/success, progressEvent
 * the progress text, bus the game tab's shown (1) / hidden (0) state. isGameOnlyMode hides the
 * live part of the game tab when the app runs as a game-only build. showGamePath,
 * imMultiplayerGamePath and imSinglePlayerGamePath carry the local path of a game picked in the
 * game panel to the live show, the multiplayer IM game or the single player IM game.
 */
package com.obbevo.core.game

import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable
import com.obbevo.chatlive.biz2.model.main.GameLoadingScene

object GameDownloadEvents {
    private const val KEY_LOADING_SCENE = "game_download_loading_scene"
    private const val KEY_PROGRESS = "game_download_progress"
    private const val KEY_GAME_BG = "game_tab_bg_state"
    private const val KEY_IM_MULTIPLAYER_GAME_PATH = "game_panel_im_multiplayer_game_path"
    private const val KEY_IM_SINGLE_PLAYER_GAME_PATH = "game_panel_im_single_player_game_path"

    var isGameOnlyMode: Boolean = false

    fun loadingSceneEvent(): Observable<GameLoadingScene> =
        LiveEventBus.get(KEY_LOADING_SCENE, GameLoadingScene::class.java)

    fun progressEvent(): Observable<String> = LiveEventBus.get(KEY_PROGRESS, String::class.java)

    fun bus(): Observable<Int> = LiveEventBus.get(KEY_GAME_BG, Int::class.javaObjectType)

    /** The live show's panel hands its game to the room's half-screen web view (gamePathEvent). */
    @JvmStatic
    fun showGamePath(): Observable<String> = gamePathEvent()

    @JvmStatic
    fun imMultiplayerGamePath(): Observable<String> =
        LiveEventBus.get(KEY_IM_MULTIPLAYER_GAME_PATH, String::class.java)

    @JvmStatic
    fun imSinglePlayerGamePath(): Observable<String> =
        LiveEventBus.get(KEY_IM_SINGLE_PLAYER_GAME_PATH, String::class.java)

    /** Path of a game downloaded for the live room's half-screen web view. */
    fun gamePathEvent(): Observable<String> = LiveEventBus.get("live_room_game_path", String::class.java)

    // The game room's names for the channels above.
    fun progress() = progressEvent()
    fun loadingStatus() = loadingSceneEvent()

    fun isDownloadEnabled(): Boolean = isGameOnlyMode
}
