/*
 * Short display of amounts (diamonds, coins, balances) in lists: below 1,000 the number itself,
 * above it K / M / B with up to `decimals` digits after the point, trailing zeros dropped
 * (e.g. 999 -> "999", 12_345 -> "12.35K", 2_000_000 -> "2M").
 */
package com.obbevo.chatlive.format

import java.math.BigDecimal
import java.math.RoundingMode

object AmountFormatter {

    fun formatLong(value: Long): String = formatFloat(value.toDouble(), 2)

    @JvmOverloads
    fun formatFloat(value: Float, decimals: Int = 2): String = formatFloat(value.toDouble(), decimals)

    private fun formatFloat(value: Double, decimals: Int): String {
        val abs = Math.abs(value)
        val (scaled, unit) = when {
            abs >= 1_000_000_000 -> value / 1_000_000_000 to "B"
            abs >= 1_000_000 -> value / 1_000_000 to "M"
            abs >= 1_000 -> value / 1_000 to "K"
            else -> value to ""
        }
        val text = BigDecimal.valueOf(scaled).setScale(decimals, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
        return text + unit
    }
}
