package com.torvatro.androidnative;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  @Deprecated
  public static final String APPLICATION_ID = "com.torvatro.androidnative";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "virgin";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final String LIBRARY_PACKAGE_NAME = "com.torvatro.androidnative";
}
