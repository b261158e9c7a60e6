/*
 * Makes request tags: each call returns a new id, unique within the process and across runs, so
 * the answers of one owner's requests can be told from everyone else's.
 */
package app.core.uikit;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public final class RequestIdUtil {

    private static final AtomicLong COUNTER = new AtomicLong();

    private RequestIdUtil() {
    }

    /** A fresh id such as "3f2c9a1e-...-17": a random UUID plus a running number. */
    public static String newRequestId() {
        return UUID.randomUUID().toString() + "-" + COUNTER.incrementAndGet();
    }
}
