/*
 * Builds a SpeedTestManager by resolving a Setting and a PreferenceManager from their providers
 * and passing both to AppModule.provideSpeedTestManager. The providers are kept unresolved until
 * get(), so each call pulls fresh values from them; proxyProvideSpeedTestManager takes
 * already-resolved arguments instead.
 */
package com.lanretro.rover;

import com.lanretro.rover.utils.PreferenceManager;
import com.lanretro.rover.utils.SpeedTestManager;
import com.lanretro.roverrouter.Setting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSpeedTestManagerFactory implements Factory<SpeedTestManager> {
  private final AppModule module;

  private final Provider<Setting> settingProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public AppModule_ProvideSpeedTestManagerFactory(
      AppModule module,
      Provider<Setting> settingProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.module = module;
    this.settingProvider = settingProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public SpeedTestManager get() {
    // Arguments are evaluated left to right, so the Setting provider is queried before the
    // PreferenceManager provider, and both run before the module method; a null manager then
    // throws here.
    return Preconditions.checkNotNull(
        module.provideSpeedTestManager(settingProvider.get(), preferenceManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SpeedTestManager> create(
      AppModule module,
      Provider<Setting> settingProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new AppModule_ProvideSpeedTestManagerFactory(module, settingProvider,
        preferenceManagerProvider);
  }

  /**
   * Callers that already hold a Setting and a PreferenceManager can use this to skip the providers
   * and the null check.
   */
  public static SpeedTestManager proxyProvideSpeedTestManager(
      AppModule instance, Setting setting, PreferenceManager preferenceManager) {
    return instance.provideSpeedTestManager(setting, preferenceManager);
  }
}
