package com.lanretro.roverrouter;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lanretro.roverrouter";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "googleplay";
  public static final int VERSION_CODE = 1911191345;
  public static final String VERSION_NAME = "2.22";
  public static final boolean IS_PRODUCTION = true;
}
