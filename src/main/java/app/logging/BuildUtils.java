/*
 * One SDK check, true on Android 11 (API 30, R) or later.
 */
package app.logging;

import android.os.Build;

public class BuildUtils {

  public static boolean isAndroidROrLater() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
  }
}
