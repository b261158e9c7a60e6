/*
 * One live room in a list page: the room id and its host's id.
 */
package com.obbevo.chatlive.biz2.model.main

import androidx.annotation.Keep

@Keep
data class LiveItemEntity(
    val id: Long = 0,
    val anchorId: Long? = null,
    val streamType: Int = 1,
    val pic: String? = null
)
