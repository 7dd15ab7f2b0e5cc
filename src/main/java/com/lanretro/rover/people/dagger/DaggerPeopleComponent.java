/*
 * Builds the People dependency graph from a Builder that takes a required AppComponent and a
 * PeopleModule, which defaults to a new one. The constructor runs initialize once. That wires two
 * adapters that fetch DeviceManager and ParentalControl from the AppComponent on each request, a
 * members injector fed by those two, and a User provider built from the module. inject and user
 * only delegate to these providers, so each dependency is fetched when it is asked for rather than
 * when the component is built.
 */
package com.lanretro.rover.people.dagger;

import com.lanretro.rover.AppComponent;
import com.lanretro.rover.people.base.BasePeopleFragment;
import com.lanretro.rover.people.base.BasePeopleFragment_MembersInjector;
import com.lanretro.roverrouter.DeviceManager;
import com.lanretro.roverrouter.ParentalControl;
import com.lanretro.roverrouter.model.User;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPeopleComponent implements PeopleComponent {
  private Provider<DeviceManager> deviceManagerProvider;

  private Provider<ParentalControl> parentalControlProvider;

  private MembersInjector<BasePeopleFragment> basePeopleFragmentMembersInjector;

  private Provider<User> provideUserProvider;

  private DaggerPeopleComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.deviceManagerProvider = new DeviceManagerProvider(builder.appComponent);

    this.parentalControlProvider = new ParentalControlProvider(builder.appComponent);

    // Must follow the two assignments above, because create receives those fields as they stand at
    // this point.
    this.basePeopleFragmentMembersInjector = BasePeopleFragment_MembersInjector.create(deviceManagerProvider, parentalControlProvider);

    this.provideUserProvider = PeopleModule_ProvideUserFactory.create(builder.peopleModule);
  }

  @Override
  public void inject(BasePeopleFragment basePeopleFragment) {
    basePeopleFragmentMembersInjector.injectMembers(basePeopleFragment);
  }

  @Override
  public User user() {
    return provideUserProvider.get();
  }

  public static final class Builder {
    private PeopleModule peopleModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Fills in a missing PeopleModule but rejects a missing AppComponent with
     * IllegalStateException, so initialize always sees a module.
     */
    public PeopleComponent build() {
      if (peopleModule == null) {
        this.peopleModule = new PeopleModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPeopleComponent(this);
    }

    public Builder peopleModule(PeopleModule peopleModule) {
      // Null is refused as soon as it is passed, not later in build.
      this.peopleModule = Preconditions.checkNotNull(peopleModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class DeviceManagerProvider implements Provider<DeviceManager> {
    private final AppComponent appComponent;

    DeviceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DeviceManager get() {
      // A null from the AppComponent fails here, when a fragment is injected, rather than when the
      // component is built.
      return Preconditions.checkNotNull(appComponent.deviceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ParentalControlProvider implements Provider<ParentalControl> {
    private final AppComponent appComponent;

    ParentalControlProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ParentalControl get() {
      return Preconditions.checkNotNull(appComponent.parentalControl(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
