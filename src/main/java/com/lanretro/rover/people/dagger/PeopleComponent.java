package com.lanretro.rover.people.dagger;

import com.lanretro.rover.AppComponent;
import com.lanretro.rover.people.base.BasePeopleFragment;
import com.lanretro.roverrouter.model.User;

import dagger.Component;

/**
 * Dagger injector component to be used for dependency injection by classes in People module.
 * <p>
 * This interface is annotated with {@link Component} annotation, such that dependency injector would generate at build time a class conforming to this interface.
 * <p>
 * The generated component object would be able to perform injection of Dagger managed dependencies to classes in People module.
 */
@PeopleScope
@Component(
    dependencies = AppComponent.class, // Yields to AppComponent for its injection of everything that is available at the App level.
    modules = PeopleModule.class
)
public interface PeopleComponent {
  /**
   * Injects dependencies to an object instance of {@link BasePeopleFragment}
   *
   * @param basePeopleFragment Receiving instance of {@link BasePeopleFragment}
   */
  void inject(BasePeopleFragment basePeopleFragment);

  // Exposes the User provided by PeopleModule to users of this component.
  User user();
}
