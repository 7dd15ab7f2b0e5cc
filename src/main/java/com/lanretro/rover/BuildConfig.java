package com.lanretro.rover;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.lanretro.rover";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 1911191345;

  public static final boolean ENABLE_HOCKEY_APP = false;

  public static final boolean ENABLE_PPPOE = true;

  public static final boolean ENABLE_SELECT_MULTI_CORE = false;

  public static final boolean isDebugMode = false;

  public static final String INTERNET_ACCESSIBLITY_URL = "https://www.google.com";

  public static final boolean showLogList = false;

  public static final String VERSION_NAME = "2.22";

  public static final String FLAVOR = "googleplay";
}
