/*
 * Factory for GuestNetwork that calls AppModule.provideGuestNetwork on every get(). Because that
 * binding is unscoped and the method creates a new object, each call returns a separate
 * GuestNetwork with its own state.
 */
package com.lanretro.rover;

import com.lanretro.rover.settings.guestaccess.GuestNetwork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideGuestNetworkFactory implements Factory<GuestNetwork> {
  private final AppModule module;

  public AppModule_ProvideGuestNetworkFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public GuestNetwork get() {
    // Each get() constructs a new GuestNetwork, so two fields filled through this factory never
    // share an instance.
    GuestNetwork provided = module.provideGuestNetwork();
        return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GuestNetwork> create(AppModule module) {
    return new AppModule_ProvideGuestNetworkFactory(module);
  }

  /** Proxies {@link AppModule#provideGuestNetwork()}. */
  public static GuestNetwork proxyProvideGuestNetwork(AppModule instance) {
    return instance.provideGuestNetwork();
  }
}
