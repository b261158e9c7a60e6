/*
 * One game of the game panel: id, version and package url for the download, name and preview
 * image for the grid cell. downloadStatus (2 downloading, 3 done) and downloadProgress (percent)
 * are kept on the client while the package downloads and are not part of the answer.
 */
package com.obbevo.chatlive.biz2.model.im.response.game

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GameSettingInfo(
    @SerializedName("game_id")
    val gameId: Int? = null,
    @SerializedName("game_version")
    val gameVersion: String? = null,
    @SerializedName("download_url")
    val downloadUrl: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("preview_url")
    val previewUrl: String? = null
) {
    @Transient
    var downloadStatus: Int = 0

    @Transient
    var downloadProgress: Int = 0
}
