/*
 * Factory for CloudConnectHelper. Each get() first pulls a PreferenceManager from the stored
 * Provider, then passes it to AppModule.provideCloudConnectHelper and null-checks the result. The
 * dependency is resolved only when get() runs, not at construction, so the factory can exist
 * before preferences can be built.
 */
package com.lanretro.rover;

import com.lanretro.rover.utils.CloudConnectHelper;
import com.lanretro.rover.utils.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCloudConnectHelperFactory implements Factory<CloudConnectHelper> {
  private final AppModule module;

  /**
   * This provider is asked again on every get(); whether the same PreferenceManager comes back
   * depends on the Provider handed to create.
   */
  private final Provider<PreferenceManager> preferenceManagerProvider;

  public AppModule_ProvideCloudConnectHelperFactory(
      AppModule module, Provider<PreferenceManager> preferenceManagerProvider) {
    this.module = module;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public CloudConnectHelper get() {
    CloudConnectHelper provided =
        module.provideCloudConnectHelper(preferenceManagerProvider.get());
        return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CloudConnectHelper> create(
      AppModule module, Provider<PreferenceManager> preferenceManagerProvider) {
    return new AppModule_ProvideCloudConnectHelperFactory(module, preferenceManagerProvider);
  }

  /** Proxies {@link AppModule#provideCloudConnectHelper(PreferenceManager)}. */
  public static CloudConnectHelper proxyProvideCloudConnectHelper(
      AppModule instance, PreferenceManager preferenceManager) {
    // Unlike get(), this path takes the PreferenceManager from the caller and skips the null check
    // on the result.
    return instance.provideCloudConnectHelper(preferenceManager);
  }
}
