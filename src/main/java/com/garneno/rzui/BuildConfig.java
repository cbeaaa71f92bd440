package com.garneno.rzui;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.garneno.rzui";
  public static final String BUILD_TYPE = "release";
  public static final boolean LOGGABLE = false;
}
