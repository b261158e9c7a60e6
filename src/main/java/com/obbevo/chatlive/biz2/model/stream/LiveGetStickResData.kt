/*
 * Subclasses BaseModel around a non-null LiveGetStickRes; generated members consider data alone.
 */
package com.obbevo.chatlive.biz2.model.stream

import com.obbevo.chatlive.net2.BaseModel

data class LiveGetStickResData(
    val data: LiveGetStickRes
) : BaseModel()
