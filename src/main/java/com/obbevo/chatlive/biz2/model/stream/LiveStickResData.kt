/*
 * Wraps a LiveStickListRes payload in a `data` field, extending BaseModel.
 */
package com.obbevo.chatlive.biz2.model.stream

import com.obbevo.chatlive.net2.BaseModel

data class LiveStickResData(val data: LiveStickListRes):BaseModel()
