/*
 * Lets Dagger obtain a NotificationApi through the Factory interface by delegating to
 * AppModule.provideNotificationApi, adding a null check on the get() path only.
 */
package com.lanretro.rover;

import com.lanretro.roverrouter.NotificationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideNotificationApiFactory implements Factory<NotificationApi> {
  private final AppModule module;

  public AppModule_ProvideNotificationApiFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public NotificationApi get() {
    // Each call asks the module again, so whether callers share one instance depends on the module
    // or on scoping around this factory.
    return Preconditions.checkNotNull(
        module.provideNotificationApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotificationApi> create(AppModule module) {
    return new AppModule_ProvideNotificationApiFactory(module);
  }

  public static NotificationApi proxyProvideNotificationApi(AppModule instance) {
    return instance.provideNotificationApi();
  }
}
