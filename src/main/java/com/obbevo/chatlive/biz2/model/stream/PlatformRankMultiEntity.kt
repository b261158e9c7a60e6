/*
 * One row of a platform rank list. itemType 0 is the header with the first three users (topList),
 * 1 a normal row with one user (liveItemEntity).
 */
package com.obbevo.chatlive.biz2.model.stream

import com.chad.library.adapter.base.entity.MultiItemEntity

class PlatformRankMultiEntity(override val itemType: Int) : MultiItemEntity {
    var liveItemEntity: PlatformRankEntity? = null
    val topList: MutableList<PlatformRankEntity> = mutableListOf()
}
