/*
 * Fills MainActivity's injected fields from three providers, a PreferenceManager, a UserService
 * and a Login, captured when the injector is built. injectMembers first hands the
 * PreferenceManager provider to RoverBaseActivity's injector, then sets MainActivity's own fields.
 * The static inject methods each set one field and can be called on their own, with no null check
 * on the activity.
 */
package com.lanretro.rover;

import com.lanretro.rover.activity.RoverBaseActivity_MembersInjector;
import com.lanretro.rover.utils.PreferenceManager;
import com.lanretro.roverrouter.Login;
import com.lanretro.roverrouter.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<PreferenceManager> mPreferenceManagerProvider;

  private final Provider<UserService> mUserServiceProvider;

  private final Provider<Login> mLoginProvider;

  public MainActivity_MembersInjector(
      Provider<PreferenceManager> mPreferenceManagerProvider,
      Provider<UserService> mUserServiceProvider,
      Provider<Login> mLoginProvider) {
    this.mPreferenceManagerProvider = mPreferenceManagerProvider;
    this.mUserServiceProvider = mUserServiceProvider;
    this.mLoginProvider = mLoginProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<PreferenceManager> mPreferenceManagerProvider,
      Provider<UserService> mUserServiceProvider,
      Provider<Login> mLoginProvider) {
    return new MainActivity_MembersInjector(
        mPreferenceManagerProvider, mUserServiceProvider, mLoginProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Fails at once on a null target with a fixed message, before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class injection runs first, so superclass fields are set before MainActivity's own
    // assignments below.
    RoverBaseActivity_MembersInjector.injectMPreferenceManager(instance, mPreferenceManagerProvider);
    instance.mUserService = mUserServiceProvider.get();
    instance.mLogin = mLoginProvider.get();
    // The PreferenceManager provider is queried a second time here, so whether this field and the
    // base-class field hold the same object depends on how that provider is scoped.
    instance.mPreferenceManager = mPreferenceManagerProvider.get();
  }

  /**
   * Each static injector calls its provider once per use, and a null activity gives a
   * NullPointerException on the field write.
   */
  public static void injectMUserService(MainActivity instance,
      Provider<UserService> mUserServiceProvider) {
    instance.mUserService = mUserServiceProvider.get();
  }

  public static void injectMLogin(MainActivity instance, Provider<Login> mLoginProvider) {
    instance.mLogin = mLoginProvider.get();
  }

  public static void injectMPreferenceManager(MainActivity instance,
      Provider<PreferenceManager> mPreferenceManagerProvider) {
    instance.mPreferenceManager = mPreferenceManagerProvider.get();
  }
}
