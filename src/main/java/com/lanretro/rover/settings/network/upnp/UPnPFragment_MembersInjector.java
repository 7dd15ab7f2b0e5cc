/*
 * Dagger injector for UPnPFragment. It holds one provider per injected field, and injectMembers
 * fills mSettings and mDeviceManager from them. The static inject methods set a single field from
 * a given provider without needing an injector instance. The fragment triggers injection through
 * the app component in onCreate, before either field is used.
 */
package com.lanretro.rover.settings.network.upnp;

import com.lanretro.roverrouter.DeviceManager;
import com.lanretro.roverrouter.Setting;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UPnPFragment_MembersInjector implements MembersInjector<UPnPFragment> {
    private final Provider<Setting> mSettingsProvider;

    private final Provider<DeviceManager> mDeviceManagerProvider;

    public UPnPFragment_MembersInjector(
            Provider<Setting> mSettingsProvider, Provider<DeviceManager> mDeviceManagerProvider) {

        this.mSettingsProvider = mSettingsProvider;

        this.mDeviceManagerProvider = mDeviceManagerProvider;
    }

    public static MembersInjector<UPnPFragment> create(
            Provider<Setting> mSettingsProvider, Provider<DeviceManager> mDeviceManagerProvider) {

        return new UPnPFragment_MembersInjector(mSettingsProvider, mDeviceManagerProvider);
    }

    @Override
    public void injectMembers(UPnPFragment instance) {
        // A null target fails at once with an explicit message, rather than at the first field
        // write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // Each call asks the providers again, so whether a new or a shared instance is set depends
        // on the provider.
        instance.mSettings = mSettingsProvider.get();
        instance.mDeviceManager = mDeviceManagerProvider.get();
    }

    public static void injectMSettings(
            UPnPFragment instance, Provider<Setting> mSettingsProvider) {
        instance.mSettings = mSettingsProvider.get();
    }

    public static void injectMDeviceManager(
            UPnPFragment instance, Provider<DeviceManager> mDeviceManagerProvider) {
        instance.mDeviceManager = mDeviceManagerProvider.get();
    }
}
