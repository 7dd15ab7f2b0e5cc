/*
 * Injects NetworkPriorityActivity, which declares no @Inject fields of its own. Only the inherited
 * PreferenceManager field is set, by delegating to RoverBaseActivity_MembersInjector.
 */
package com.lanretro.rover.network;

import com.lanretro.rover.activity.RoverBaseActivity_MembersInjector;
import com.lanretro.rover.utils.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetworkPriorityActivity_MembersInjector
    implements MembersInjector<NetworkPriorityActivity> {
  private final Provider<PreferenceManager> mPreferenceManagerProvider;

  public NetworkPriorityActivity_MembersInjector(
      Provider<PreferenceManager> mPreferenceManagerProvider) {
    this.mPreferenceManagerProvider = mPreferenceManagerProvider;
  }

  public static MembersInjector<NetworkPriorityActivity> create(
      Provider<PreferenceManager> mPreferenceManagerProvider) {
    return new NetworkPriorityActivity_MembersInjector(mPreferenceManagerProvider);
  }

  @Override
  public void injectMembers(NetworkPriorityActivity instance) {
    // Rejects a null target before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RoverBaseActivity_MembersInjector.injectMPreferenceManager(
        instance, mPreferenceManagerProvider);
  }
}
