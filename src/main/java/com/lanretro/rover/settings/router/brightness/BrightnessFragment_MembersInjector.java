/*
 * Sets BrightnessFragment's mSetting from a Provider for Dagger member injection; create wraps the
 * constructor, and injectMSetting fills the field directly without an injector instance.
 */
package com.lanretro.rover.settings.router.brightness;

import com.lanretro.roverrouter.Setting;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrightnessFragment_MembersInjector implements MembersInjector<BrightnessFragment> {
  private final Provider<Setting> mSettingProvider;

  public BrightnessFragment_MembersInjector(Provider<Setting> mSettingProvider) {
    this.mSettingProvider = mSettingProvider;
  }

  public static MembersInjector<BrightnessFragment> create(Provider<Setting> mSettingProvider) {
    return new BrightnessFragment_MembersInjector(mSettingProvider);
  }

  @Override
  public void injectMembers(BrightnessFragment instance) {
    // Rejects a null fragment with a clear message before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every call, so whether fragments share one Setting depends on how
    // that provider is bound.
    instance.mSetting = mSettingProvider.get();
  }

  public static void injectMSetting(BrightnessFragment instance, Provider<Setting> mSettingProvider) {
    instance.mSetting = mSettingProvider.get();
  }
}
