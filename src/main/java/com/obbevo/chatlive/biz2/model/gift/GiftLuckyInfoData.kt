/*
 * Response model extending BaseModel whose non-null data field holds lucky gift info.
 */
package com.obbevo.chatlive.biz2.model.gift

import com.obbevo.chatlive.net2.BaseModel

data class GiftLuckyInfoData(val data: GiftLuckyInfoRes): BaseModel()
