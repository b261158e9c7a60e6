/*
 * Response model extending BaseModel whose non-null data field holds the gift send result.
 */
package com.obbevo.chatlive.biz2.model.gift

import com.obbevo.chatlive.net2.BaseModel

data class GiftSendResData(val data: GiftSendRes): BaseModel()
