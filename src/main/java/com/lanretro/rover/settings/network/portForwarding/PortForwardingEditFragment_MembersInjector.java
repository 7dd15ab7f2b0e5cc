/*
 * Sets PortForwardingEditFragment's package-visible mSetting field from a Provider, with one get()
 * call per injection. injectMembers rejects a null fragment, while the static injectMSetting
 * writes the field the same way without that check.
 */
package com.lanretro.rover.settings.network.portForwarding;

import com.lanretro.roverrouter.Setting;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PortForwardingEditFragment_MembersInjector implements MembersInjector<PortForwardingEditFragment> {
  /**
   * Kept as a Provider, so each injection asks it again instead of reusing one resolved value.
   */
  private final Provider<Setting> mSettingProvider;

  public PortForwardingEditFragment_MembersInjector(Provider<Setting> mSettingProvider) {
    this.mSettingProvider = mSettingProvider;
  }

  public static MembersInjector<PortForwardingEditFragment> create(Provider<Setting> mSettingProvider) {
    return new PortForwardingEditFragment_MembersInjector(mSettingProvider);
  }

  @Override
  public void injectMembers(PortForwardingEditFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mSetting = mSettingProvider.get();
  }

  public static void injectMSetting(PortForwardingEditFragment instance, Provider<Setting> mSettingProvider) {
    instance.mSetting = mSettingProvider.get();
  }
}
