/*
 * Success passes the count as a plain int; failure passes a non-null Throwable.
 */
package im.callback;

import org.jetbrains.annotations.NotNull;

/**
 * 未讀數回調
 */
public interface UnreadCountCallback2 {

    void onSuccess(int count);

    void onFail(@NotNull Throwable throwable);
}
