/*
 * Adds a LiveJoinGroupRes payload to BaseModel; data-class equality skips any inherited fields.
 */
package com.obbevo.chatlive.biz2.model.stream

import com.obbevo.chatlive.net2.BaseModel

data class LiveJoinGroupResData(
    val data: LiveJoinGroupRes
) : BaseModel()
