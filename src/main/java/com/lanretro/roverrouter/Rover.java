package com.lanretro.roverrouter;

import android.content.Context;

import com.lanretro.roverrouter.rovercloud.RoverCloudWrapper;
import com.lanretro.roverrouter.roverhardware.Bluetooth;
import com.lanretro.roverrouter.toolbox.Preferences;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.UUID;

import javax.inject.Inject;

/**
 * Entry point to all Rover services. {@link #init(Context, RoverRouterComponent)} must be called
 * before any other part is used.
 */
public class Rover {

    public static final String ROUTER_SERVICE = "router";
    public static final String LOGIN_SERVICE = "login";
    public static final String DEVICE_SERVICE = "device";
    public static final String PARENTAL_CONTROL_SERVICE = "pc";
    public static final String EVENT_SERVICE = "event";
    public static final String SETTING_SERVICE = "setting";
    public static final String NETWORK_MANAGER_SERVICE = "network_manager";
    public static final String NOTIFICATION_API_SERVICE = "notification";
    public static final String GATEWAY_SERVICE = "gateway";
    public static final String USER_SERVICE = "user";

    private static Context sContext;
    private static Rover sInstance;
    private static RoverRouterComponent sRoverRouterComponent;

    private RoverCloudWrapper mRoverCloudWrapper;
    private Setting mSetting;
    private Event mEvent;

    @Inject
    DeviceManager mDeviceManager;

    @Inject
    NotificationApi mNotificationApi;

    @Inject
    UserService mUserService;


    /**
     * Only the first call takes effect; later calls, even with another component, are ignored. The
     * application context is kept so that no activity is held.
     */
    public static void init(Context context, RoverRouterComponent component) {
        if (sContext != null) {
            return;
        }

        sContext = context.getApplicationContext();
        sRoverRouterComponent = component;
    }

    public static Rover getInstance() {
        checkInit();
        if (sInstance == null) {
            // sInstance is assigned before inject because RoverRouterModule's providers call
            // Rover.getInstance(). Assigning it afterwards would make that call build a second
            // Rover.
            sInstance = new Rover();
            sRoverRouterComponent.inject(sInstance);
        }
        return sInstance;
    }

    /**
     * This method is for internal use only!
     */
    public static Context getContext() {
        return sContext;
    }

    /**
     * This method is for internal use only!
     */
    RoverCloudWrapper getRoverCloudWrapper() {
        // Created lazily once per Rover and shared by every cloud-backed service.
        if (mRoverCloudWrapper == null) {
            mRoverCloudWrapper = new RoverCloudWrapper(Rover.getContext());
        }
        return mRoverCloudWrapper;
    }

    public Object getRoverService(String roverService) {
        checkInit();
        // Router, login, parental control, network manager and gateway services are built anew on
        // every call. Setting and event are cached. Device, notification and user come from
        // injection. An unknown name throws IllegalArgumentException, and a null name throws
        // NullPointerException from the switch.
        switch (roverService) {
            case ROUTER_SERVICE:
                return new Router.Builder()
                        .setContext(sContext)
                        .setBluetooth(new Bluetooth.Builder().setContext(sContext).build())
                        .build();
            case LOGIN_SERVICE:
                return new Login.Builder()
                        .setContext(sContext)
                        .setRoverCloudWrapper(getRoverCloudWrapper())
                        .setSetting(getSetting())
                        .build();
            case SETTING_SERVICE:
                return getSetting();
            case DEVICE_SERVICE:
                return mDeviceManager;
            case PARENTAL_CONTROL_SERVICE:
                return new ParentalControl.Builder()
                        .setContext(sContext)
                        .setRoverCloudWrapper(getRoverCloudWrapper())
                        .setDeviceManager(mDeviceManager)
                        .setUserService(mUserService)
                        .build();
            case EVENT_SERVICE:
                return getEvent();
            case NOTIFICATION_API_SERVICE:
                return mNotificationApi;
            case NETWORK_MANAGER_SERVICE:
                return new NetworkManager.Builder().setContext(sContext)
                        .setRoverCloudWrapper(getRoverCloudWrapper())
                        .setDeviceManager(mDeviceManager)
                        .setUserService(mUserService)
                        .build();
            case GATEWAY_SERVICE:
                return new Gateway.Builder().setContext(sContext)
                        .setRoverCloudWrapper(getRoverCloudWrapper())
                        .build();
            case USER_SERVICE:
                return mUserService;
            default:
                throw new IllegalArgumentException("Unsupported Rover service: " + roverService);
        }
    }

    /**
     * Get existing Endpoint ID.
     *
     * @return Existing endpoint ID or null if none exist. Note that this Endpoint ID is not guaranteed to be the currently connected
     * Endpoint. Returned endpoint ID is the first Endpoint that the logged in user owned.
     */
    public String getEndpointID() {
        Preferences preferences = new Preferences.Factory(sContext).createInstance();
        return preferences.getStringPreference("endpoint.id");
    }

    /**
     * Get existing User ID.
     *
     * @return  User ID
     */
    public String getUserID() {
        Preferences preferences = new Preferences.Factory(sContext).createInstance();
        return preferences.getStringPreference("user.id");
    }

    /**
     * Get existing App ID
     *
     * @return  existing ID or a new one
     */
    public String getAppID() {
        Preferences preferences = new Preferences.Factory(sContext).createInstance();
        String ret = preferences.getStringPreference("app.id");
        // The first call generates a random UUID and persists it, so later calls return the same
        // ID.
        if(ret == null){
            ret = UUID.randomUUID().toString();
            preferences.saveStringPreference("app.id", ret);
        }
        return ret;
    }

    /**
     * @return Whether an endpoint ID is stored.
     */
    public Boolean isAuthenticated() {
        // A stored endpoint ID is the only test; the user ID is not checked.
        return this.getEndpointID() != null;
    }

    private Rover() {
        // The cloud wrapper is built eagerly, which needs sContext. getInstance runs checkInit
        // before reaching here.
        getRoverCloudWrapper();
    }

    private static void checkInit() {
        if (sContext == null) {
            throw new IllegalStateException("Must call Rover.init(Context) before touching any other Rover parts");
        }
    }

    /**
     * Reset the cached cloud state and event service.
     */
    public void reset() {
        // Setting is not cleared, so the same Setting instance survives a reset. The next getEvent
        // builds a new Event.
        mRoverCloudWrapper.resetRoverCloud();
        mEvent = null;
    }

    private Setting getSetting() {
        if (mSetting == null) {
            mSetting = new Setting.Builder()
                    .setContext(sContext)
                    .setRoverCloudWrapper(getRoverCloudWrapper())
                    .build();
        }
        return mSetting;
    }

    private Event getEvent() {
        if (mEvent == null) {
            mEvent = new Event.Builder()
                    .setContext(sContext)
                    .setRoverApiClient(getRoverCloudWrapper())
                    .setDeviceManager(mDeviceManager)
                    .setSetting(getSetting())
                    .build();
        }
        return mEvent;
    }

    /**
     * Marks an int that holds the error code a Callback's onFailure reports.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ErrorCode {
    }

    /**
     * Callback interface shared among all {@link Rover} services
     *
     * @param <T> Successful response type
     */
    public interface Callback<T> {

        /**
         * Invoked when the call is successfully carried out.
         *
         * @param data Returned data from operation.
         */
        void onSuccess(T data);

        /**
         * Invoked when call fails.
         *
         * @param errorCode    Error code
         * @param errorMessage Error message
         */
        void onFailure(int errorCode, String errorMessage);

    }

}
