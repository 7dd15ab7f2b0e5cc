/*
 * Dagger member injector for MaliciousReasonFragment, with one Provider for each injected field:
 * DeviceManager, ParentalControl and NotificationApi. injectMembers fills all three fields of the
 * given fragment, each by its own get call on the matching provider. The three static helpers each
 * set one field, for callers that inject the fields separately. create is a static factory that
 * only passes the providers to the constructor.
 */
package com.lanretro.rover.settings.security.malicious;

import com.lanretro.roverrouter.DeviceManager;
import com.lanretro.roverrouter.NotificationApi;
import com.lanretro.roverrouter.ParentalControl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaliciousReasonFragment_MembersInjector implements MembersInjector<MaliciousReasonFragment> {
    private final Provider<DeviceManager> mDeviceManagerProvider;
    private final Provider<ParentalControl> mParentalControlManagerProvider;
    private final Provider<NotificationApi> mNotificationApiProvider;
    public MaliciousReasonFragment_MembersInjector(Provider<DeviceManager> mDeviceManagerProvider, Provider<ParentalControl> mParentalControlManagerProvider, Provider<NotificationApi> mNotificationApiProvider){
        this.mDeviceManagerProvider = mDeviceManagerProvider;
        this.mParentalControlManagerProvider = mParentalControlManagerProvider;
        this.mNotificationApiProvider = mNotificationApiProvider;
    }

    public static MembersInjector<MaliciousReasonFragment> create(Provider<DeviceManager> mDeviceManagerProvider, Provider<ParentalControl> mParentalControlManagerProvider, Provider<NotificationApi> mNotificationApiProvider){
        return new MaliciousReasonFragment_MembersInjector(mDeviceManagerProvider, mParentalControlManagerProvider, mNotificationApiProvider);
    }

    @Override
    public void injectMembers(MaliciousReasonFragment maliciousReasonFragment) {
        // A null fragment is refused with NullPointerException, so no provider is queried for it.
        if (maliciousReasonFragment == null ){
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // The three assignments do not depend on each other; each one fills the field declared
        // with @Inject of the same type in the fragment.
        maliciousReasonFragment.mDeviceManager = mDeviceManagerProvider.get();
        maliciousReasonFragment.mParentalControlManager = mParentalControlManagerProvider.get();
        maliciousReasonFragment.mNotificationApi = mNotificationApiProvider.get();
    }

    /**
     * Sets only mDeviceManager and leaves the fragment's other injected fields as they were.
     */
    public static void injectMDeviceManager(MaliciousReasonFragment maliciousReasonFragment, Provider<DeviceManager> mDeviceManagerProvider){
        maliciousReasonFragment.mDeviceManager = mDeviceManagerProvider.get();
    }

    public  static void injectMParentalControlManager(MaliciousReasonFragment maliciousReasonFragment, Provider<ParentalControl> mParentalControlManagerProvider){
        maliciousReasonFragment.mParentalControlManager = mParentalControlManagerProvider.get();
    }

    public static void injectMNotificationApi(MaliciousReasonFragment maliciousReasonFragment, Provider<NotificationApi> mNotificationApiProvider){
        maliciousReasonFragment.mNotificationApi = mNotificationApiProvider.get();
    }
}
