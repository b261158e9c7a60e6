/*
 * Carries a LikeLiveRes as data on a BaseModel; data-class equality ignores inherited state.
 */
package com.obbevo.chatlive.biz2.model.stream

import com.obbevo.chatlive.net2.BaseModel

data class LikeLiveData(
    val data: LikeLiveRes
) : BaseModel()
