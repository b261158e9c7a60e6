/*
 * Response model extending BaseModel whose data field holds a car resource list, possibly null.
 */
package com.obbevo.chatlive.biz2.model.gift

import com.obbevo.chatlive.net2.BaseModel

data class CarResponseData(val data: CarResourceListRes?): BaseModel()
