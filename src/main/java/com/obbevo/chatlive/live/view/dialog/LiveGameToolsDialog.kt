/*
 * The tools sheet of a game room (gameType 1 the card game, 2 other games): the same share and
 * minimise, with minimise hidden while the viewer is playing (playingStatus "1").
 */
package com.obbevo.chatlive.live.view.dialog

import android.content.Context

class LiveGameToolsDialog(context: Context, val gameType: Int, playingStatus: String, val gameId: Int, shareUrl: String?) :
    LiveToolsDialog(context, shareUrl, playingStatus == "1")
