/*
 * Factory for java.util.Date that calls AppModule.provideDate on every get(). Because that method
 * creates a new Date, each call yields a distinct object holding the time of that call.
 */
package com.lanretro.rover;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Date;

public final class AppModule_ProvideDateFactory implements Factory<Date> {
  private final AppModule module;

  public AppModule_ProvideDateFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Date get() {
    Date provided = module.provideDate();
        // The null check cannot fail here, since provideDate always returns a new object.
        return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Date> create(AppModule module) {
    return new AppModule_ProvideDateFactory(module);
  }

  /** Proxies {@link AppModule#provideDate()}. */
  public static Date proxyProvideDate(AppModule instance) {
    return instance.provideDate();
  }
}
