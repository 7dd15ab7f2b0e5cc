/*
 * Sets the injected parentalControlSvc field of a TimeUsageIntentService from a Provider.
 * injectMembers rejects a null instance with a NullPointerException, then assigns the provider's
 * current value. The static injectParentalControlSvc does the same assignment without the null
 * check. create simply wraps the provider in a new injector.
 */
package com.lanretro.rover.people.toolbox;

import com.lanretro.roverrouter.ParentalControl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeUsageIntentService_MembersInjector
        implements MembersInjector<TimeUsageIntentService> {
    private final Provider<ParentalControl> parentalControlSvcProvider;

    public TimeUsageIntentService_MembersInjector(Provider<ParentalControl> parentalControlSvcProvider) {
        this.parentalControlSvcProvider = parentalControlSvcProvider;
    }

    public static MembersInjector<TimeUsageIntentService> create(Provider<ParentalControl> parentalControlSvcProvider) {
        return new TimeUsageIntentService_MembersInjector(parentalControlSvcProvider);

    }

    @Override
    public void injectMembers(TimeUsageIntentService instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Calls provider.get() once for each injection, so every service instance receives
        // whatever value the provider returns at that moment.
        instance.parentalControlSvc = parentalControlSvcProvider.get();

    }

    public static void injectParentalControlSvc(TimeUsageIntentService instance, Provider<ParentalControl> parentalControlSvcProvider) {
        instance.parentalControlSvc = parentalControlSvcProvider.get();
    }
}
