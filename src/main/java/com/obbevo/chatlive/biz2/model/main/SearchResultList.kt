/*
 * Payload of the search result request: the lives that match the keyword.
 */
package com.obbevo.chatlive.biz2.model.main

data class SearchResultList(
    val lives: ArrayList<LiveMainEntity>? = null
)
