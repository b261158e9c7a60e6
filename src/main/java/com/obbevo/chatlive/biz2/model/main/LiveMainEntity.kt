/*
 * One entry of a live list page; live is null when the entry carries no room and such entries
 * are skipped by the lists.
 */
package com.obbevo.chatlive.biz2.model.main

data class LiveMainEntity(
    val live: LiveItemEntity? = null
)
