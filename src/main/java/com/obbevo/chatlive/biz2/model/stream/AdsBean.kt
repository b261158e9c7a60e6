/*
 * One banner ad of a live room or of the hot live list: the image, and the url opened on tap
 * with target as the open type.
 */
package com.obbevo.chatlive.biz2.model.stream

data class AdsBean(
    val img: String? = null,
    val url: String? = null,
    val target: Int = 0
)
