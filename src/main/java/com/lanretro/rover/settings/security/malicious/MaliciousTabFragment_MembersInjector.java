/*
 * Dagger member injector for MaliciousTabFragment, with three providers for five fields: the
 * Setting provider fills both mSetting and setting, and the DeviceManager provider fills both
 * mManager and mDeviceManager. Each field is set by its own get call, so two fields that share a
 * provider receive whatever two separate calls return. injectMembers sets all five fields, each
 * static helper sets one, and create passes the providers to the constructor.
 */
package com.lanretro.rover.settings.security.malicious;

import com.lanretro.roverrouter.DeviceManager;
import com.lanretro.roverrouter.Setting;
import com.lanretro.roverrouter.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaliciousTabFragment_MembersInjector implements MembersInjector<MaliciousTabFragment> {
    private final Provider<UserService> mUserServiceProvider;
    private final Provider<Setting> mSettingProvider;
    private final Provider<DeviceManager> mDeviceManagerProvider;
    public MaliciousTabFragment_MembersInjector(Provider<UserService> mUserServiceProvider, Provider<Setting> mSettingProvider, Provider<DeviceManager> mDeviceManagerProvider){
        this.mUserServiceProvider = mUserServiceProvider;
        this.mSettingProvider = mSettingProvider;
        this.mDeviceManagerProvider = mDeviceManagerProvider;
    }

    public static MembersInjector<MaliciousTabFragment> create(Provider<UserService> mUserServiceProvider, Provider<Setting> mSettingProvider, Provider<DeviceManager> mDeviceManagerProvider){
        return new MaliciousTabFragment_MembersInjector(mUserServiceProvider, mSettingProvider, mDeviceManagerProvider);
    }

    @Override
    public void injectMembers(MaliciousTabFragment maliciousTabFragment) {
        // A null fragment is refused before any provider is queried.
        if (maliciousTabFragment == null){
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        maliciousTabFragment.mUserService = mUserServiceProvider.get();
        maliciousTabFragment.mSetting = mSettingProvider.get();
        // mManager also comes from the DeviceManager provider; the fragment's fetchAllData calls
        // through this field.
        maliciousTabFragment.mManager = mDeviceManagerProvider.get();
        maliciousTabFragment.setting = mSettingProvider.get();
        maliciousTabFragment.mDeviceManager = mDeviceManagerProvider.get();
    }

    /**
     * Each static helper takes the provider rather than a ready value and calls get once for its
     * single field.
     */
    public  static void injectMUserService(MaliciousTabFragment maliciousTabFragment, Provider<UserService> mUserServiceProvider){
        maliciousTabFragment.mUserService = mUserServiceProvider.get();
    }

    public static void injectMSetting(MaliciousTabFragment maliciousTabFragment, Provider<Setting> mSettingProvider){
        maliciousTabFragment.mSetting = mSettingProvider.get();
    }

    public static void injectMManager(MaliciousTabFragment maliciousTabFragment, Provider<DeviceManager> mDeviceManagerProvider){
        maliciousTabFragment.mManager = mDeviceManagerProvider.get();
    }

    public static void injectSetting(MaliciousTabFragment maliciousTabFragment, Provider<Setting> mSettingProvider){
        maliciousTabFragment.setting = mSettingProvider.get();
    }

    public static void injectMDeviceManager(MaliciousTabFragment maliciousTabFragment, Provider<DeviceManager> mDeviceManagerProvider){
        maliciousTabFragment.mDeviceManager = mDeviceManagerProvider.get();
    }


}
