package com.brivavex.golf;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.golfera.golf";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "huawei";
  public static final int VERSION_CODE = 207;
  public static final String VERSION_NAME = "2.0.7";
  public static final boolean IS_DEBUG = false;
  public static final String BASE_URL = "https://api.app.example";
}
