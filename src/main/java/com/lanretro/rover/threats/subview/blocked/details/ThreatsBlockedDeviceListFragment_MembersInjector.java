/*
 * Fills a ThreatsBlockedDeviceListFragment's blocked-threats manager, device manager and
 * preference manager fields from three providers kept since construction. Each injectMembers call
 * takes a value from every provider with get(), so repeated injection can hand the fragment new
 * objects if the providers create them. The preference manager goes into mPreferenceManager here,
 * unlike the preferenceManager field set on ThreatsBlockedFragment.
 */
package com.lanretro.rover.threats.subview.blocked.details;

import com.lanretro.rover.database.threatsblocked.ThreatsBlockedManager;
import com.lanretro.rover.utils.PreferenceManager;
import com.lanretro.roverrouter.DeviceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThreatsBlockedDeviceListFragment_MembersInjector implements MembersInjector<ThreatsBlockedDeviceListFragment> {
  private final Provider<ThreatsBlockedManager> threatsBlockedManagerProvider;

  private final Provider<DeviceManager> mDeviceManagerProvider;

  private final Provider<PreferenceManager> mPreferenceManagerProvider;

  public ThreatsBlockedDeviceListFragment_MembersInjector(
      Provider<ThreatsBlockedManager> threatsBlockedManagerProvider, 
      Provider<DeviceManager> mDeviceManagerProvider, 
      Provider<PreferenceManager> mPreferenceManagerProvider) {
    this.threatsBlockedManagerProvider = threatsBlockedManagerProvider;
    this.mDeviceManagerProvider = mDeviceManagerProvider;
    this.mPreferenceManagerProvider = mPreferenceManagerProvider;
  }

  @Override
  public void injectMembers(ThreatsBlockedDeviceListFragment instance) {
    // A null fragment throws NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.threatsBlockedManager = threatsBlockedManagerProvider.get();
    instance.mDeviceManager = mDeviceManagerProvider.get();
    instance.mPreferenceManager = mPreferenceManagerProvider.get();
  }

  /**
   * Static factory taking the providers in the same order as the constructor.
   */
  public static MembersInjector<ThreatsBlockedDeviceListFragment> create(
      Provider<ThreatsBlockedManager> threatsBlockedManagerProvider, 
      Provider<DeviceManager> mDeviceManagerProvider, 
      Provider<PreferenceManager> mPreferenceManagerProvider) {
    return new ThreatsBlockedDeviceListFragment_MembersInjector(threatsBlockedManagerProvider, mDeviceManagerProvider, mPreferenceManagerProvider);
  }
}
