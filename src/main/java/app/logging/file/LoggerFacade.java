/*
 * Static front over one shared m_2 printer, which starts as a DefaultPrinter. Every method
 * forwards to that printer, so setPrinter changes where all later calls from every class,
 * including LogUtils, end up. tag returns the result of printer.h, and callers chain a level call
 * onto it. The LEVEL constants are the priorities intended for logWithPriority.
 */
package app.logging.file;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import g.d0.a.g_2;
import g.d0.a.m_2;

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
  private static m_2 printer = new DefaultPrinter();

  /**
   * Add a log adapter to the printer.
   *
   * @param adapter the log adapter to be added, it must not be null
   */
  public static void addAdapter(@NonNull g_2 adapter) {
    // The adapter is added to whichever printer is current at the time of the call.
    printer.l(LogPrinters.checkNotNull(adapter));
  }

  /**
   * Clear all the log adapters from the printer.
   */
  public static void clear() {
    printer.d();
  }

  /**
   * Logs the given object.
   */
  public static void logObject(@Nullable Object object) {
    printer.f(object);
  }

  public static void logWtf(@NonNull String message, @Nullable Object... args) {
    printer.g(message, args);
  }

  public static void logError(@NonNull String message, @Nullable Object... args) {
    // Always forwards a null throwable; use logErrorWithThrowable to attach one.
    printer.n(null, message, args);
  }

  public static void logErrorWithThrowable(@Nullable Throwable throwable, @NonNull String message, @Nullable Object... args) {
    printer.n(throwable, message, args);
  }

  public static void logDebug(@NonNull String message, @Nullable Object... args) {
    printer.e(message, args);
  }

  /**
   * Logs the json string.
   */
  public static void logJson(@Nullable String json) {
    printer.b(json);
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
    printer.c(priority, tag, message, throwable);
  }

  /**
   * Change the current logging instance.
   *
   * @param printer the new logging instance
   */
  public static void setPrinter(@NonNull m_2 printer) {
    // Reassigns the static field, so every later call from any class uses the new instance.
    LoggerFacade.printer = LogPrinters.checkNotNull(printer);
  }

  /**
   * Create a temporary printer with the given {@code tag}
   *
   * @param tag the temporary tag
   * @return a temporary logging instance
   */
  public static m_2 tag(@Nullable String tag) {
    return printer.h(tag);
  }

  public static void logInfo(@NonNull String message, @Nullable Object... args) {
    printer.i(message, args);
  }

  public static void logWarn(@NonNull String message, @Nullable Object... args) {
    printer.m(message, args);
  }

  public static void logWithThrowable(@NonNull String message, @Nullable Object... args) {
    printer.a(message, args);
  }

  /**
   * Logs the xml string.
   */
  public static void logXml(@Nullable String xml) {
    printer.k(xml);
  }
}
