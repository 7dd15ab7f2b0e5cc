/*
 * Sets the ParentalControl field of DeviceSaveIntentService from a Provider, either through a
 * MembersInjector instance or through the static helper.
 */
package com.lanretro.rover.device.toolbox;

import com.lanretro.roverrouter.ParentalControl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceSaveIntentService_MembersInjector implements MembersInjector<DeviceSaveIntentService> {
  private final Provider<ParentalControl> mParentalControlManagerProvider;

  public DeviceSaveIntentService_MembersInjector(
      Provider<ParentalControl> mParentalControlManagerProvider) {
    this.mParentalControlManagerProvider = mParentalControlManagerProvider;
  }

  public static MembersInjector<DeviceSaveIntentService> create(
      Provider<ParentalControl> mParentalControlManagerProvider) {
    return new DeviceSaveIntentService_MembersInjector(mParentalControlManagerProvider);
  }

  @Override
  public void injectMembers(DeviceSaveIntentService instance) {
    // A null instance fails at once with a NullPointerException and a clear message rather than at
    // the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether a service gets a shared or a fresh
    // ParentalControl depends on the provider.
    instance.mParentalControlManager = mParentalControlManagerProvider.get();
  }

  /**
   * Static counterpart of injectMembers that skips the null check and takes the provider as an
   * argument on each call.
   */
  public static void injectMParentalControlManager(
      DeviceSaveIntentService instance,
      Provider<ParentalControl> mParentalControlManagerProvider) {
    instance.mParentalControlManager = mParentalControlManagerProvider.get();
  }
}
