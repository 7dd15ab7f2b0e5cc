/*
 * Factory that produces AndroidComponentUtil by calling AppModule.provideAndroidComponentUtil on
 * every get() and rejecting a null result. get() itself builds a new object per call; any sharing
 * comes from whatever wraps the factory. The static proxy calls the module directly with no null
 * check.
 */
package com.lanretro.rover;

import com.lanretro.rover.utils.AndroidComponentUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAndroidComponentUtilFactory implements Factory<AndroidComponentUtil> {
  private final AppModule module;

  public AppModule_ProvideAndroidComponentUtilFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AndroidComponentUtil get() {
    AndroidComponentUtil provided = module.provideAndroidComponentUtil();
        // Preconditions.checkNotNull throws NullPointerException carrying this message if the
        // module returned null.
        return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AndroidComponentUtil> create(AppModule module) {
    return new AppModule_ProvideAndroidComponentUtilFactory(module);
  }

  /** Proxies {@link AppModule#provideAndroidComponentUtil()}. */
  public static AndroidComponentUtil proxyProvideAndroidComponentUtil(AppModule instance) {
    return instance.provideAndroidComponentUtil();
  }
}
