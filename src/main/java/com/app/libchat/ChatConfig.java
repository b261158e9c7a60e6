/*
 * Build constants for the chat module: debug flag, application id, build type, version name, and
 * the chat API base URL and navigation host name.
 */
package com.app.libchat;

public final class ChatConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.example.libchat";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.0.0";
  public static final String apiUrl = "http://api-sealtalk.rongcloud.cn";

  public static final String emptyValueOne = "";

  public static final String emptyValueTwo = "";

  public static final String navHost = "nav.cn.ronghub.com";
}
