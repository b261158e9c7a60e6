/*
 * One page of a live list: the lives, and for the follow tab the type of list the server chose
 * to return.
 */
package com.obbevo.chatlive.biz2.model.main

data class LiveListRes(
    val lives: ArrayList<LiveMainEntity>?,
    val type: String?
) {
    // total page count of the list, when the server sends it
    var total: Int? = null
}
