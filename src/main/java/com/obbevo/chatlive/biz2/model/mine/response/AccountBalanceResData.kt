/*
 * Wraps an AccountBalanceRes payload in a BaseModel; generated equality compares only data.
 */
package com.obbevo.chatlive.biz2.model.mine.response

import com.obbevo.chatlive.net2.BaseModel

data class AccountBalanceResData(
    val data: AccountBalanceRes
) : BaseModel()
