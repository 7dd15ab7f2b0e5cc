/*
 * Dagger members injector that fills the fragment's package-visible mWirelessSettings field from a
 * WirelessSettings provider. injectMembers throws NullPointerException for a null fragment. The
 * static injectMWirelessSettings makes the same assignment without that null check.
 */
package com.lanretro.rover.onboarding.fragment;

import com.lanretro.rover.utils.WirelessSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnBoardingApplySettingsFragment_MembersInjector implements MembersInjector<OnBoardingApplySettingsFragment> {
  private final Provider<WirelessSettings> mWirelessSettingsProvider;

  public OnBoardingApplySettingsFragment_MembersInjector(Provider<WirelessSettings> mWirelessSettingsProvider) {
    this.mWirelessSettingsProvider = mWirelessSettingsProvider;
  }

  public static MembersInjector<OnBoardingApplySettingsFragment> create(Provider<WirelessSettings> mWirelessSettingsProvider) {
      return new OnBoardingApplySettingsFragment_MembersInjector(mWirelessSettingsProvider);
  }

  @Override
  public void injectMembers(OnBoardingApplySettingsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls provider.get() on each injection; whether that gives a shared or a fresh instance
    // depends on the provider's scope.
    instance.mWirelessSettings = mWirelessSettingsProvider.get();
  }

  public static void injectMWirelessSettings(OnBoardingApplySettingsFragment instance, Provider<WirelessSettings> mWirelessSettingsProvider) {
    instance.mWirelessSettings = mWirelessSettingsProvider.get();
  }
}
