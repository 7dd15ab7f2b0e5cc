/*
 * Dagger factory that supplies a DeviceManager by calling provideDeviceManager on the module it
 * holds. The static proxy calls the same module method directly, without the null check that get
 * applies.
 */
package com.lanretro.roverrouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoverRouterModule_ProvideDeviceManagerFactory implements Factory<DeviceManager> {
  private final RoverRouterModule module;

  public RoverRouterModule_ProvideDeviceManagerFactory(RoverRouterModule module) {
    this.module = module;
  }

  @Override
  public DeviceManager get() {
    // The module method runs on every get, so any caching is up to the module or the component; a
    // null result raises a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideDeviceManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeviceManager> create(RoverRouterModule module) {
    return new RoverRouterModule_ProvideDeviceManagerFactory(module);
  }

  /** Proxies {@link RoverRouterModule#provideDeviceManager()}. */
  public static DeviceManager proxyProvideDeviceManager(RoverRouterModule instance) {
    return instance.provideDeviceManager();
  }
}
