/*
 * Fills the two injected fields of BasePeopleFragment from Dagger providers. injectMembers sets
 * both at once, while each static helper sets one field. Every call asks the provider again, so
 * whether instances are shared depends on how the provider is scoped.
 */
package com.lanretro.rover.people.base;

import com.lanretro.roverrouter.DeviceManager;
import com.lanretro.roverrouter.ParentalControl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePeopleFragment_MembersInjector implements MembersInjector<BasePeopleFragment> {
  private final Provider<DeviceManager> mDeviceManagerProvider;

  private final Provider<ParentalControl> parentalControlProvider;

  public BasePeopleFragment_MembersInjector(
      Provider<DeviceManager> mDeviceManagerProvider,
      Provider<ParentalControl> parentalControlProvider) {
    this.mDeviceManagerProvider = mDeviceManagerProvider;
    this.parentalControlProvider = parentalControlProvider;
  }

  public static MembersInjector<BasePeopleFragment> create(
      Provider<DeviceManager> mDeviceManagerProvider,
      Provider<ParentalControl> parentalControlProvider) {
    return new BasePeopleFragment_MembersInjector(mDeviceManagerProvider, parentalControlProvider);
  }

  @Override
  public void injectMembers(BasePeopleFragment instance) {
    // Fails on a null fragment before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct assignment works because the protected fields are visible from this package.
    instance.mDeviceManager = mDeviceManagerProvider.get();
    instance.parentalControl = parentalControlProvider.get();
  }

  public static void injectMDeviceManager(BasePeopleFragment instance,
      Provider<DeviceManager> mDeviceManagerProvider) {
    instance.mDeviceManager = mDeviceManagerProvider.get();
  }

  public static void injectParentalControl(BasePeopleFragment instance,
      Provider<ParentalControl> parentalControlProvider) {
    instance.parentalControl = parentalControlProvider.get();
  }
}
