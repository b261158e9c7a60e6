/*
 * One row of the main live lists. itemType picks the row: 0 banner (bannerEntityList), 1 the
 * live/game category row, 2 a live (liveItemEntity), 3 the end-of-list marker, 4 the
 * "recommended for you" header of the follow tab.
 */
package com.obbevo.chatlive.biz2.model.main

class MainMultiEntity(val itemType: Int) {
    var bannerEntityList: LiveAdsList? = null
    var liveItemEntity: LiveMainEntity? = null
}
