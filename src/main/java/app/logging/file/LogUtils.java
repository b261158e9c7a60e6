/*
 * Static logger that writes every message twice: once through LoggerFacade's shared printer and
 * once through BlLog. init runs at most once per process. It picks the log directory by SDK level,
 * builds a LogFileStrategy over it, wraps that in a LogFileConfig together with the product and
 * channel, and adds the result to LoggerFacade as a DiskLogAdapter. Logging calls made before init
 * still reach the printer and BlLog, but no file adapter has been added yet, and getLogFilePaths
 * returns an empty list.
 */
package app.logging.file;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.logging.BlLog;
import app.logging.BuildUtils;

import com.orhanobut.logger.DiskLogAdapter;
import com.orhanobut.logger.DiskLogStrategy;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class LogUtils {

  private static boolean debuggable = false;

  private LogUtils() {

  }
  /**
   * Read and set only inside the synchronized init, so a repeated call returns before fileStrategy
   * or the adapters are touched again.
   */
  private static AtomicBoolean initialized = new AtomicBoolean(false);

  /**
   * Null until init runs; getLogFilePaths falls back to an empty list while it is null.
   */
  private static LogFileStrategy fileStrategy;

  public static void logDebug(@NonNull String tag, @NonNull String msg, @Nullable Object... args) {
    LoggerFacade.tag(tag).d(msg, args);
    BlLog.logDebug(tag, msg, args);
  }

  /**
   * Passes a null throwable, so only the formatted message is logged.
   */
  public static void logThrowableMessage(@NonNull String tag, @NonNull String message, @Nullable Object... args) {
    LoggerFacade.tag(tag).e(null, message, args);
    BlLog.logThrowable(tag, message, args);
  }

  public static void logThrowable(@NonNull String tag, Throwable t) {
    LoggerFacade.tag(tag).e(t, "");
    BlLog.logException(tag, t);
  }

  public static void logException(Throwable t) {
    LoggerFacade.logErrorWithThrowable(t, "");
    BlLog.logExceptionNoTag(t);
  }

  public static String getLogDir(Context context) {
    // Requires external storage to be available, because Context.getExternalFilesDir returns null
    // when it is not, and getAbsolutePath would then throw.
    return context.getExternalFilesDir("logs").getAbsolutePath();
  }

  /**
   * Example: product "demo" yields <external storage root>/demo/logs. This path is used only
   * before Android R.
   */
  public static String getLogDirForProduct(String product) {
    return Environment.getExternalStorageDirectory().getAbsolutePath()
        + File.separatorChar
        + product
        + File.separatorChar
        + "logs";
  }

  public static List<String> getLogFilePaths() {
    if (fileStrategy != null) {
      return fileStrategy.getLogFiles();
    } else {
      return Collections.emptyList();
    }
  }
  public static void logError(@NonNull String tag, @NonNull String msg, @Nullable Object... args) {
    LoggerFacade.tag(tag).e(msg, args);
    BlLog.logError(tag, msg, args);
  }

  public static synchronized void init(final Context context, final String channel,
      String product) {
    if (initialized.get()) {
      return;
    }
    // Recorded on the first successful init only, since later calls return early.
    debuggable = (context.getApplicationInfo() != null
        && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
    // On Android R or later logs go to the app-specific "logs" directory; older devices use the
    // shared per-product path.
    fileStrategy = LogFileStrategy.create(BuildUtils.isAndroidROrLater()
          ? getLogDir(context)
          : getLogDirForProduct(product));
    LogFileConfig formatStrategy = LogFileConfig.newBuilder()
      .product(product)
      .channel(channel)
      .logStrategy(new DiskLogStrategy(fileStrategy))
      .build();
    LoggerFacade.addAdapter(new DiskLogAdapter(formatStrategy));
    // Set only after the adapter is added, so if any step above throws, a later init call tries
    // again.
    initialized.set(true);
  }

  public static boolean isDebuggable() {
    return debuggable;
  }

  public static void logJson(@NonNull String tag, @Nullable String json) {
    LoggerFacade.tag(tag).json(json);
    BlLog.logJson(tag, json);
  }

  public static void logInfo(@NonNull String tag, @NonNull String msg, @Nullable Object... args) {
    LoggerFacade.tag(tag).i(msg, args);
    BlLog.logInfo(tag, msg, args);
  }

  public static void logWarn(@NonNull String tag, @NonNull String msg, @Nullable Object... args) {
    LoggerFacade.tag(tag).w(msg, args);
    BlLog.logVerbose(tag, msg, args);
  }

  public static void logVerbose(@NonNull String tag, @NonNull String msg, @Nullable Object... args) {
    LoggerFacade.tag(tag).v(msg, args);
    BlLog.logVerbose(tag, msg, args);
  }

  public static void logXml(@NonNull String tag, @Nullable String xml) {
    LoggerFacade.tag(tag).xml(xml);
    BlLog.logXml(tag, xml);
  }

}
