/*
 * Response model extending BaseModel whose non-null data field holds the gift panel result.
 */
package com.obbevo.chatlive.biz2.model.gift

import com.obbevo.chatlive.net2.BaseModel

data class GiftPanelResData(val data : GiftPanelRes): BaseModel()
