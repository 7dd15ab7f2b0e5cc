/*
 * Fills the three injected fields of GuestNetworkEditNamePasswordFragment from providers. The
 * fragment's fields have no access modifier, so this class, in the same package, can assign them
 * directly. injectMembers sets all three in one pass, while each static inject method sets one
 * field from a given provider. Each assignment takes a value from its provider with get(), so what
 * the fragment receives depends on that provider.
 */
package com.lanretro.rover.settings.guestaccess;

import com.lanretro.rover.utils.PasswordValidator;
import com.lanretro.rover.utils.PreferenceManager;
import com.lanretro.roverrouter.Setting;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuestNetworkEditNamePasswordFragment_MembersInjector
    implements MembersInjector<GuestNetworkEditNamePasswordFragment> {
  private final Provider<Setting> mSettingProvider;

  private final Provider<PreferenceManager> mPreferenceManagerProvider;

  private final Provider<PasswordValidator> mPasswordValidatorProvider;

  public GuestNetworkEditNamePasswordFragment_MembersInjector(
      Provider<Setting> mSettingProvider,
      Provider<PreferenceManager> mPreferenceManagerProvider,
      Provider<PasswordValidator> mPasswordValidatorProvider) {
    this.mSettingProvider = mSettingProvider;
    this.mPreferenceManagerProvider = mPreferenceManagerProvider;
    this.mPasswordValidatorProvider = mPasswordValidatorProvider;
  }

  /**
   * Equivalent to calling the constructor, but returns the result as the MembersInjector interface
   * type.
   */
  public static MembersInjector<GuestNetworkEditNamePasswordFragment> create(
      Provider<Setting> mSettingProvider,
      Provider<PreferenceManager> mPreferenceManagerProvider,
      Provider<PasswordValidator> mPasswordValidatorProvider) {
    return new GuestNetworkEditNamePasswordFragment_MembersInjector(
        mSettingProvider, mPreferenceManagerProvider, mPasswordValidatorProvider);
  }

  @Override
  public void injectMembers(GuestNetworkEditNamePasswordFragment instance) {
    // A null fragment is refused with NullPointerException before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mSetting = mSettingProvider.get();
    instance.mPreferenceManager = mPreferenceManagerProvider.get();
    instance.mPasswordValidator = mPasswordValidatorProvider.get();
  }

  /**
   * These helpers do no null check of their own; a null fragment fails with NullPointerException
   * at the field write.
   */
  public static void injectMSetting(
      GuestNetworkEditNamePasswordFragment instance, Provider<Setting> mSettingProvider) {
    instance.mSetting = mSettingProvider.get();
  }

  public static void injectMPreferenceManager(
      GuestNetworkEditNamePasswordFragment instance,
      Provider<PreferenceManager> mPreferenceManagerProvider) {
    instance.mPreferenceManager = mPreferenceManagerProvider.get();
  }

  public static void injectMPasswordValidator(
      GuestNetworkEditNamePasswordFragment instance,
      Provider<PasswordValidator> mPasswordValidatorProvider) {
    instance.mPasswordValidator = mPasswordValidatorProvider.get();
  }
}
