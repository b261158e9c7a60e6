package com.obbevo.chatlive.biz2.model.gift

import com.obbevo.chatlive.net2.BaseModel

/**
 * 背包礼物返回数据
 */
data class GiftBagData(val data : GiftBagEntity): BaseModel()
