/*
 * Injects dependencies into a HiddenFeaturesFragment: it holds a provider and, on each
 * injectMembers call, sets the fragment's preferenceManager field from it.
 */
package com.lanretro.rover.log;

import com.lanretro.rover.utils.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HiddenFeaturesFragment_MembersInjector
    implements MembersInjector<HiddenFeaturesFragment> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  public HiddenFeaturesFragment_MembersInjector(
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<HiddenFeaturesFragment> create(
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new HiddenFeaturesFragment_MembersInjector(preferenceManagerProvider);
  }

  @Override
  public void injectMembers(HiddenFeaturesFragment instance) {
    // Rejects a null target with an explicit message before touching any field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on every injection, so whether instances are shared depends on how the provider
    // is scoped.
    instance.preferenceManager = preferenceManagerProvider.get();
  }
}
