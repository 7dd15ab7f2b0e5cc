/*
 * Fills the fragment's two @Inject fields, mSetting and mDeviceManager, from Dagger providers.
 * injectMembers rejects a null target with a NullPointerException, then calls get() on each
 * provider once per injection. Whether that yields a shared or a fresh instance depends on the
 * provider. Each static inject method sets one field from the provider it is given.
 */
package com.lanretro.rover.settings.network.reservation;

import com.lanretro.roverrouter.DeviceManager;
import com.lanretro.roverrouter.Setting;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReservationRulesFragment_MembersInjector implements MembersInjector<ReservationRulesFragment> {
  private final Provider<Setting> mSettingProvider;

  private final Provider<DeviceManager> mDeviceManagerProvider;

  public ReservationRulesFragment_MembersInjector(
      Provider<Setting> mSettingProvider, Provider<DeviceManager> mDeviceManagerProvider) {  
    this.mSettingProvider = mSettingProvider;
    this.mDeviceManagerProvider = mDeviceManagerProvider;
  }

  public static MembersInjector<ReservationRulesFragment> create(Provider<Setting> mSettingProvider, Provider<DeviceManager> mDeviceManagerProvider) {  
      return new ReservationRulesFragment_MembersInjector(mSettingProvider, mDeviceManagerProvider);
  }

  @Override
  public void injectMembers(ReservationRulesFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    
    instance.mSetting = mSettingProvider.get();
    
    instance.mDeviceManager = mDeviceManagerProvider.get();
  }
  
  public static void injectMSetting(ReservationRulesFragment instance, Provider<Setting> mSettingProvider) {
    instance.mSetting = mSettingProvider.get();
  }
  
  public static void injectMDeviceManager(ReservationRulesFragment instance, Provider<DeviceManager> mDeviceManagerProvider) {
    instance.mDeviceManager = mDeviceManagerProvider.get();
  }
}
