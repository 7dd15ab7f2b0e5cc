/*
 * Sets PortForwardingRulesFragment's injected Setting field from a Provider. injectMembers throws
 * NullPointerException for a null fragment and otherwise takes a value from the provider on each
 * call. The static injectMSetting does the same assignment without the null check.
 */
package com.lanretro.rover.settings.network.portForwarding;

import com.lanretro.roverrouter.Setting;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PortForwardingRulesFragment_MembersInjector implements MembersInjector<PortForwardingRulesFragment> {
  private final Provider<Setting> mSettingProvider;

  public PortForwardingRulesFragment_MembersInjector(Provider<Setting> mSettingProvider) {  
    this.mSettingProvider = mSettingProvider;
  }

  public static MembersInjector<PortForwardingRulesFragment> create(Provider<Setting> mSettingProvider) {  
      return new PortForwardingRulesFragment_MembersInjector(mSettingProvider);
  }

  @Override
  public void injectMembers(PortForwardingRulesFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mSetting = mSettingProvider.get();
  }

  public static void injectMSetting(PortForwardingRulesFragment instance, Provider<Setting> mSettingProvider) {
    instance.mSetting = mSettingProvider.get();
  }
}
