/*
 * Supplies the bindings for the app's Dagger graph. Router-side objects are fetched from
 * Rover.getInstance().getRoverService by string key and cast to the requested type. App-side
 * helpers are constructed here from the held Application and from other bindings that Dagger
 * passes in as parameters. Bindings marked @Singleton are created once per component, while
 * GuestNetwork, Date and WirelessSettings are rebuilt on every request. The password validator is
 * also cached in a static field, so code outside the graph can reach it through
 * getPasswordValidator.
 */
package com.lanretro.rover;

import android.app.Application;
import android.content.Context;

import com.lanretro.rover.database.RoverLocalDatabase;
import com.lanretro.rover.database.threatsblocked.ThreatsBlockedManager;
import com.lanretro.rover.settings.guestaccess.GuestNetwork;
import com.lanretro.rover.utils.AndroidComponentUtil;
import com.lanretro.rover.utils.CloudConnectHelper;
import com.lanretro.rover.utils.PasswordValidator;
import com.lanretro.rover.utils.PreferenceManager;
import com.lanretro.rover.utils.SpeedTestManager;
import com.lanretro.rover.utils.WirelessSettings;
import com.lanretro.rover.utils.database.DatabaseManager;
import com.lanretro.roverrouter.DeviceManager;
import com.lanretro.roverrouter.Gateway;
import com.lanretro.roverrouter.Login;
import com.lanretro.roverrouter.NetworkManager;
import com.lanretro.roverrouter.NotificationApi;
import com.lanretro.roverrouter.ParentalControl;
import com.lanretro.roverrouter.Router;
import com.lanretro.roverrouter.Rover;
import com.lanretro.roverrouter.Setting;
import com.lanretro.roverrouter.UserService;

import dagger.Provides;

import java.util.Date;

import javax.inject.Singleton;

@dagger.Module
public class AppModule {

    /**
     * This field is static, so it is shared by every AppModule instance and by the static
     * accessor. It is filled on the first request and never reset.
     */
    private static PasswordValidator mPasswordValidator;

    /**
     * Holds the Application given by whoever builds the component; every binding here that needs a
     * context or application uses this one object.
     */
    private final Application mApplication;

    public AppModule(Application application) {
        mApplication = application;
    }

    @Provides
    @Singleton
    Application provideApplication() {
        return mApplication;
    }

    @Provides
    @Singleton
    PreferenceManager providePreferenceManager() {
        return new PreferenceManager(mApplication.getApplicationContext());
    }

    @Provides
    @Singleton
    Setting provideSettings() {
        // If the returned service is of another type, this cast throws ClassCastException. If it
        // is null, the generated factory's null check throws at first request. The same holds for
        // every registry lookup below.
        return (Setting) Rover.getInstance().getRoverService("setting");
    }

    @Provides
    @Singleton
    Router provideRouter() {
        return (Router) Rover.getInstance().getRoverService("router");
    }

    @Provides
    @Singleton
    ParentalControl provideParentalControl() {
        return (ParentalControl) Rover.getInstance().getRoverService("pc");
    }

    @Provides
    GuestNetwork provideGuestNetwork() {
        return new GuestNetwork();
    }

    @Provides
    @Singleton
    DeviceManager provideDeviceManager() {
        return (DeviceManager) Rover.getInstance().getRoverService("device");
    }

    @Provides
    Date provideDate() {
        return new Date();
    }

    @Provides
    @Singleton
    AndroidComponentUtil provideAndroidComponentUtil() {
        return new AndroidComponentUtil();
    }

    @Provides
    WirelessSettings provideWirelessSettings(Setting settings) {
        return new WirelessSettings.Builder().build(mApplication, settings);
    }

    @Provides
    @Singleton
    CloudConnectHelper provideCloudConnectHelper(PreferenceManager preferenceManager) {
        return new CloudConnectHelper(preferenceManager);
    }

    @Provides
    @Singleton
    NotificationApi provideNotificationApi() {
        return (NotificationApi) Rover.getInstance().getRoverService("notification");
    }

    @Provides
    @Singleton
    NetworkManager provideNetworkManager() {
        return (NetworkManager) Rover.getInstance().getRoverService("network_manager");
    }

    @Provides
    @Singleton
    Gateway provideGatewayService() {
        return (Gateway) Rover.getInstance().getRoverService("gateway");
    }

    @Provides
    @Singleton
    Login provideLogin() {
        return (Login) Rover.getInstance().getRoverService("login");
    }

    @Provides
    @Singleton
    UserService provideUserService() {
        return (UserService) Rover.getInstance().getRoverService("user");
    }

    @Provides
    @Singleton
    SpeedTestManager provideSpeedTestManager(Setting settings, PreferenceManager preferenceManager) {
        return new SpeedTestManager(mApplication, settings, preferenceManager);
    }

    @Provides
    @Singleton
    PasswordValidator providePasswordValidator() {
        // Delegates to the static cache, so the validator injected by the graph and the one
        // returned by getPasswordValidator are the same object, whichever path runs first.
        return getPasswordValidator(mApplication);
    }

    @Provides
    @Singleton
    RoverLocalDatabase provideRoverLocalDatabase() {
        return RoverLocalDatabase.getInstance(mApplication);
    }

    @Provides
    @Singleton
    DatabaseManager provideDatabaseManager(RoverLocalDatabase localDatabase,
                                           PreferenceManager preferenceManager,
                                           NotificationApi notificationApi) {
        // The database and PreferenceManager passed here are the same singletons that
        // ThreatsBlockedManager receives below.
        return new DatabaseManager(localDatabase, preferenceManager, notificationApi);
    }

    @Provides
    @Singleton
    ThreatsBlockedManager provideThreatsBlockedManager(RoverLocalDatabase localDatabase,
                                                       Gateway gateway,
                                                       PreferenceManager preferenceManager) {
        return new ThreatsBlockedManager(localDatabase, gateway, preferenceManager);
    }

    /**
     * Creates the validator on the first call only. Its Context is used just that once, and later
     * calls ignore their argument and return the cached object.
     */
    public static PasswordValidator getPasswordValidator(Context context) {
        if (null == mPasswordValidator) {
            mPasswordValidator = new PasswordValidator(context);
        }
        return mPasswordValidator;
    }
}
