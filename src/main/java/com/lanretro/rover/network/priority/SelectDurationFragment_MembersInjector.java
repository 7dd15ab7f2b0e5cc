/*
 * Dagger members injector that sets SelectDurationFragment's package-visible mSetting field from a
 * Provider. injectMembers throws on a null fragment, while the static injectMSetting assigns
 * without that check.
 */
package com.lanretro.rover.network.priority;

import com.lanretro.roverrouter.Setting;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectDurationFragment_MembersInjector
    implements MembersInjector<SelectDurationFragment> {
  private final Provider<Setting> mSettingProvider;

  public SelectDurationFragment_MembersInjector(Provider<Setting> mSettingProvider) {
    this.mSettingProvider = mSettingProvider;
  }

  public static MembersInjector<SelectDurationFragment> create(
      Provider<Setting> mSettingProvider) {
    return new SelectDurationFragment_MembersInjector(mSettingProvider);
  }

  @Override
  public void injectMembers(SelectDurationFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection takes a new get() result, so whether fragments share one Setting depends on
    // the provider's scope.
    instance.mSetting = mSettingProvider.get();
  }

  public static void injectMSetting(
      SelectDurationFragment instance, Provider<Setting> mSettingProvider) {
    instance.mSetting = mSettingProvider.get();
  }
}
