/*
 * Wires the dependency graph that fills a Rover: the Builder supplies a RoverRouterModule,
 * initialize turns its provide methods into providers, and inject hands them to a members
 * injector. The user-service provider is created from the device-manager provider, so that
 * provider must exist first in initialize.
 */
package com.lanretro.roverrouter;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRoverRouterComponent implements RoverRouterComponent {
  private Provider<NotificationApi> provideNotificationApiProvider;

  private Provider<DeviceManager> provideDeviceManagerProvider;

  private Provider<UserService> provideUserServiceProvider;

  private MembersInjector<Rover> roverMembersInjector;

  private DaggerRoverRouterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static RoverRouterComponent create() {
    return new Builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideNotificationApiProvider =
        RoverRouterModule_ProvideNotificationApiFactory.create(builder.roverRouterModule);

    this.provideDeviceManagerProvider =
        RoverRouterModule_ProvideDeviceManagerFactory.create(builder.roverRouterModule);

    this.provideUserServiceProvider =
        RoverRouterModule_ProvideUserServiceFactory.create(
            builder.roverRouterModule, provideDeviceManagerProvider);

    // The injector receives all three providers; inject(Rover) only delegates to it.
    this.roverMembersInjector =
        Rover_MembersInjector.create(
            provideNotificationApiProvider, provideDeviceManagerProvider, provideUserServiceProvider);
  }

  @Override
  public void inject(Rover rover) {
    roverMembersInjector.injectMembers(rover);
  }

  public static final class Builder {
    private RoverRouterModule roverRouterModule;

    private Builder() {}

    public RoverRouterComponent build() {
      // With no module supplied, a default RoverRouterModule is created, which is what lets
      // create() work without configuration.
      if (roverRouterModule == null) {
        this.roverRouterModule = new RoverRouterModule();
      }
      return new DaggerRoverRouterComponent(this);
    }

    public Builder roverRouterModule(RoverRouterModule roverRouterModule) {
      // A null module is rejected here rather than being replaced by the default in build.
      this.roverRouterModule = Preconditions.checkNotNull(roverRouterModule);
      return this;
    }
  }
}
