/*
 * Dagger factory that supplies a NotificationApi by calling provideNotificationApi on the module
 * passed to its constructor or to create. The static proxy reaches the same module method, but
 * skips the null check.
 */
package com.lanretro.roverrouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoverRouterModule_ProvideNotificationApiFactory
    implements Factory<NotificationApi> {
  private final RoverRouterModule module;

  public RoverRouterModule_ProvideNotificationApiFactory(RoverRouterModule module) {
    this.module = module;
  }

  @Override
  public NotificationApi get() {
    // get asks the module again on each call rather than keeping an instance, and turns a null
    // result into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideNotificationApi(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotificationApi> create(RoverRouterModule module) {
    return new RoverRouterModule_ProvideNotificationApiFactory(module);
  }

  /** Proxies {@link RoverRouterModule#provideNotificationApi()}. */
  public static NotificationApi proxyProvideNotificationApi(RoverRouterModule instance) {
    return instance.provideNotificationApi();
  }
}
