/*
 * Static front over one shared Printer, which starts as a DefaultPrinter. Every method
 * forwards to that printer, so setPrinter changes where all later calls from every class,
 * including LogUtils, end up. tag returns the result of printer.t, and callers chain a level call
 * onto it. The LEVEL constants are the priorities intended for logWithPriority.
 */
package app.logging.file;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orhanobut.logger.LogAdapter;
import com.orhanobut.logger.Printer;

public final class LoggerFacade {
  private LoggerFacade() {

  }

  /**
   * These match android.util.Log's VERBOSE through ASSERT (2 to 7), so a priority of 6 corresponds
   * to Log.ERROR.
   */
  public static final int LEVEL_VERBOSE = 2;
  public static final int LEVEL_DEBUG = 3;
  public static final int LEVEL_INFO = 4;
  public static final int LEVEL_WARN = 5;
  public static final int LEVEL_ERROR = 6;
  public static final int LEVEL_ASSERT = 7;

  /**
   * Shared by every method and replaced only by setPrinter, which first passes the new value
   * through LogPrinters.checkNotNull.
   */
  @NonNull
  private static Printer printer = new DefaultPrinter();

  /**
   * Add a log adapter to the printer.
   *
   * @param adapter the log adapter to be added, it must not be null
   */
  public static void addAdapter(@NonNull LogAdapter adapter) {
    // The adapter is added to whichever printer is current at the time of the call.
    printer.addAdapter(LogPrinters.checkNotNull(adapter));
  }

  /**
   * Clear all the log adapters from the printer.
   */
  public static void clear() {
    printer.clearLogAdapters();
  }

  /**
   * Logs the given object.
   */
  public static void logObject(@Nullable Object object) {
    printer.d(object);
  }

  public static void logWtf(@NonNull String message, @Nullable Object... args) {
    printer.wtf(message, args);
  }

  public static void logError(@NonNull String message, @Nullable Object... args) {
    // Always forwards a null throwable; use logErrorWithThrowable to attach one.
    printer.e(null, message, args);
  }

  public static void logErrorWithThrowable(@Nullable Throwable throwable, @NonNull String message, @Nullable Object... args) {
    printer.e(throwable, message, args);
  }

  public static void logDebug(@NonNull String message, @Nullable Object... args) {
    printer.d(message, args);
  }

  /**
   * Logs the json string.
   */
  public static void logJson(@Nullable String json) {
    printer.json(json);
  }

  /**
   * Log a message with level and tag.
   *
   * @param priority log level
   * @param tag      explicit or use default tag.
   * @param message  detail message for your log.
   * @param throwable throwable
   */
  public static void logWithPriority(int priority, @Nullable String tag, @Nullable String message,
      @Nullable Throwable throwable) {
    // Priority should be one of the LEVEL constants above; the tag and message may be null.
    printer.log(priority, tag, message, throwable);
  }

  /**
   * Change the current logging instance.
   *
   * @param printer the new logging instance
   */
  public static void setPrinter(@NonNull Printer printer) {
    // Reassigns the static field, so every later call from any class uses the new instance.
    LoggerFacade.printer = LogPrinters.checkNotNull(printer);
  }

  /**
   * Create a temporary printer with the given {@code tag}
   *
   * @param tag the temporary tag
   * @return a temporary logging instance
   */
  public static Printer tag(@Nullable String tag) {
    return printer.t(tag);
  }

  public static void logInfo(@NonNull String message, @Nullable Object... args) {
    printer.i(message, args);
  }

  public static void logWarn(@NonNull String message, @Nullable Object... args) {
    printer.w(message, args);
  }

  public static void logWithThrowable(@NonNull String message, @Nullable Object... args) {
    printer.v(message, args);
  }

  /**
   * Logs the xml string.
   */
  public static void logXml(@Nullable String xml) {
    printer.xml(xml);
  }
}
