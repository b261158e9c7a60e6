/*
 * Extends BaseModel with a required LiveAudienceRankRes; equals and hashCode use only data.
 */
package com.obbevo.chatlive.biz2.model.stream

import com.obbevo.chatlive.net2.BaseModel

data class LiveAudienceRankData(
    val data: LiveAudienceRankRes
) : BaseModel()
