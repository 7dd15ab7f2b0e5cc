/*
 * Sets the fragment's injected ParentalControl field from a Provider. injectMembers throws
 * NullPointerException for a null instance, then assigns the value of Provider.get(). The static
 * injectMParentalControl makes the same assignment from a supplied provider, without the null
 * check. create is a static factory equivalent to the constructor, which keeps the provider for
 * later calls.
 */
package com.lanretro.rover.people.websites;

import com.lanretro.roverrouter.ParentalControl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebsiteAddEditUrlFragment_MembersInjector implements MembersInjector<WebsiteAddEditUrlFragment> {
  private final Provider<ParentalControl> mParentalControlProvider;

  public WebsiteAddEditUrlFragment_MembersInjector(Provider<ParentalControl> mParentalControlProvider) {
    this.mParentalControlProvider = mParentalControlProvider;
  }

  public static MembersInjector<WebsiteAddEditUrlFragment> create(Provider<ParentalControl> mParentalControlProvider) {
      return new WebsiteAddEditUrlFragment_MembersInjector(mParentalControlProvider);
  }

  @Override
  public void injectMembers(WebsiteAddEditUrlFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mParentalControl = mParentalControlProvider.get();
  }

  public static void injectMParentalControl(WebsiteAddEditUrlFragment instance, Provider<ParentalControl> mParentalControlProvider) {
    instance.mParentalControl = mParentalControlProvider.get();
  }
}
