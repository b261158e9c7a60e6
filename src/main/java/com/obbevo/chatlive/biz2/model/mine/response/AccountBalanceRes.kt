/*
 * The user's three balances (bobi, gold, coin) and the pay type of the current paid live
 * ("once" pays once, anything else pays by the minute). Balances default to 0.
 */
package com.obbevo.chatlive.biz2.model.mine.response

data class AccountBalanceRes(
    val bobiBalance: Long = 0,
    val goldBalance: Long = 0,
    val coinBalance: Long = 0,
    var payType: String? = null
)
