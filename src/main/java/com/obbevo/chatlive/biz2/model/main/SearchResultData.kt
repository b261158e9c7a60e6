/*
 * Response model that wraps a SearchResultList payload in its non-null data field, extending
 * BaseModel.
 */
package com.obbevo.chatlive.biz2.model.main

import com.obbevo.chatlive.net2.BaseModel

data class SearchResultData(
    val data: SearchResultList
) : BaseModel()
