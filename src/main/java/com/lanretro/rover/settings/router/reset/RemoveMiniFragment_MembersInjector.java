/*
 * Sets the PreferenceManager field of a RemoveMiniFragment from a Provider, either through
 * Dagger's MembersInjector interface or through the static helper. Each call takes a fresh get()
 * from the provider, so whether fragments share one instance depends on how the provider is
 * scoped.
 */
package com.lanretro.rover.settings.router.reset;

import com.lanretro.rover.utils.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemoveMiniFragment_MembersInjector implements MembersInjector<RemoveMiniFragment> {
  private final Provider<PreferenceManager> mPreferenceManagerProvider;

  public RemoveMiniFragment_MembersInjector(Provider<PreferenceManager> mPreferenceManagerProvider) {
    this.mPreferenceManagerProvider = mPreferenceManagerProvider;
  }

  public static MembersInjector<RemoveMiniFragment> create(Provider<PreferenceManager> mPreferenceManagerProvider) {
    return new RemoveMiniFragment_MembersInjector(mPreferenceManagerProvider);
  }

  @Override
  public void injectMembers(RemoveMiniFragment instance) {
    // A null target fails right away with a descriptive NullPointerException instead of failing on
    // the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPreferenceManager = mPreferenceManagerProvider.get();
  }

  public static void injectMPreferenceManager(RemoveMiniFragment instance, Provider<PreferenceManager> mPreferenceManagerProvider) {
    instance.mPreferenceManager = mPreferenceManagerProvider.get();
  }
}
