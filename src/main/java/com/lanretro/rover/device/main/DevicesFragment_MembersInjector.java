/*
 * Dagger member injector that fills DevicesFragment's five @Inject fields from Providers given at
 * construction. injectMembers sets all five at once and rejects a null instance. The static
 * helpers each set a single field from the Provider passed in.
 */
package com.lanretro.rover.device.main;

import com.lanretro.rover.utils.PreferenceManager;
import com.lanretro.rover.utils.WirelessSettings;
import com.lanretro.roverrouter.DeviceManager;
import com.lanretro.roverrouter.Gateway;
import com.lanretro.roverrouter.ParentalControl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one Provider per injected field. Each injection calls get again, so the result depends on
 * each Provider's scope.
 */
public final class DevicesFragment_MembersInjector implements MembersInjector<DevicesFragment> {
    private final Provider<DeviceManager> mDeviceManagerProvider;

    private final Provider<ParentalControl> mParentalControlManagerProvider;

    private final Provider<WirelessSettings> mWirelessSettingsProvider;

    private final Provider<PreferenceManager> mPreferenceManagerProvider;

    private final Provider<Gateway> mGatewayProvider;

    public DevicesFragment_MembersInjector(
            Provider<DeviceManager> mDeviceManagerProvider,
            Provider<ParentalControl> mParentalControlManagerProvider,
            Provider<WirelessSettings> mWirelessSettingsProvider,
            Provider<PreferenceManager> mPreferenceManagerProvider,
            Provider<Gateway> mGatewayProvider) {
        this.mDeviceManagerProvider = mDeviceManagerProvider;
        this.mParentalControlManagerProvider = mParentalControlManagerProvider;
        this.mWirelessSettingsProvider = mWirelessSettingsProvider;
        this.mPreferenceManagerProvider = mPreferenceManagerProvider;
        this.mGatewayProvider = mGatewayProvider;
    }

    public static MembersInjector<DevicesFragment> create(
            Provider<DeviceManager> mDeviceManagerProvider,
            Provider<ParentalControl> mParentalControlManagerProvider,
            Provider<WirelessSettings> mWirelessSettingsProvider,
            Provider<PreferenceManager> mPreferenceManagerProvider,
            Provider<Gateway> mGatewayProvider) {
        return new DevicesFragment_MembersInjector(
                mDeviceManagerProvider,
                mParentalControlManagerProvider,
                mWirelessSettingsProvider,
                mPreferenceManagerProvider,
                mGatewayProvider);
    }

    @Override
    public void injectMembers(DevicesFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // All five fields are set here, which must happen before onCreate builds the provider and
        // fetcher from them.
        instance.mDeviceManager = mDeviceManagerProvider.get();
        instance.mParentalControlManager = mParentalControlManagerProvider.get();
        instance.mWirelessSettings = mWirelessSettingsProvider.get();
        instance.mPreferenceManager = mPreferenceManagerProvider.get();
        instance.mGateway = mGatewayProvider.get();
    }

    /**
     * Sets only the named field and has no null check, so a null instance throws when the field is
     * assigned.
     */
    public static void injectMDeviceManager(
            DevicesFragment instance, Provider<DeviceManager> mDeviceManagerProvider) {
        instance.mDeviceManager = mDeviceManagerProvider.get();
    }

    public static void injectMParentalControlManager(
            DevicesFragment instance, Provider<ParentalControl> mParentalControlManagerProvider) {
        instance.mParentalControlManager = mParentalControlManagerProvider.get();
    }

    public static void injectMWirelessSettings(
            DevicesFragment instance, Provider<WirelessSettings> mWirelessSettingsProvider) {
        instance.mWirelessSettings = mWirelessSettingsProvider.get();
    }

    public static void injectMPreferenceManager(
            DevicesFragment instance, Provider<PreferenceManager> mPreferenceManagerProvider) {
        instance.mPreferenceManager = mPreferenceManagerProvider.get();
    }

    public static void injectMGateway(
            DevicesFragment instance, Provider<Gateway> mGatewayProvider) {
        instance.mGateway = mGatewayProvider.get();
    }
}
