/*
 * Exposes AppModule.providePasswordValidator as a Dagger Factory, so injection sites receive
 * whatever validator the module builds, with null rejected in get().
 */
package com.lanretro.rover;

import com.lanretro.rover.utils.PasswordValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidePasswordValidatorFactory implements Factory<PasswordValidator> {
  private final AppModule module;

  public AppModule_ProvidePasswordValidatorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PasswordValidator get() {
    return Preconditions.checkNotNull(
        module.providePasswordValidator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same result as the public constructor, but the instance is returned typed as Factory for
   * wiring into other providers.
   */
  public static Factory<PasswordValidator> create(AppModule module) {
    return new AppModule_ProvidePasswordValidatorFactory(module);
  }

  public static PasswordValidator proxyProvidePasswordValidator(AppModule instance) {
    return instance.providePasswordValidator();
  }
}
