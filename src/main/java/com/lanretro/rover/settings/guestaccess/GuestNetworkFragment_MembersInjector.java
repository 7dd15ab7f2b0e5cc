/*
 * Fills a GuestNetworkFragment's three injected fields from Dagger Provider instances. The
 * constructor, or the equivalent static create factory, keeps the providers. injectMembers then
 * calls get() on each provider and writes mSettings, mPasswordValidator and mPreferenceManager, in
 * that order. The static injectM* methods each set one field from a provider the caller passes in.
 * Nothing is cached here, so whether each get() returns a new or a shared object depends only on
 * the providers supplied.
 */
package com.lanretro.rover.settings.guestaccess;

import com.lanretro.rover.utils.PasswordValidator;
import com.lanretro.rover.utils.PreferenceManager;
import com.lanretro.roverrouter.Setting;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuestNetworkFragment_MembersInjector
        implements MembersInjector<GuestNetworkFragment> {
  private final Provider<Setting> mSettingsProvider;

  private final Provider<PasswordValidator> mPasswordValidatorProvider;

  private final Provider<PreferenceManager> mPreferenceManagerProvider;

  public GuestNetworkFragment_MembersInjector(
      Provider<Setting> mSettingsProvider,
      Provider<PasswordValidator> mPasswordValidatorProvider,
      Provider<PreferenceManager> mPreferenceManagerProvider) {
    this.mSettingsProvider = mSettingsProvider;
    this.mPasswordValidatorProvider = mPasswordValidatorProvider;
    this.mPreferenceManagerProvider = mPreferenceManagerProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface type, so callers
   * need not name this class.
   */
  public static MembersInjector<GuestNetworkFragment> create(
      Provider<Setting> mSettingsProvider,
      Provider<PasswordValidator> mPasswordValidatorProvider,
      Provider<PreferenceManager> mPreferenceManagerProvider) {
    return new GuestNetworkFragment_MembersInjector(
        mSettingsProvider, mPasswordValidatorProvider, mPreferenceManagerProvider);
  }

  @Override
  public void injectMembers(GuestNetworkFragment instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mSettings = mSettingsProvider.get();
    instance.mPasswordValidator = mPasswordValidatorProvider.get();
    instance.mPreferenceManager = mPreferenceManagerProvider.get();
  }

  /**
   * Unlike injectMembers, these single-field helpers do not check instance for null first.
   */
  public static void injectMSettings(
      GuestNetworkFragment instance, Provider<Setting> mSettingsProvider) {
    instance.mSettings = mSettingsProvider.get();
  }

  public static void injectMPasswordValidator(
      GuestNetworkFragment instance, Provider<PasswordValidator> mPasswordValidatorProvider) {
    instance.mPasswordValidator = mPasswordValidatorProvider.get();
  }

  public static void injectMPreferenceManager(
      GuestNetworkFragment instance, Provider<PreferenceManager> mPreferenceManagerProvider) {
    instance.mPreferenceManager = mPreferenceManagerProvider.get();
  }
}
