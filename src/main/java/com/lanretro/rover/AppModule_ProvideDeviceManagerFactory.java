/*
 * Factory that fetches DeviceManager through AppModule.provideDeviceManager on every get(), which
 * looks it up by the "device" key and casts it. A null lookup result becomes a
 * NullPointerException here instead of reaching injected code.
 */
package com.lanretro.rover;

import com.lanretro.roverrouter.DeviceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideDeviceManagerFactory implements Factory<DeviceManager> {
  private final AppModule module;

  public AppModule_ProvideDeviceManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DeviceManager get() {
    DeviceManager provided = module.provideDeviceManager();
        return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeviceManager> create(AppModule module) {
    return new AppModule_ProvideDeviceManagerFactory(module);
  }

  /** Proxies {@link AppModule#provideDeviceManager()}. */
  public static DeviceManager proxyProvideDeviceManager(AppModule instance) {
    // The proxy returns whatever the module's lookup gives, including null, because it skips the
    // check that get() applies.
    return instance.provideDeviceManager();
  }
}
