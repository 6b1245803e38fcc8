package com.torvatro.android.visualonlibs;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.torvatro.android.visualonlibs";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "hls";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "2.0";
}
