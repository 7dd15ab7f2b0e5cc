/*
 * Feeds AppModule.provideUserService into Dagger's Factory interface; MainActivity's injector
 * receives a UserService through a Provider of this type, and get() rejects null.
 */
package com.lanretro.rover;

import com.lanretro.roverrouter.UserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideUserServiceFactory implements Factory<UserService> {
  private final AppModule module;

  public AppModule_ProvideUserServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public UserService get() {
    return Preconditions.checkNotNull(
        module.provideUserService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserService> create(AppModule module) {
    return new AppModule_ProvideUserServiceFactory(module);
  }

  public static UserService proxyProvideUserService(AppModule instance) {
    return instance.provideUserService();
  }
}
