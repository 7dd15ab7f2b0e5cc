/*
 * Supplies the services Dagger injects into Rover, each built from Rover's context and shared
 * RoverCloudWrapper. The providers call Rover.getInstance() during injection. That returns the
 * instance being injected, because getInstance sets sInstance before calling inject.
 */
package com.lanretro.roverrouter;

import dagger.Module;
import dagger.Provides;

@Module
public class RoverRouterModule {

    @Provides
    NotificationApi provideNotificationApi() {
        // NotificationApi gets its DeviceManager and UserService from direct provider calls, not
        // from the instances Dagger injects into Rover.
        DeviceManager deviceManager = provideDeviceManager();
        return new NotificationApi.Builder()
                .setContext(Rover.getContext())
                .setRoverCloudWrapper(Rover.getInstance().getRoverCloudWrapper())
                .setDeviceManager(deviceManager)
                .setUserService(provideUserService(deviceManager))
                .build();
    }

    @Provides
    UserService provideUserService(DeviceManager deviceManager) {
        return new UserService.Builder().setContext(Rover.getContext())
                .setRoverCloudWrapper(Rover.getInstance().getRoverCloudWrapper())
                .build();
    }

    @Provides
    DeviceManager provideDeviceManager() {
        return new DeviceManager.Builder()
                .setContext(Rover.getContext())
                .setRoverCloudWrapper(Rover.getInstance().getRoverCloudWrapper())
                .build();
    }

}
