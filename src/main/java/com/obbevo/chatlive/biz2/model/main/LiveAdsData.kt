/*
 * Response model that wraps a LiveAdsList payload in its non-null data field, extending BaseModel.
 */
package com.obbevo.chatlive.biz2.model.main

import com.obbevo.chatlive.net2.BaseModel

data class LiveAdsData(
    val data: LiveAdsList
) : BaseModel()
