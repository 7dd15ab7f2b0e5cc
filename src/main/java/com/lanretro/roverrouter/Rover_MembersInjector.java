/*
 * Fills the three injectable fields of a Rover: its NotificationApi, DeviceManager and
 * UserService, each from a Dagger provider. injectMembers sets all three in one pass using the
 * providers given at construction. The static inject methods each set a single field from a
 * provider passed in with the call.
 */
package com.lanretro.roverrouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Rover_MembersInjector implements MembersInjector<Rover> {
  private final Provider<NotificationApi> mNotificationApiProvider;

  private final Provider<DeviceManager> mDeviceManagerProvider;

  private final Provider<UserService> mUserServiceProvider;

  public Rover_MembersInjector(
      Provider<NotificationApi> mNotificationApiProvider,
      Provider<DeviceManager> mDeviceManagerProvider,
      Provider<UserService> mUserServiceProvider) {
    this.mNotificationApiProvider = mNotificationApiProvider;
    this.mDeviceManagerProvider = mDeviceManagerProvider;
    this.mUserServiceProvider = mUserServiceProvider;
  }

  public static MembersInjector<Rover> create(
      Provider<NotificationApi> mNotificationApiProvider,
      Provider<DeviceManager> mDeviceManagerProvider,
      Provider<UserService> mUserServiceProvider) {
    return new Rover_MembersInjector(
        mNotificationApiProvider, mDeviceManagerProvider, mUserServiceProvider);
  }

  @Override
  public void injectMembers(Rover instance) {
    // A null target fails at once, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get is called once per injection, in this order. The UserService provider
    // may itself request a DeviceManager, so whether mDeviceManager and the one inside
    // mUserService are the same object depends on how the providers are scoped.
    instance.mNotificationApi = mNotificationApiProvider.get();
    instance.mDeviceManager = mDeviceManagerProvider.get();
    instance.mUserService = mUserServiceProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers do no null check of their own, so a null Rover fails on
   * the field assignment.
   */
  public static void injectMNotificationApi(
      Rover instance, Provider<NotificationApi> mNotificationApiProvider) {
    instance.mNotificationApi = mNotificationApiProvider.get();
  }

  public static void injectMDeviceManager(
      Rover instance, Provider<DeviceManager> mDeviceManagerProvider) {
    instance.mDeviceManager = mDeviceManagerProvider.get();
  }

  public static void injectMUserService(
      Rover instance, Provider<UserService> mUserServiceProvider) {
    instance.mUserService = mUserServiceProvider.get();
  }
}
