/*
 * Pairs BaseModel with a non-null VersionInfo payload; copy and equals consider data alone.
 */
package com.obbevo.chatlive.biz2.model.mine.response

import com.obbevo.chatlive.net2.BaseModel

data class VersionInfoModel(
    val data: VersionInfo
) : BaseModel()
