/*
 * Compile-time constants for the login library: debug off, release build.
 */
package app.login;

public final class LoginConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE = "com.example.liblogin";

  public static final String BUILD_TYPE = "release";
}
