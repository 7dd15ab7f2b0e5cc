/*
 * Sets ReservationEditFragment's injected Setting and DeviceManager fields from their Providers.
 * injectMembers throws NullPointerException for a null fragment, then assigns both fields, Setting
 * first, taking a value from each provider per call. Each of the two static inject methods assigns
 * one field with no null check.
 */
package com.lanretro.rover.settings.network.reservation;

import com.lanretro.roverrouter.DeviceManager;
import com.lanretro.roverrouter.Setting;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReservationEditFragment_MembersInjector implements MembersInjector<ReservationEditFragment> {
  private final Provider<Setting> mSettingProvider;
  private final Provider<DeviceManager> mDeviceManagerProvider;

  /**
   * Only keeps both providers; no value is fetched until injection.
   */
  public ReservationEditFragment_MembersInjector(
      Provider<Setting> mSettingProvider, Provider<DeviceManager> mDeviceManagerProvider) {  
    this.mSettingProvider = mSettingProvider;
    this.mDeviceManagerProvider = mDeviceManagerProvider;
  }

  public static MembersInjector<ReservationEditFragment> create(
      Provider<Setting> mSettingProvider, Provider<DeviceManager> mDeviceManagerProvider) {  
      return new ReservationEditFragment_MembersInjector(mSettingProvider, mDeviceManagerProvider);
  }

  @Override
  public void injectMembers(ReservationEditFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mSetting = mSettingProvider.get();
    instance.mDeviceManager = mDeviceManagerProvider.get();
  }

  public static void injectMSetting(ReservationEditFragment instance, Provider<Setting> mSettingProvider) {
    instance.mSetting = mSettingProvider.get();
  }

  public static void injectMDeviceManager(ReservationEditFragment instance, Provider<DeviceManager> mDeviceManagerProvider) {
    instance.mDeviceManager = mDeviceManagerProvider.get();
  }
}
