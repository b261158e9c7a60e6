/*
 * Response model of the live lists (hot, fresh, follow, nearby, game …) wrapping one page in its
 * nullable data field. refresh is not part of the JSON: the view model sets it to tell observers
 * whether this page replaces the list or is appended to it (Java reads it as isRefresh()).
 */
package com.obbevo.chatlive.biz2.model.main

import com.obbevo.chatlive.net2.BaseModel

data class LiveResponse(
    val data: LiveListRes?
) : BaseModel() {
    @Transient
    @get:JvmName("isRefresh")
    var refresh: Boolean = false
}
