/*
 * Sets the Gateway field of a ResetLoadingFragment from a Provider, either through the
 * MembersInjector interface or through the static helper. ResetLoadingFragment runs this in
 * onCreate, before onCreateView can send a delete through the field.
 */
package com.lanretro.rover.settings.router.reset;

import com.lanretro.roverrouter.Gateway;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetLoadingFragment_MembersInjector implements MembersInjector<ResetLoadingFragment> {
  private final Provider<Gateway> mGatewayProvider;

  public ResetLoadingFragment_MembersInjector(Provider<Gateway> mGatewayProvider) {
    this.mGatewayProvider = mGatewayProvider;
  }

  public static MembersInjector<ResetLoadingFragment> create(Provider<Gateway> mGatewayProvider) {
    return new ResetLoadingFragment_MembersInjector(mGatewayProvider);
  }

  @Override
  public void injectMembers(ResetLoadingFragment instance) {
    // A null target fails at once with a descriptive NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGateway = mGatewayProvider.get();
  }

  public static void injectMGateway(ResetLoadingFragment instance, Provider<Gateway> mGatewayProvider) {
    instance.mGateway = mGatewayProvider.get();
  }
}
