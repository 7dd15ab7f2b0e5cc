/*
 * Dagger members injector for NetworkBandwidthActivity whose only work is setting the
 * PreferenceManager field. It delegates to the static injectMPreferenceManager helper of
 * RoverBaseActivity_MembersInjector rather than assigning the field itself.
 */
package com.lanretro.rover.network;

import com.lanretro.rover.activity.RoverBaseActivity_MembersInjector;
import com.lanretro.rover.utils.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetworkBandwidthActivity_MembersInjector implements MembersInjector<NetworkBandwidthActivity> {
  private final Provider<PreferenceManager> mPreferenceManagerProvider;

  public NetworkBandwidthActivity_MembersInjector(
      Provider<PreferenceManager> mPreferenceManagerProvider) {
    this.mPreferenceManagerProvider = mPreferenceManagerProvider;
  }

  public static MembersInjector<NetworkBandwidthActivity> create(
      Provider<PreferenceManager> mPreferenceManagerProvider) {
    return new NetworkBandwidthActivity_MembersInjector(mPreferenceManagerProvider);
  }

  @Override
  public void injectMembers(NetworkBandwidthActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The helper receives the provider, not a resolved value, so get is called inside it once per
    // injection.
    RoverBaseActivity_MembersInjector.injectMPreferenceManager(instance, mPreferenceManagerProvider);
  }
}
