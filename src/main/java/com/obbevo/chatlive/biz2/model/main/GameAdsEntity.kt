/*
 * One game hall banner: the image shown on the page, and the url opened on tap with target as the
 * open type handed to Navigator.openUrlWithType.
 */
package com.obbevo.chatlive.biz2.model.main

data class GameAdsEntity(
    val img: String? = null,
    val url: String? = null,
    val target: Int = 0
)
