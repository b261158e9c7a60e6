package com.obbevo.chatlive.biz2.model.gift

import com.obbevo.chatlive.net2.BaseModel

/**
 * 礼物返回参数
 */
data class GiftResponseData(val data: GiftResourceListRes?): BaseModel()
