/*
 * Dagger factory for PeopleModule's User. get calls provideUser on each call and fails with the
 * message below if the result is null. create wraps a module in a new factory, and
 * proxyProvideUser calls the provider directly without the null check.
 */
package com.lanretro.rover.people.dagger;

import com.lanretro.roverrouter.model.User;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() asks the module again; the module itself always hands back its one User.
 */
public final class PeopleModule_ProvideUserFactory implements Factory<User> {
  private final PeopleModule module;

  public PeopleModule_ProvideUserFactory(PeopleModule module) {
    this.module = module;
  }

  @Override
  public User get() {
    return Preconditions.checkNotNull(
        module.provideUser(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<User> create(PeopleModule module) {
    return new PeopleModule_ProvideUserFactory(module);
  }

  public static User proxyProvideUser(PeopleModule instance) {
    return instance.provideUser();
  }
}
