/*
 * The user card at the top of the game tab: avatar url (header), nickname, shown id and the three
 * account balances (bobi, gold, coin) as read from the balance reply.
 */
package com.obbevo.chatlive.biz2.model.main

data class GameHotUserEntity(
    val header: String? = null,
    val name: String? = null,
    val showId: String? = null,
    val bobiBalance: Long? = 0,
    val goldBalance: Long? = 0,
    val coinBalance: Long? = 0
)
