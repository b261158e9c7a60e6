/*
 * Argument checks shared by LoggerFacade: checkNotNull hands back its argument unchanged and throws
 * a NullPointerException when it is null, so a null adapter or printer is rejected at the call.
 */
package app.logging.file;

import androidx.annotation.Nullable;

final class LogPrinters {

  private LogPrinters() {

  }

  static <T> T checkNotNull(@Nullable T obj) {
    if (obj == null) {
      throw new NullPointerException();
    }
    return obj;
  }
}
