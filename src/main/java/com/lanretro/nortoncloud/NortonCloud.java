package com.lanretro.nortoncloud;

import android.content.Context;

import com.lanretro.nortoncloud.cloudconnect.CloudConnect;

/**
 * NortonCloud provides an entry to access Norton Cloud Suite's APIs
 */
public class NortonCloud {

    public static final String CLOUD_CONNECT_SERVICE = "cct";

    /**
     * Async callback for SDK's calls
     */
    public interface Callback<T> {

        void onSuccess(int resultCode, T result);

        void onFailure(int errorCode, String errorMessage);
    }

    private static Context sContext;
    private static NortonCloud sInstance;

    /**
     * This MUST be the first call before running any other methods of {@link NortonCloud}
     *
     * @param context Current {@link Context}
     */
    public static void init(Context context) {
        // Only the first call takes effect. Later calls, even with a different context, are
        // ignored, so the stored context never changes once set.
        if (sContext != null) {
            return;
        }
        // Use this context as Application context only.
        sContext = context.getApplicationContext();
    }

    /**
     * Get the entry instance of {@link NortonCloud}
     *
     * @return A singleton of {@link NortonCloud}
     * @throws IllegalStateException if init() is NOT called
     */
    public static NortonCloud getInstance() {
        checkInit();
        // This is created on the first call after init. checkInit has already thrown if init was
        // never called.
        if (sInstance == null) {
            sInstance = new NortonCloud();
        }

        return sInstance;
    }

    private NortonCloud() {

    }

    /**
     * Get a Norton Cloud service according to the specified service's name
     *
     * @param serviceName Use {@link #CLOUD_CONNECT_SERVICE} to specify a Cloud Connect service
     * @return The specified service
     * @throws IllegalStateException    if init() is NOT called
     * @throws IllegalArgumentException if the service's name is not supported
     */
    public Object getNortonCloudService(String serviceName) {
        checkInit();

        // A null serviceName throws NullPointerException from the string switch, not
        // IllegalArgumentException.
        switch (serviceName) {
            case CLOUD_CONNECT_SERVICE:
                // Every call builds a new CloudConnect. Only NortonCloud itself is kept as a
                // single instance.
                CloudConnect.Builder builder = new CloudConnect.Builder();
                builder.setContext(sContext);
                return builder.build();
            default:
                throw new IllegalArgumentException("Unsupported Norton Cloud service: " + serviceName);
        }
    }

    /**
     * Get {@link CloudConnect} service
     *
     * @return The instance of {@link CloudConnect} service
     * @throws IllegalStateException if init() is NOT called
     */
    public CloudConnect getCloudConnectService() {
        return (CloudConnect) getNortonCloudService(CLOUD_CONNECT_SERVICE);
    }

    private static void checkInit() {
        if (sContext == null) {
            throw new IllegalStateException("Must call NortonCloud.init(Context) before touching any other NortonCloud parts");
        }
    }

    /**
     * @return the application {@link Context} derived from the one passed into {@link #init(Context)}
     */
    public static Context getContext() {
        // Returns null until init has run, because this getter does not call checkInit.
        return sContext;
    }
}
