/*
 * One row of the game tab's hot list. itemType picks the row: 0 banner (bannerEntityList),
 * 2 a game tile (gameEntity), 3 the signed-in user's card (userEntity).
 */
package com.obbevo.chatlive.biz2.model.main

import com.chad.library.adapter.base.entity.MultiItemEntity

class GameMultiEntity(override val itemType: Int) : MultiItemEntity {
    var bannerEntityList: GameAdsData? = null
    var userEntity: GameHotUserEntity? = null
    var gameEntity: GameGameHotRes? = null
}
