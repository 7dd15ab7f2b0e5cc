/*
 * Dagger members injector that fills BandwidthConsumptionFragment's NetworkManager field from a
 * provider. injectMembers rejects a null fragment with a NullPointerException and then assigns
 * provider.get(). The static injectMManager does the same assignment without the null check.
 */
package com.lanretro.rover.network.bandwidth;

import com.lanretro.roverrouter.NetworkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BandwidthConsumptionFragment_MembersInjector implements MembersInjector<BandwidthConsumptionFragment> {
  private final Provider<NetworkManager> mManagerProvider;

  public BandwidthConsumptionFragment_MembersInjector(Provider<NetworkManager> mManagerProvider) {  
    this.mManagerProvider = mManagerProvider;
  }

  public static MembersInjector<BandwidthConsumptionFragment> create(Provider<NetworkManager> mManagerProvider) {  
      return new BandwidthConsumptionFragment_MembersInjector(mManagerProvider);
  }

  @Override
  public void injectMembers(BandwidthConsumptionFragment instance) {  
    // Fails fast with a clear message before the field write would dereference null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mManager = mManagerProvider.get();
  }
  
  public static void injectMManager(BandwidthConsumptionFragment instance, Provider<NetworkManager> mManagerProvider) {
    instance.mManager = mManagerProvider.get();
  }
}
