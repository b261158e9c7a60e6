/*
 * Deprecated static logger that sends each level to j_2 under the given key. Setup happens in
 * init: it records whether the app is debuggable, and unless that flag is set or the channel ends
 * in "qa", it calls j_2.b and returns without adding any adapter. Otherwise it registers an
 * adapter built from an l_2 strategy tagged "BLLOG". On devices before Android R it also adds a
 * second d_2 adapter through initBlLog. LogUtils echoes every call here.
 */
package app.logging;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import g.d0.a.d_2;
import g.d0.a.j_2;
import g.d0.a.l_2;

@Deprecated
public final class BlLog {
  private BlLog() {

  }

  /**
   * Called only from init and only before Android R, so those devices end up with two adapters
   * registered.
   */
  private static void initBlLog() {
    g.d0.a.c_2 formatStrategy = g.d0.a.c_2.b()
        .e("BLLOG")
        .a();
    j_2.a(new d_2(formatStrategy));
  }

  public static void logDebug(@NonNull String key, @NonNull String s, @Nullable Object... objects) {
    j_2.k(key).g(s, objects);
  }

  public static void logThrowable(@NonNull String key, @NonNull String message, @Nullable Object... objects) {
    j_2.k(key)
      .n(null, message, objects);
  }

  public static void logException(@NonNull String key, Throwable throwable) {
    j_2.k(key)
      .n(throwable, "");
  }

  public static void logExceptionNoTag(Throwable throwable) {
    j_2.f(throwable, "");
  }

  public static void logError(@NonNull String key, @NonNull String s, @Nullable Object... objects) {
    j_2.k(key).e(s, objects);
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
    // Release builds on non-QA channels stop here, after j_2.b, without adding any adapter.
    if (!(debuggable || isQaChannel)) {
      j_2.b();
      return;
    }
    l_2 formatStrategy = l_2.j()
        .e(false)
        .c(0)
        .f("BLLOG")
        .a();
    j_2.a(new g.d0.a.a(formatStrategy));
    if (!BuildUtils.isAndroidROrLater()) {
      initBlLog();
    }
  }

  public static boolean isDebuggable() {
    return debuggable;
  }

  public static void logJson(@NonNull String tag, @Nullable String json) {
    j_2.k(tag).b(json);
  }

  public static void logInfo(@NonNull String key, @NonNull String s, @Nullable Object... objects) {
    j_2.k(key).i(s, objects);
  }

  public static void logVerbose(@NonNull String key, @NonNull String s, @Nullable Object... objects) {
    j_2.k(key).m(s, objects);
  }

  public static void logAssert(@NonNull String key, @NonNull String s, @Nullable Object... objects) {
    j_2.k(key).a(s, objects);
  }

  public static void logXml(@NonNull String key, @Nullable String s) {
    j_2.k(key).k(s);
  }
}
