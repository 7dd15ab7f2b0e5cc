/*
 * Assigns Android data binding a unique int id per bindable property name, numbered from 0 upward
 * with no gaps, so layouts and observable objects can signal which property changed by number
 * instead of by string.
 */
package com.lanretro.rover;

public class BR {
  /**
   * Id 0 is reserved for _all, which stands for every property at once when notifying a change.
   */
  public static final int _all = 0;

  public static final int handler = 1;

  public static final int passwordVisible = 2;

  public static final int allowed = 3;

  public static final int networkName = 4;

  public static final int showAdvanceSetting = 5;

  public static final int iotInsightEnabled = 6;

  public static final int infoType = 7;

  public static final int nortonInstalled = 8;

  public static final int context = 9;

  public static final int statusBarHeight = 10;

  public static final int selected = 11;

  public static final int item = 12;

  public static final int isAddCore = 13;

  public static final int isSpeedTestRunning = 14;

  public static final int subscriptionText = 15;

  public static final int isNortonCoreOnline = 16;

  public static final int onClickListener = 17;

  public static final int hasExpired = 18;

  public static final int subtitle = 19;

  public static final int isOther = 20;

  public static final int clickHandler = 21;

  public static final int shouldShowAlert = 22;

  public static final int show = 23;

  public static final int icon = 24;

  public static final int quarantined = 25;

  public static final int title = 26;

  /**
   * StatusBarHeight (27) and statusBarHeight (10) differ only in case, and each has its own id, so
   * a change notified under one does not match bindings that use the other.
   */
  public static final int StatusBarHeight = 27;

  public static final int dialog = 28;

  public static final int middleTextValue = 29;

  public static final int blocked = 30;

  public static final int hasExpiredRecently = 31;

  public static final int managed = 32;

  public static final int singleTitle = 33;

  public static final int isSelected = 34;

  public static final int nofInstalled = 35;

  public static final int clickListener = 36;

  public static final int tailTextValue = 37;

  public static final int hideToggle = 38;

  public static final int gaming = 39;

  public static final int deviceIcon = 40;

  public static final int rowTitle = 41;

  public static final int holder = 42;

  public static final int avatar = 43;

  public static final int guestNetwork = 44;

  public static final int showDetail = 45;

  public static final int fragment = 46;

  public static final int deviceModel = 47;

  public static final int channelName = 48;

  public static final int user = 49;

  public static final int networkPassword = 50;

  /**
   * headTextValue holds the highest id, 51, which puts 52 entries in the table including _all.
   */
  public static final int headTextValue = 51;
}
