/*
 * Dagger factory that builds a UserService by handing the module's provideUserService a
 * DeviceManager taken from the injected provider. get rejects a null result with a
 * NullPointerException, while the static proxy takes an already-resolved DeviceManager and returns
 * whatever the module gives back.
 */
package com.lanretro.roverrouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoverRouterModule_ProvideUserServiceFactory implements Factory<UserService> {
  private final RoverRouterModule module;

  private final Provider<DeviceManager> deviceManagerProvider;

  public RoverRouterModule_ProvideUserServiceFactory(
      RoverRouterModule module, Provider<DeviceManager> deviceManagerProvider) {
    this.module = module;
    this.deviceManagerProvider = deviceManagerProvider;
  }

  @Override
  public UserService get() {
    // The DeviceManager provider is queried on every get, before the module method runs. Whether
    // repeated calls share one DeviceManager depends on how that provider is scoped.
    return Preconditions.checkNotNull(
        module.provideUserService(deviceManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserService> create(
      RoverRouterModule module, Provider<DeviceManager> deviceManagerProvider) {
    return new RoverRouterModule_ProvideUserServiceFactory(module, deviceManagerProvider);
  }

  /**
   * Proxies {@link RoverRouterModule#provideUserService(com.lanretro.roverrouter.DeviceManager)}.
   */
  public static UserService proxyProvideUserService(
      RoverRouterModule instance, DeviceManager deviceManager) {
    return instance.provideUserService(deviceManager);
  }
}
