/*
 * Adapts AppModule.provideParentalControl to Dagger's Factory interface; get() runs the module
 * method and turns a null result into an immediate exception.
 */
package com.lanretro.rover;

import com.lanretro.roverrouter.ParentalControl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideParentalControlFactory implements Factory<ParentalControl> {
  private final AppModule module;

  public AppModule_ProvideParentalControlFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ParentalControl get() {
    return Preconditions.checkNotNull(
        module.provideParentalControl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ParentalControl> create(AppModule module) {
    return new AppModule_ProvideParentalControlFactory(module);
  }

  /**
   * This static path skips the null check, so a null from provideParentalControl reaches the
   * caller unchanged.
   */
  public static ParentalControl proxyProvideParentalControl(AppModule instance) {
    return instance.provideParentalControl();
  }
}
