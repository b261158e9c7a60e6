/*
 * Success echoes the resulting flag as isDisturb; failure carries only a non-null message string.
 */
package im.callback;

import org.jetbrains.annotations.NotNull;

/**
 * 設置是否免打扰回调
 */

public interface DoNotDisturbCallback {
    void onDoNotDisturbSuccess(boolean isDisturb);

    void onDoNotDisturbFail(@NotNull String errorMsg);
}
