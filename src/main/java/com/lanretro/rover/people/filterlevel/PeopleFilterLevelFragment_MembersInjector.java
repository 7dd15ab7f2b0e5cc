/*
 * Dagger injector for PeopleFilterLevelFragment. injectMembers rejects null and fills the base
 * fragment's DeviceManager and ParentalControl fields through BasePeopleFragment_MembersInjector,
 * then sets this class's own mParentalControl. The static injectMParentalControl sets only that
 * last field from a given provider.
 */
package com.lanretro.rover.people.filterlevel;

import com.lanretro.rover.people.base.BasePeopleFragment_MembersInjector;
import com.lanretro.roverrouter.DeviceManager;
import com.lanretro.roverrouter.ParentalControl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PeopleFilterLevelFragment_MembersInjector
    implements MembersInjector<PeopleFilterLevelFragment> {
  private final Provider<DeviceManager> mDeviceManagerProvider;
  private final Provider<ParentalControl> parentalControlProvider;

  public PeopleFilterLevelFragment_MembersInjector(
      Provider<DeviceManager> mDeviceManagerProvider,
      Provider<ParentalControl> parentalControlProvider) {
    this.mDeviceManagerProvider = mDeviceManagerProvider;
    this.parentalControlProvider = parentalControlProvider;
  }

  public static MembersInjector<PeopleFilterLevelFragment> create(
      Provider<DeviceManager> mDeviceManagerProvider,
      Provider<ParentalControl> parentalControlProvider) {
    return new PeopleFilterLevelFragment_MembersInjector(
        mDeviceManagerProvider, parentalControlProvider);
  }

  @Override
  public void injectMembers(PeopleFilterLevelFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePeopleFragment_MembersInjector.injectMDeviceManager(instance, mDeviceManagerProvider);
    BasePeopleFragment_MembersInjector.injectParentalControl(instance, parentalControlProvider);
    // The same provider feeds both the base class field and this field through separate get()
    // calls, so whether they share one instance depends on how ParentalControl is bound.
    instance.mParentalControl = parentalControlProvider.get();
  }

  public static void injectMParentalControl(
      PeopleFilterLevelFragment instance, Provider<ParentalControl> mParentalControlProvider) {
    instance.mParentalControl = mParentalControlProvider.get();
  }
}
