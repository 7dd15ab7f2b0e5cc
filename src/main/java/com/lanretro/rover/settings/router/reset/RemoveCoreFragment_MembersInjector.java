/*
 * Fills RemoveCoreFragment's mPreferenceManager and mGateway from two Providers for Dagger member
 * injection. injectMembers sets both fields at once after rejecting a null fragment, while the two
 * static inject methods each set a single field without an injector instance. create only wraps
 * the constructor, keeping both providers for later calls.
 */
package com.lanretro.rover.settings.router.reset;

import com.lanretro.rover.utils.PreferenceManager;
import com.lanretro.roverrouter.Gateway;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemoveCoreFragment_MembersInjector implements MembersInjector<RemoveCoreFragment> {
  private final Provider<PreferenceManager> mPreferenceManagerProvider;

  private final Provider<Gateway> mGatewayProvider;

  public RemoveCoreFragment_MembersInjector(Provider<PreferenceManager> mPreferenceManagerProvider,
      Provider<Gateway> mGatewayProvider) {
    this.mPreferenceManagerProvider = mPreferenceManagerProvider;
    this.mGatewayProvider = mGatewayProvider;
  }

  public static MembersInjector<RemoveCoreFragment> create(
      Provider<PreferenceManager> mPreferenceManagerProvider, Provider<Gateway> mGatewayProvider) {
    return new RemoveCoreFragment_MembersInjector(mPreferenceManagerProvider, mGatewayProvider);
  }

  @Override
  public void injectMembers(RemoveCoreFragment instance) {
    // Fails with a clear message before either field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per injectMembers call, so whether fragments share these objects
    // depends on how the providers are bound.
    instance.mPreferenceManager = mPreferenceManagerProvider.get();
    instance.mGateway = mGatewayProvider.get();
  }

  public static void injectMPreferenceManager(RemoveCoreFragment instance,
      Provider<PreferenceManager> mPreferenceManagerProvider) {
    // Sets only this field and leaves mGateway as it was.
    instance.mPreferenceManager = mPreferenceManagerProvider.get();
  }

  public static void injectMGateway(RemoveCoreFragment instance,
      Provider<Gateway> mGatewayProvider) {
    // Sets only mGateway, which both reset flows use to send their request.
    instance.mGateway = mGatewayProvider.get();
  }
}
