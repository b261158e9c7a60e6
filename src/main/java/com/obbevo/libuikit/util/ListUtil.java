/*
 * Small null-safe helpers for lists.
 */
package com.obbevo.libuikit.util;

import java.util.Collection;

public final class ListUtil {
    private ListUtil() {
    }

    /** True for a null or empty list. */
    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }
}
