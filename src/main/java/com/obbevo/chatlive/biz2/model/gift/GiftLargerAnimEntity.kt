/*
 * One full-screen gift (or car) animation to play: the effect file (animPath, a .pag or .mp4
 * file), the type (1 plain effect, 2 effect with the sender's banner) and the sender shown in the
 * banner. The (type_id, res) form is how a goods preview names the type and the file.
 */
package com.obbevo.chatlive.biz2.model.gift

import androidx.annotation.Keep

@Keep
data class GiftLargerAnimEntity(
    val type: Int = 1,
    val senderAvatar: String = "",
    val senderNick: String = "",
    val animPath: String = ""
) {
    constructor(type_id: Int, res: String) : this(type = type_id, animPath = res)
}
