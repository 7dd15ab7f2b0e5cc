/*
 * Dagger members injector for NotificationFragment. It holds one Provider per @Inject field, and
 * injectMembers pulls a value from each provider into mNotificationApi and mDeviceManager. The
 * static inject methods each set a single field from a given provider, and create builds an
 * injector from both providers.
 */
package com.lanretro.rover.alerts;

import com.lanretro.roverrouter.DeviceManager;
import com.lanretro.roverrouter.NotificationApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationFragment_MembersInjector implements MembersInjector<NotificationFragment> {
  private final Provider<NotificationApi> mNotificationApiProvider;

  private final Provider<DeviceManager> mDeviceManagerProvider;

  public NotificationFragment_MembersInjector(
      Provider<NotificationApi> mNotificationApiProvider,
      Provider<DeviceManager> mDeviceManagerProvider) {
    this.mNotificationApiProvider = mNotificationApiProvider;
    this.mDeviceManagerProvider = mDeviceManagerProvider;
  }

  @Override
  public void injectMembers(NotificationFragment instance) {
    // A null target fails fast with NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mNotificationApi = mNotificationApiProvider.get();
    instance.mDeviceManager = mDeviceManagerProvider.get();
  }

  public static MembersInjector<NotificationFragment> create(
      Provider<NotificationApi> mNotificationApiProvider,
      Provider<DeviceManager> mDeviceManagerProvider) {
    return new NotificationFragment_MembersInjector(
        mNotificationApiProvider, mDeviceManagerProvider);
  }

  public static void injectMNotificationApi(
      NotificationFragment instance,
      Provider<NotificationApi> mNotificationApiProvider) {
    instance.mNotificationApi = mNotificationApiProvider.get();
  }

  public static void injectMDeviceManager(
      NotificationFragment instance,
      Provider<DeviceManager> mDeviceManagerProvider) {
    instance.mDeviceManager = mDeviceManagerProvider.get();
  }
}
