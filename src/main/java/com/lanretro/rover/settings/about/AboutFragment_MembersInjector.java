/*
 * Dagger members injector that fills AboutFragment.mSetting from a provider, supplying the Setting
 * object that AboutFragment's fetches and update command use.
 */
package com.lanretro.rover.settings.about;

import com.lanretro.roverrouter.Setting;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutFragment_MembersInjector implements MembersInjector<AboutFragment> {
    private final Provider<Setting> mSettingProvider;

    public AboutFragment_MembersInjector(Provider<Setting> mSettingProvider) {
        this.mSettingProvider = mSettingProvider;
    }

    public static MembersInjector<AboutFragment> create(Provider<Setting> mSettingProvider) {
        return new AboutFragment_MembersInjector(mSettingProvider);
    }

    @Override
    public void injectMembers(AboutFragment instance) {
        // A null instance fails fast with an explicit message. The static injectMSetting does not
        // make this check.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mSetting = this.mSettingProvider.get();
        }
    }

    public static void injectMSetting(AboutFragment instance, Provider<Setting> mSettingProvider) {
        instance.mSetting = mSettingProvider.get();
    }
}
