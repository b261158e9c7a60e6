/*
 * Compile-time constants for the push library: debug off, release build.
 */
package app.push;

public final class PushConfig2 {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE = "com.example.libpush";

  public static final String BUILD_TYPE = "release";
}
