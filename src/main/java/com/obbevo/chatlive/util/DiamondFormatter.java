/*
 * Diamond amounts as the contribution pages show them: at most two decimals (AmountFormatter).
 * The first commit's caller uses the form Kotlin gives a function with default arguments,
 * format$default(formatter, value, unit, mask, marker); mask 2 means the unit was left out.
 */
package com.obbevo.chatlive.util;

import com.obbevo.chatlive.format.AmountFormatter;

public final class DiamondFormatter {
    public static final DiamondFormatter INSTANCE = new DiamondFormatter();

    private DiamondFormatter() {
    }

    public static String format$default(DiamondFormatter formatter, float value, String unit, int mask, Object marker) {
        String amount = AmountFormatter.INSTANCE.formatFloat(value, 2);
        return (mask & 2) != 0 || unit == null ? amount : amount + unit;
    }
}
