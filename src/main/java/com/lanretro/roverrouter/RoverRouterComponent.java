/*
 * Dagger component used only to fill Rover's @Inject fields from RoverRouterModule.
 */
package com.lanretro.roverrouter;

import dagger.Component;

@Component(modules = {RoverRouterModule.class})
public interface RoverRouterComponent {
    void inject(Rover service);
}
