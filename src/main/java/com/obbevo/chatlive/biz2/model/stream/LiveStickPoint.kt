/*
 * One sticker change posted from the live room's sticker views: the operation (1 add/move,
 * 2 remove, 3 text edit, 4 picked from the panel), the sticker id and image, its size, its position
 * as fractions of the parent's width and height, the sticker type (1 image, 2 text) and the text of
 * a text sticker. The paster message reads it under the message's own field names.
 */
package com.obbevo.chatlive.biz2.model.stream

data class LiveStickPoint(
    val action: Int,
    val stickId: Int,
    val imageUrl: String,
    val stickW: Float,
    val stickH: Float,
    val xPercent: Float,
    val yPercent: Float,
    val positionType: Int = 1,
    val text: String? = ""
) {
    val operateType: Int
        get() = action

    val width: Int
        get() = stickW.toInt()

    val height: Int
        get() = stickH.toInt()

    val type: Int
        get() = positionType

    val pasterText: String?
        get() = text
}
