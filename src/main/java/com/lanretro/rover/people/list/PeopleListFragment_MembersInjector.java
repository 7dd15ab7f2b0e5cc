/*
 * Dagger MembersInjector for PeopleListFragment. It keeps a Provider of ParentalControl, and
 * injectMembers writes whatever that provider returns into the fragment's parentalControl field.
 * The static create builds an injector, and injectParentalControl performs the same single
 * assignment without one.
 */
package com.lanretro.rover.people.list;

import com.lanretro.roverrouter.ParentalControl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PeopleListFragment_MembersInjector implements MembersInjector<PeopleListFragment> {
  private final Provider<ParentalControl> parentalControlProvider;

  public PeopleListFragment_MembersInjector(Provider<ParentalControl> parentalControlProvider) {
    this.parentalControlProvider = parentalControlProvider;
  }

  public static MembersInjector<PeopleListFragment> create(
      Provider<ParentalControl> parentalControlProvider) {
    return new PeopleListFragment_MembersInjector(parentalControlProvider);
  }

  @Override
  public void injectMembers(PeopleListFragment instance) {
    // A null target fails immediately with NullPointerException, before the provider is asked for
    // a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.parentalControl = parentalControlProvider.get();
  }

  /**
   * Unlike injectMembers, this static path has no null check on the instance.
   */
  public static void injectParentalControl(
      PeopleListFragment instance, Provider<ParentalControl> parentalControlProvider) {
    instance.parentalControl = parentalControlProvider.get();
  }
}
