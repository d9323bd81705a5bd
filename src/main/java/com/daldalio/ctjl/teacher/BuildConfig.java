package com.daldalio.ctjl.teacher;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.daldalio.ctjl.teacher";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 41;
  public static final String VERSION_NAME = "2.9.2";
  public static final String HOST_URL = "https://app.example/";
}
