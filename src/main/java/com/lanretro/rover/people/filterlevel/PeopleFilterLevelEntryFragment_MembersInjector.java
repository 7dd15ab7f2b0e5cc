/*
 * Dagger members injector for the fragment. It first fills the base fragment's DeviceManager and
 * ParentalControl fields through BasePeopleFragment_MembersInjector, then sets this class's own
 * mParentalControl, each value taken from its provider.
 */
package com.lanretro.rover.people.filterlevel;

import com.lanretro.rover.people.base.BasePeopleFragment_MembersInjector;
import com.lanretro.roverrouter.DeviceManager;
import com.lanretro.roverrouter.ParentalControl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PeopleFilterLevelEntryFragment_MembersInjector implements MembersInjector<PeopleFilterLevelEntryFragment> {
  private final Provider<DeviceManager> mDeviceManagerProvider;
  private final Provider<ParentalControl> mParentalControlProvider;

  public PeopleFilterLevelEntryFragment_MembersInjector(
      Provider<DeviceManager> mDeviceManagerProvider,
      Provider<ParentalControl> mParentalControlProvider) {
    this.mDeviceManagerProvider = mDeviceManagerProvider;
    this.mParentalControlProvider = mParentalControlProvider;
  }

  public static MembersInjector<PeopleFilterLevelEntryFragment> create(
      Provider<DeviceManager> mDeviceManagerProvider,
      Provider<ParentalControl> mParentalControlProvider) {
    return new PeopleFilterLevelEntryFragment_MembersInjector(
        mDeviceManagerProvider, mParentalControlProvider);
  }

  @Override
  public void injectMembers(PeopleFilterLevelEntryFragment instance) {
    // A null instance is rejected before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePeopleFragment_MembersInjector.injectMDeviceManager(instance, mDeviceManagerProvider);
    BasePeopleFragment_MembersInjector.injectParentalControl(instance, mParentalControlProvider);
    // The provider is queried again here, so whether this field and the base field share one
    // instance depends on the provider's scope.
    instance.mParentalControl = mParentalControlProvider.get();
  }

  /**
   * Sets only this class's ParentalControl field and leaves the base fragment's fields unchanged.
   */
  public static void injectMParentalControl(
      PeopleFilterLevelEntryFragment instance, Provider<ParentalControl> mParentalControlProvider) {
    instance.mParentalControl = mParentalControlProvider.get();
  }
}
