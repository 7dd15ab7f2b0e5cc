/*
 * Holds one User, made with the module, and returns it from every provideUser call.
 */
package com.lanretro.rover.people.dagger;

import com.lanretro.roverrouter.model.User;

import dagger.Provides;

@dagger.Module
public class PeopleModule {
  private final User user = User.newInstance();

  @Provides
  protected User provideUser() {
    return user;
  }
}
