/*
 * Dagger member injector for MaliciousListFragment. It keeps a Provider for DeviceManager, and
 * injectMembers writes a result of that provider into the fragment's package-visible
 * mDeviceManager field. The static helper sets the same field on its own, and create is a factory
 * for the injector.
 */
package com.lanretro.rover.settings.security.malicious;

import com.lanretro.roverrouter.DeviceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaliciousListFragment_MembersInjector implements MembersInjector<MaliciousListFragment>  {
    private final Provider<DeviceManager> mDeviceManagerProvider;
    public MaliciousListFragment_MembersInjector(Provider<DeviceManager> mDeviceManagerProvider){
        this.mDeviceManagerProvider = mDeviceManagerProvider;
    }

    public static MembersInjector<MaliciousListFragment> create( Provider<DeviceManager> mDeviceManagerProvider){
        return new MaliciousListFragment_MembersInjector(mDeviceManagerProvider);
    }

    @Override
    public void injectMembers(MaliciousListFragment instance) {
        // A null target is refused with a NullPointerException before any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        instance.mDeviceManager = mDeviceManagerProvider.get();
    }

    public static void injectMDeviceManager(MaliciousListFragment instance, Provider<DeviceManager> mDeviceManagerProvider ){
        instance.mDeviceManager = mDeviceManagerProvider.get();
    }
}
