/*
 * Deprecated static logger that sends each level to Logger under the given key. Setup happens in
 * init: it records whether the app is debuggable, and unless that flag is set or the channel ends
 * in "qa", it calls Logger.clearLogAdapters and returns without adding any adapter. Otherwise it registers an
 * adapter built from a PrettyFormatStrategy tagged "BLLOG". On devices before Android R it also adds a
 * second DiskLogAdapter through initBlLog. LogUtils echoes every call here.
 */
package app.logging;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orhanobut.logger.DiskLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

@Deprecated
public final class BlLog {
  private BlLog() {

  }

  /**
   * Called only from init and only before Android R, so those devices end up with two adapters
   * registered.
   */
  private static void initBlLog() {
    com.orhanobut.logger.CsvFormatStrategy formatStrategy = com.orhanobut.logger.CsvFormatStrategy.newBuilder()
        .tag("BLLOG")
        .build();
    Logger.addLogAdapter(new DiskLogAdapter(formatStrategy));
  }

  public static void logDebug(@NonNull String key, @NonNull String s, @Nullable Object... objects) {
    Logger.t(key).d(s, objects);
  }

  public static void logThrowable(@NonNull String key, @NonNull String message, @Nullable Object... objects) {
    Logger.t(key)
      .e(null, message, objects);
  }

  public static void logException(@NonNull String key, Throwable throwable) {
    Logger.t(key)
      .e(throwable, "");
  }

  public static void logExceptionNoTag(Throwable throwable) {
    Logger.e(throwable, "");
  }

  public static void logError(@NonNull String key, @NonNull String s, @Nullable Object... objects) {
    Logger.t(key).e(s, objects);
  }

  /**
   * Stays false until init runs and is overwritten each time init is called.
   */
  private static boolean debuggable = false;

  public static void init(Context context, final String channel) {
    debuggable = (context.getApplicationInfo() != null
        && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
    boolean isQaChannel = false;
    // A null or empty channel counts as not QA. The check is a case-sensitive suffix test:
    // "store_qa" matches, while "qa_store" and "store_QA" do not.
    if (!TextUtils.isEmpty(channel)) {
      if (channel.endsWith("qa")) {
        isQaChannel = true;
      }
    }
    // Release builds on non-QA channels stop here, after Logger.clearLogAdapters, without adding any adapter.
    if (!(debuggable || isQaChannel)) {
      Logger.clearLogAdapters();
      return;
    }
    PrettyFormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
        .showThreadInfo(false)
        .methodCount(0)
        .tag("BLLOG")
        .build();
    Logger.addLogAdapter(new com.orhanobut.logger.AndroidLogAdapter(formatStrategy));
    if (!BuildUtils.isAndroidROrLater()) {
      initBlLog();
    }
  }

  public static boolean isDebuggable() {
    return debuggable;
  }

  public static void logJson(@NonNull String tag, @Nullable String json) {
    Logger.t(tag).json(json);
  }

  public static void logInfo(@NonNull String key, @NonNull String s, @Nullable Object... objects) {
    Logger.t(key).i(s, objects);
  }

  public static void logVerbose(@NonNull String key, @NonNull String s, @Nullable Object... objects) {
    Logger.t(key).w(s, objects);
  }

  public static void logAssert(@NonNull String key, @NonNull String s, @Nullable Object... objects) {
    Logger.t(key).v(s, objects);
  }

  public static void logXml(@NonNull String key, @Nullable String s) {
    Logger.t(key).xml(s);
  }
}
